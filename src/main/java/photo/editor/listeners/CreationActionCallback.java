/*
 * Subclass of a_2 holding a Creation_Activity; its a() override is empty, so calling it has no
 * effect and the held activity is never read.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.Creation_Activity;

/**
 * Callback with no action.
 */
public class CreationActionCallback extends c.c.b.a.a.r.a_2 {
    public final Creation_Activity activity;

    public CreationActionCallback(Creation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
