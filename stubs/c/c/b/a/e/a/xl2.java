/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Client registry: b must not be null. */
package c.c.b.a.e.a;

public class xl2 {
    public static final xl2 j = new xl2();

    public final ll2 b = new ll2();
}
