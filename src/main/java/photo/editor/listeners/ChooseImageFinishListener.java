/*
 * Dialog click listener that finishes the ChooseImage_Activity on any click, ignoring both the
 * dialog and which button was pressed, just like the exit listener.
 */
package photo.editor.listeners;

import android.content.DialogInterface;

import photo.editor.injuryphotoeditor.video.maker.ChooseImage_Activity;

/**
 * Alert dialog listener for closing activity.
 */
public class ChooseImageFinishListener implements DialogInterface.OnClickListener {
    public final ChooseImage_Activity activity;

    public ChooseImageFinishListener(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
