/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Built request. */
package c.c.b.a.e.a;

public class ho2 {
    public ho2(ko2 a) {
    }
}
