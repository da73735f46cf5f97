/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. A request as the loader takes it. */
package c.c.b.a.e.a;

import android.content.Context;

public class al2 {
    public static al2 a(Context context, ho2 request) {
        return new al2();
    }
}
