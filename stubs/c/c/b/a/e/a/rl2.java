/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Makes the app-open loader. */
package c.c.b.a.e.a;

import android.content.Context;

public class rl2 {
    public rl2(ll2 factory, Context context, cl2 size, String adUnitId, va adapters) {
    }

    public Object a(Context context, boolean b) {
        return new om2();
    }
}
