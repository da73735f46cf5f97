/*
 * c_2 subclass tied to a ChooseImage_Activity that overrides only b(int), with an empty body; the
 * activity field is unused here.
 */
package photo.editor.listeners;

import photo.editor.injuryphotoeditor.video.maker.ChooseImage_Activity;

/**
 * Ad listener.
 */
public class ChooseImageProgressCallback extends c.c.b.a.a.c_2 {
    public final ChooseImage_Activity activity;

    public ChooseImageProgressCallback(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int code) {
    }

}
