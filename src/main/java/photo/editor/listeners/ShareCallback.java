/*
 * Implementation of c_2 for a Share_Activity whose a(b_2) method leaves the passed status unused
 * and does nothing.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.Share_Activity;

/**
 * Callback that ignores its result.
 */
public class ShareCallback implements c.c.b.a.a.y.c_2 {
    public final Share_Activity activity;

    public ShareCallback(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.a.a.y.b_2 status) {

    }
}
