/*
 * Subclass of a_2 holding a Select_Activity; the a() override has an empty body, and the activity
 * field is never read.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.Select_Activity;

/**
 * Callback with no action.
 */
public class SelectActionCallback extends c.c.b.a.a.r.a_2 {
    public final Select_Activity activity;

    public SelectActionCallback(Select_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
