/*
 * c_2 subclass for a Select_Activity whose l() passes a new e_2, made from a fresh e_2.a_2, to
 * interstitialAd.a, while b(int) and u() do nothing.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.Select_Activity;

/**
 * Ad listener that reloads the interstitial ad.
 */
public class SelectCallback extends c.c.b.a.a.c_2 {
    public final Select_Activity activity;

    public SelectCallback(Select_Activity activity) {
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
