/* Stand-in for Google Mobile Ads: no ad ever fills and nothing reaches a network. Native ad view, the root of layout google_native_ad. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.a.v.k;

public class UnifiedNativeAdView extends FrameLayout {
    public k nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the ad here; the real view also registers it.
     */
    public void setNativeAd(k nativeAd) {
        this.nativeAd = nativeAd;
    }
}
