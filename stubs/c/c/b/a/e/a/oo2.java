/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Initialization: the listener hears at once that it completed. */
package c.c.b.a.e.a;

import android.content.Context;

import c.c.b.a.a.y.b_2;
import c.c.b.a.a.y.c_2;

public class oo2 {
    public static final oo2 instance = new oo2();

    public static oo2 c() {
        return instance;
    }

    public void a(Context context, String appId, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
