/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Interstitial: every load ends in the listener's b(3), no fill. */
package c.c.b.a.a;

import android.content.Context;

public class l {
    public c_2 listener;

    public l(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Always fails with code 3 (no fill), unlike the real interstitial.
     */
    public void a(e_2 request) {
        if (listener != null) {
            listener.b(3);
        }
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }
}
