/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. App-open ad and its load callback. */
package c.c.b.a.a.t;

public abstract class a_2 {

    public abstract static class a_3 {
        public abstract void a(c.c.b.a.a.m error);

        public abstract void a(a_2 loadedAd);
    }
}
