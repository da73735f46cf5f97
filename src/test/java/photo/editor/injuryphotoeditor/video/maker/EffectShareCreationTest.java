/*
 * Follows a photo from the effect screen to the saved-creations gallery and the share screen.
 * Creation_Activity.creationsFolder(app) is the storage all three use: saved() plants files there
 * with chosen timestamps, and the effect screen writes into it. Share_Activity is always driven by
 * two extras, save_path and isdelete, whether the effect screen, the gallery or share() opens it.
 * The share test sets up the package manager so one target app resolves and another does not.
 */
package photo.editor.injuryphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import photo.editor.listeners.ImageBuffer;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EffectShareCreationTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** FileProvider keeps its roots statically, while each test has its own storage folder. */
    @Before
    public void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Creates an empty file in the creations folder with the given modification time in
     * milliseconds. mkdirs is needed because the folder may not exist yet, and the createNewFile
     * assertion catches a leftover file of the same name.
     */
    File saved(String name, long modified) throws Exception {
        File folder = Creation_Activity.creationsFolder(app);
        folder.mkdirs();
        File file = new File(folder, name);
        assertTrue(file.createNewFile());
        file.setLastModified(modified);
        return file;
    }

    /**
     * Builds the share screen with the same two extras the app sends, so each test can choose
     * whether delete is offered.
     */
    Share_Activity share(File file, boolean isdelete) {
        Intent intent = new Intent(app, Share_Activity.class).putExtra("save_path", file.getPath());
        return Robolectric.buildActivity(Share_Activity.class, intent.putExtra("isdelete", isdelete)).setup().get();
    }

    @Test
    public void effectChangesTheShownPhotoAndSaveOpensShareOnTheNewFile() {
        // sharedBitmap is a static hand-off that the effect screen reads when it is created, so it
        // must be set before setupActivity; the next assertion checks that the very same object is
        // shown.
        ImageBuffer.sharedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        PhotoEffect_Activity effects = Robolectric.setupActivity(PhotoEffect_Activity.class);
        assertSame(ImageBuffer.sharedBitmap, ((BitmapDrawable) effects.effectImage.getDrawable()).getBitmap());

        effects.findViewById(R.id.effect_gray).performClick();
        Bitmap shown = ((BitmapDrawable) effects.effectImage.getDrawable()).getBitmap();
        assertNotSame(ImageBuffer.sharedBitmap, shown);
        // Robolectric's shadow bitmaps describe drawing operations as text, so the filter's name
        // in the description shows the gray effect drew through a color matrix onto a new bitmap.
        assertTrue(shadowOf(shown).getDescription().contains("ColorMatrixColorFilter"));

        // Saving must write exactly one non-empty file and start Share_Activity with that file's
        // absolute path.
        effects.findViewById(R.id.effect_save).performClick();
        File[] files = Creation_Activity.creationsFolder(app).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
        Intent next = shadowOf(effects).getNextStartedActivity();
        assertEquals(Share_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(files[0].getAbsolutePath(), next.getStringExtra("save_path"));
    }

    @Test
    public void creationsListNewestFirstAndOpenShareWithDelete() throws Exception {
        // The .txt file is the newest at 3,000,000 ms but is not an image, so the list holds 2
        // entries and not 3, with b.png (2,000,000) ahead of a.jpg (1,000,000).
        File older = saved("a.jpg", 1000000);
        File newer = saved("b.png", 2000000);
        saved("notes.txt", 3000000);
        Creation_Activity creations = Robolectric.setupActivity(Creation_Activity.class);
        // Creation_Activity keeps a static reference to its live instance.
        assertSame(creations, Creation_Activity.instance);
        GridView grid = creations.findViewById(R.id.creation_grid);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals(newer.getAbsolutePath(), adapter.getItem(0));
        assertEquals(older.getAbsolutePath(), adapter.getItem(1));

        // With a null convertView the adapter builds a fresh cell; clicking the cell for position
        // 1, the older file, opens Share with deletion allowed.
        adapter.getView(1, null, grid).performClick();
        Intent open = shadowOf(creations).getNextStartedActivity();
        assertEquals(older.getAbsolutePath(), open.getStringExtra("save_path"));
        assertTrue(open.getBooleanExtra("isdelete", false));
        // The captured intent is replayed into a real Share_Activity, so the extras are read
        // exactly as the app would read them.
        Share_Activity share = Robolectric.buildActivity(Share_Activity.class, open).setup().get();
        assertEquals(View.VISIBLE, share.btnDelete.getVisibility());
        // Back from a share screen opened from the gallery only finishes it and starts nothing.
        share.onBackPressed();
        assertTrue(share.isFinishing());
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void emptyCreationsShowTheNotice() {
        // This test plants no files, so the folder is empty and the empty notice must be shown.
        Creation_Activity creations = Robolectric.setupActivity(Creation_Activity.class);
        assertEquals(View.VISIBLE, creations.findViewById(R.id.creation_empty).getVisibility());
    }

    @Test
    public void shareSendsToTheAppOrToastsWhenMissingAndMoreOpensTheChooser() throws Exception {
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Send");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter sends = new IntentFilter(Intent.ACTION_SEND, "image/*");
        sends.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsapp, sends);
        // With activity checking on, Robolectric throws when no activity matches an intent, so the
        // button whose app is absent takes its missing-app path and shows the toast.
        shadowOf(app).checkActivities(true);
        File file = saved("c.jpg", 1000);
        Share_Activity share = share(file, false);

        share.btnWhatsapp.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = (Uri) sent.getExtras().get(Intent.EXTRA_STREAM);
        // The stream is a content Uri from the app's FileProvider authority, not a file path.
        assertEquals("photo.editor.injuryphotoeditor.video.maker.provider", stream.getAuthority());

        share.btnFacebook.performClick();
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());
        // Checking is turned off so the chooser can start even though nothing here resolves it.
        shadowOf(app).checkActivities(false);
        share.btnMore.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());
    }

    @Test
    public void deleteAsksAndYesRemovesTheFileAndReopensTheList() throws Exception {
        File file = saved("d.jpg", 1000);
        Share_Activity share = share(file, true);
        share.btnDelete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative closes the dialog; idling runs the posted work, and the file must still exist.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(file.exists());

        share.btnDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertEquals(Creation_Activity.class.getName(),
                shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }

    @Test
    public void withoutIsdeleteDeleteIsHiddenAndBackGoesHome() throws Exception {
        Share_Activity share = share(saved("e.jpg", 1000), false);
        // With isdelete false the delete button is GONE, and the home icon opens Select_Activity
        // and finishes.
        assertEquals(View.GONE, share.btnDelete.getVisibility());
        share.ivHome.performClick();
        assertEquals(Select_Activity.class.getName(),
                shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }
}
