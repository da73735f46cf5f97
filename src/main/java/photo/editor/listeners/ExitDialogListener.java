/*
 * Dialog button listener for Activity_Exit that, on any click, makes the activity's bottomView
 * visible with a slide animation if it was gone, then dismisses the dialog passed in at
 * construction.
 */
package photo.editor.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.AnimationUtils;

import photo.editor.injuryphotoeditor.video.maker.Activity_Exit;
import photo.editor.injuryphotoeditor.video.maker.R;

/**
 * Dialog button listener that reveals the bottom view and dismisses the dialog.
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final Activity_Exit exit;
    public final AlertDialog dialog;

    public ExitDialogListener(Activity_Exit exit, AlertDialog dialog) {
        this.exit = exit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only the GONE state triggers the reveal; an INVISIBLE or already visible view is left
        // untouched and not re-animated, but the dialog is dismissed either way.
        if (exit.bottomView.getVisibility() == View.GONE) {
            exit.bottomView.setVisibility(View.VISIBLE);
            exit.bottomView.setAnimation(AnimationUtils.loadAnimation(exit, R.anim.anim_bottom_slide));
        }
        dialog.dismiss();
    }
}
