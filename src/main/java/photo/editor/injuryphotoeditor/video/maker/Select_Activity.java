/*
 * Wires the home screen: Start opens the photo picker and then checks the interstitial, Creations
 * opens the saved-creations grid, and back replaces this screen with the exit screen. Both ads are
 * requested after the buttons are wired; clicks can only arrive after onCreate, so interstitialAd
 * is set by then.
 */
package photo.editor.injuryphotoeditor.video.maker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.l;
import c.c.b.a.a.v.k;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photo.editor.listeners.SelectActionCallback;
import photo.editor.listeners.SelectCallback;
import photo.editor.listeners.SelectNativeAdListener;
import photo.editor.listeners.SelectProgressCallback;

/**
 * Home screen: start editing a photo or open the saved creations. Back opens the exit screen.
 */
public class Select_Activity extends AppCompatActivity {
    public l interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ChooseImage_Activity.class));
                if (interstitialAd.a()) {
                    interstitialAd.b();
                }
            }
        });
        findViewById(R.id.btn_creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Creation_Activity.class));
            }
        });

        this.interstitialAd = Ads.loadInterstitial(this, new SelectCallback(this));
        Ads.loadNativeAd(this, new SelectNativeAdListener(this), new SelectProgressCallback(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Activity_Exit.class));
        // Finished here, so the exit screen's home button starts a new home screen rather than
        // returning to this one.
        finish();
    }

    /**
     * Fills an ad view like Ads.showInPlaceholder does, but with this screen's
     * SelectActionCallback for video events.
     */
    public static void populateNativeAdView(Select_Activity activity, k nativeAd, UnifiedNativeAdView adView) {
        Ads.fillNativeAdView(nativeAd, adView, new SelectActionCallback(activity));
    }
}
