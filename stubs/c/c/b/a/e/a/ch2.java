/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Carries the full-screen content callback. */
package c.c.b.a.e.a;

import c.c.b.a.a.k;

public class ch2 {
    public final k a;

    public ch2(k a) {
        this.a = a;
    }
}
