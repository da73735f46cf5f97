/*
 * Listener subclass of c_2 for a PhotoEffect_Activity: b(int) and u() are empty, and l() hands a
 * new e_2, built from a fresh e_2.a_2, to the activity's interstitialAd.a.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.PhotoEffect_Activity;

/**
 * Ad listener that reloads the interstitial ad.
 */
public class PhotoEffectCallback extends c.c.b.a.a.c_2 {
    public final PhotoEffect_Activity activity;

    public PhotoEffectCallback(PhotoEffect_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int code) {
    }

    @Override
    public void l() {
        activity.interstitialAd.a(new c.c.b.a.a.e_2(new c.c.b.a.a.e_2.a_2()));
    }

    @Override
    public void u() {
    }
}
