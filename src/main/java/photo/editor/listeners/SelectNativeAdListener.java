/*
 * When a() receives an object of type k, it inflates the google_native_ad layout as a
 * UnifiedNativeAdView, fills it through Select_Activity.populateNativeAdView and places it in the
 * fl_adplaceholder frame.
 */
package photo.editor.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photo.editor.injuryphotoeditor.video.maker.R;
import photo.editor.injuryphotoeditor.video.maker.Select_Activity;

/**
 * Shows a loaded native ad in the placeholder.
 */
public class SelectNativeAdListener implements c.c.b.a.a.v.k.a_2 {
    public final Select_Activity activity;

    public SelectNativeAdListener(Select_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.a.a.v.k nativeAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        Select_Activity.populateNativeAdView(activity, nativeAd, adView);
        // Old children are removed first, so each call leaves exactly one ad view in the frame
        // instead of stacking them.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
