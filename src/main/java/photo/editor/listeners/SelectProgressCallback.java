/*
 * c_2 subclass for a Select_Activity overriding only b(int), which ignores its code; the activity
 * field is not used.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.Select_Activity;

/**
 * Ad listener.
 */
public class SelectProgressCallback extends c.c.b.a.a.c_2 {
    public final Select_Activity activity;

    public SelectProgressCallback(Select_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int code) {
    }

}
