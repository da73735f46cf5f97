/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Banner view: it stays empty. */
package c.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {
    public g(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f adSize) {
    }

    /**
     * Loading does nothing here; the library's banner requests an ad.
     */
    public void a(e_2 request) {
    }
}
