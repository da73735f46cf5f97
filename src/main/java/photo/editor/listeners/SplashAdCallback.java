/*
 * Load callback for SplashActivity: the a(m) override ignores the error. a(a_2) stores the loaded
 * ad in appOpenAd, sets adLoaded, and records the current time in milliseconds since the epoch as
 * lastAdTime.
 */
package photo.editor.listeners;

import java.util.Date;

import photo.editor.injuryphotoeditor.video.maker.SplashActivity;

/**
 * Splash ad load callback.
 */
public class SplashAdCallback extends c.c.b.a.a.t.a_2.a_3 {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.a.a.m error) {
    }

    @Override
    public void a(c.c.b.a.a.t.a_2 loadedAd) {
        activity.adLoaded = true;
        activity.appOpenAd = loadedAd;
        activity.lastAdTime = new Date().getTime();
    }
}
