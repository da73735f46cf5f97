/*
 * Tests SplashActivity's startup. When both storage permissions are held it waits five seconds,
 * opens Select_Activity and finishes. When they are not held it requests them, and answer()
 * returns the system's reply through the intent Robolectric records for the request. Granting
 * starts the same timer; a refusal with rationale shows a dialog to ask again or close, and any
 * other refusal only shows a toast. Another test plants a loaded ad to check that the timer still
 * leads home.
 */
package photo.editor.injuryphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import c.c.b.a.c.b_2;
import c.c.b.a.e.a.ch2;
import c.c.b.a.e.a.lh2;
import c.c.b.a.e.a.om2;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Granting both ahead of time skips the request, so the timer starts when the screen is set
     * up.
     */
    static final String[] BOTH = {WRITE, READ};
    final Application app = RuntimeEnvironment.getApplication();

    /** Answers the activity's pending permission request as the system does. */
    static void answer(SplashActivity splash, int... results) {
        // Robolectric records requestPermissions as a started activity with this action; taking it
        // here also consumes it.
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        // The names are copied from the request, so results apply position by position in the
        // order the activity asked for them; 0 is granted and -1 is denied.
        Intent result = new Intent().putExtra(names, request.getStringArrayExtra(names))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** Starts the app as the launcher does and follows it to the home screen. */
    @Test
    public void launcherOpensHome() {
        shadowOf(app).grantPermissions(BOTH);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("launcher started " + splash.getLocalClassName());

        // At 4.9 s nothing has started; 0.2 s more, 5.1 s in all, passes the five-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("after 5 s it opened " + next.getComponent().getShortClassName());
        assertEquals(Select_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedAdThatFailsToShowStillOpensHome() {
        shadowOf(app).grantPermissions(BOTH);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The replacement om2's a hands a new a_2 straight to callback.a.a; with adLoaded true the
        // splash uses this appOpenAd, and home must still open after five seconds.
        lh2 ad = new lh2();
        ad.a = new om2() {
            @Override
            public void a(b_2 activity, ch2 callback) {
                callback.a.a(new c.c.b.a.a.a_2());
            }
        };
        splash.adLoaded = true;
        splash.appOpenAd = ad;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Select_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantedOnRequestOpensHomeAfterFiveSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both granted: the toast appears and the five-second timer leads home.
        answer(splash, 0, 0);
        assertEquals("Please wait App will be start", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Select_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedWithRationaleShowsDialogWhoseButtonsAskAgainOrClose() {
        // Rationale is set for WRITE only; with both denied, the rationale dialog must appear.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answer(splash, -1, -1);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission required for this app", shadowOf(dialog).getMessage().toString());
        // The positive button requests the permissions again, which records a new request intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());

        // The same dialog's negative button finishes the splash.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedForGoodToastsAndStartsNoTimer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A mixed answer without rationale is final: a toast, no dialog, and nothing starts even
        // after ten seconds.
        answer(splash, 0, -1);

        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
