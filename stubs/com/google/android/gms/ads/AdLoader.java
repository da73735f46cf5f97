/* Stand-in for Google Mobile Ads: no ad ever fills and nothing reaches a network. Native ad loader: every load ends in the ad listener's b(3), no fill. */
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.v.k;

public class AdLoader {
    public final c_2 adListener;

    public AdLoader(c_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * Calls b(3) at once in this stub, unlike the real loader, which requests an ad first.
     */
    public void loadAd(e_2 request) {
        if (adListener != null) {
            adListener.b(3);
        }
    }

    public static class Builder {
        public c_2 adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(k.a_2 listener) {
            return this;
        }

        public Builder withAdListener(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
