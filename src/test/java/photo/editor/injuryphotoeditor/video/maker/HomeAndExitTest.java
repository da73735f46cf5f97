/*
 * Checks navigation from the home screen, Select_Activity, and the flow of the Activity_Exit
 * screen: its dialog reveals a bottom view whose buttons either go home or leave.
 */
package photo.editor.injuryphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeAndExitTest {
    /**
     * Each call consumes the next recorded start, so assertions must follow the order of the
     * clicks.
     */
    static void assertOpened(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenPickerAndCreationsAndBackOpensExit() {
        Select_Activity home = Robolectric.setupActivity(Select_Activity.class);
        home.findViewById(R.id.btn_start).performClick();
        assertOpened(home, ChooseImage_Activity.class);
        home.findViewById(R.id.btn_creation).performClick();
        assertOpened(home, Creation_Activity.class);
        // Back on home does not finish it; it opens the exit screen.
        home.onBackPressed();
        assertOpened(home, Activity_Exit.class);
    }

    @Test
    public void exitDialogRevealsBottomViewWhoseButtonsLeaveOrGoHome() {
        Activity_Exit exit = Robolectric.setupActivity(Activity_Exit.class);
        assertEquals(View.GONE, exit.bottomView.getVisibility());
        // The exit screen shows its dialog on start, and bottomView stays GONE until the positive
        // button is pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work before the view and the dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, exit.bottomView.getVisibility());
        assertFalse(dialog.isShowing());

        exit.findViewById(R.id.btn_home).performClick();
        assertOpened(exit, Select_Activity.class);
        assertTrue(exit.isFinishing());

        // A fresh exit screen is needed because the first is already finishing; btn_exit only
        // finishes it and starts nothing.
        Activity_Exit leaving = Robolectric.setupActivity(Activity_Exit.class);
        leaving.findViewById(R.id.btn_exit).performClick();
        assertTrue(leaving.isFinishing());
        assertEquals(null, shadowOf(leaving).getNextStartedActivity());
    }
}
