/*
 * Dialog button listener that finishes the owning ChooseImage_Activity whichever button triggered
 * it, because neither the dialog nor the int argument is inspected.
 */
package photo.editor.listeners;

import android.content.DialogInterface;

import photo.editor.injuryphotoeditor.video.maker.ChooseImage_Activity;

/**
 * Alert dialog listener for closing activity.
 */
public class ChooseImageExitListener implements DialogInterface.OnClickListener {
    public final ChooseImage_Activity activity;

    public ChooseImageExitListener(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
