/* Stand-in for Google Mobile Ads (shrunk name): no ad ever fills and nothing reaches a network. Ad size. */
package c.c.b.a.a;

import android.content.Context;

public class f {
    public static f a(Context context, int widthDp) {
        return new f();
    }
}
