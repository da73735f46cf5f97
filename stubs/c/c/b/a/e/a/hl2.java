/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Orientation of an app-open ad. */
package c.c.b.a.e.a;

public class hl2 {
    public hl2(int a) {
    }
}
