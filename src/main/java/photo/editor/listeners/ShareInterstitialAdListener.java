/*
 * Interstitial listener from the com.facebook.ads library for Share_Activity that reacts only to
 * dismissal, by starting Select_Activity and finishing the share screen. Display, error,
 * impression, click and load events are ignored.
 */
package photo.editor.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photo.editor.injuryphotoeditor.video.maker.Select_Activity;
import photo.editor.injuryphotoeditor.video.maker.Share_Activity;

/**
 * Ad listener.
 */
public class ShareInterstitialAdListener implements InterstitialAdListener {
    public final Share_Activity activity;

    public ShareInterstitialAdListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity.getApplicationContext(), Select_Activity.class);
        activity.startActivity(intent);
        // Finishing after starting Select_Activity removes the share screen from the back stack,
        // so pressing back in Select_Activity does not return to it.
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

}
