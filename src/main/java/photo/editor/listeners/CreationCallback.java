/*
 * c_2 subclass for a Creation_Activity whose single override, b(int), ignores the code and does
 * nothing.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.Creation_Activity;

/**
 * Ad listener.
 */
public class CreationCallback extends c.c.b.a.a.c_2 {
    public final Creation_Activity activity;

    public CreationCallback(Creation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int code) {
    }
}
