/*
 * Builds and starts the ad loads each screen makes: an interstitial the caller keeps and checks
 * later, and a native ad. Its loaded callback can come from showInPlaceholder, which inflates an
 * ad view, fills it through fillNativeAdView and swaps it into the screen's placeholder.
 */
package photo.editor.injuryphotoeditor.video.maker;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e_2;
import c.c.b.a.a.l;
import c.c.b.a.a.r;
import c.c.b.a.a.v.k;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * The screens' ad requests, through the ad services in stubs/.
 */
public final class Ads {
    /** Makes an interstitial with the given listener and starts its load. */
    public static l loadInterstitial(Activity activity, c_2 listener) {
        l ad = new l(activity);
        ad.a(activity.getString(R.string.Intrestial));
        ad.a(listener);
        ad.a(new e_2(new e_2.a_2()));
        return ad;
    }

    /** Loads a native ad with the given listeners. */
    public static void loadNativeAd(Activity activity, k.a_2 loadedListener, c_2 adListener) {
        new AdLoader.Builder(activity, activity.getString(R.string.Native))
                .forUnifiedNativeAd(loadedListener)
                .withAdListener(adListener)
                .build()
                .loadAd(new e_2(new e_2.a_2()));
    }

    /** A loaded listener that shows the native ad in the activity's fl_adplaceholder. */
    public static k.a_2 showInPlaceholder(final Activity activity, final r.a_2 videoCallbacks) {
        return new k.a_2() {
            @Override
            public void a(k nativeAd) {
                // Inflated with no parent, so the FrameLayout below supplies its layout params
                // when the view is added.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.google_native_ad, null);
                fillNativeAdView(nativeAd, adView, videoCallbacks);
                // Needs a fl_adplaceholder view in the activity's layout; removeAllViews runs
                // first, so a later load replaces the earlier ad instead of stacking beside it.
                FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
    }

    /**
     * Shared by showInPlaceholder and Select_Activity.populateNativeAdView, so every screen fills
     * the same headline view; setNativeAd comes after the headline and video callbacks are set.
     */
    public static void fillNativeAdView(k nativeAd, UnifiedNativeAdView adView, r.a_2 videoCallbacks) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        nativeAd.getVideoController().setVideoLifecycleCallbacks(videoCallbacks);
        adView.setNativeAd(nativeAd);
    }
}
