/*
 * c_2 subclass whose l() finishes the Share_Activity; b(int) and u() are empty, so l() is the only
 * override with an effect.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.Share_Activity;

/**
 * Ad listener that finishes the activity.
 */
public class ShareFinishCallback extends c.c.b.a.a.c_2 {
    public final Share_Activity activity;

    public ShareFinishCallback(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int code) {
    }

    @Override
    public void l() {
        activity.finish();
    }

    @Override
    public void u() {
    }
}
