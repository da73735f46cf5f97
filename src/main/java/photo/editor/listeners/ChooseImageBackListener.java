package photo.editor.listeners;

import android.view.View;

import photo.editor.injuryphotoeditor.video.maker.ChooseImage_Activity;

/**
 * Back button listener.
 */
public class ChooseImageBackListener implements View.OnClickListener {
    public final ChooseImage_Activity activity;

    public ChooseImageBackListener(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to onBackPressed, so this button behaves exactly like the system back key.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
