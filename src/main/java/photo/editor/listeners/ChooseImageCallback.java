/*
 * Listener subclass of c_2 for a ChooseImage_Activity: b(int) and u() do nothing, and l() passes a
 * newly built e_2, made from a fresh e_2.a_2, to the activity's interstitialAd.a.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.ChooseImage_Activity;

/**
 * Ad listener that reloads the interstitial ad.
 */
public class ChooseImageCallback extends c.c.b.a.a.c_2 {
    public final ChooseImage_Activity activity;

    public ChooseImageCallback(ChooseImage_Activity activity) {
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
