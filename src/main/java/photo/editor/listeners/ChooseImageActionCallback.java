/*
 * Subclass of a_2 bound to a ChooseImage_Activity whose a() override is empty, so the stored
 * activity is never read here.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.ChooseImage_Activity;

/**
 * Callback with no action.
 */
public class ChooseImageActionCallback extends c.c.b.a.a.r.a_2 {
    public final ChooseImage_Activity activity;

    public ChooseImageActionCallback(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
