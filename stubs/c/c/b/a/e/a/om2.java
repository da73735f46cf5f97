/* Stand-in for a Google Mobile Ads loader internal (shrunk name): no ad ever fills and nothing reaches a network. Ad loader: every load ends in the callback's failure, no fill. */
package c.c.b.a.e.a;

import android.os.RemoteException;

import c.c.b.a.a.m;
import c.c.b.a.c.b_2;

public class om2 {
    public ah2 callback;

    public void a(hl2 orientation) {
    }

    public void a(ah2 callback) {
        this.callback = callback;
    }

    public void a(al2 request) throws RemoteException {
        if (callback != null) {
            callback.a.a(new m());
        }
    }

    /** Shows a loaded ad; none is ever loaded. */
    public void a(b_2 activity, ch2 callback) throws RemoteException {
    }
}
