/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Video controller of a native ad. */
package c.c.b.a.a;

public class r {
    public a_2 callbacks;

    public void setVideoLifecycleCallbacks(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video callbacks; a() is called when a video ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
