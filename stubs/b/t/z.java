/* Stand-in for a shrunk preconditions helper of Google Mobile Ads: a null check and a log. */
package b.t;

import android.util.Log;

public final class z {
    public static Object a(Object obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
