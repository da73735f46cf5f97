/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Ad request and its builder. */
package c.c.b.a.a;

import c.c.b.a.e.a.ko2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public final ko2 a = new ko2();
    }
}
