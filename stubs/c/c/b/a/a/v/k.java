/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Native ad and its loaded listener. */
package c.c.b.a.a.v;

import c.c.b.a.a.r;

public abstract class k {
    public abstract String getHeadline();

    public abstract r getVideoController();

    public interface a_2 {
        void a(k nativeAd);
    }
}
