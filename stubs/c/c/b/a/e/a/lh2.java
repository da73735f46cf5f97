/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Loaded app-open ad; a shows it. */
package c.c.b.a.e.a;

public class lh2 extends c.c.b.a.a.t.a_2 {
    public om2 a;
}
