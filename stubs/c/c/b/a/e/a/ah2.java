/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Carries the app-open load callback. */
package c.c.b.a.e.a;

import c.c.b.a.a.t.a_2;

public class ah2 {
    public final a_2.a_3 a;

    public ah2(a_2.a_3 a) {
        this.a = a;
    }
}
