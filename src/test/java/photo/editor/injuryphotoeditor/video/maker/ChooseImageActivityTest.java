/*
 * Drives ChooseImage_Activity under Robolectric against a FakeMediaStore, checking album order and
 * content, the picker's back behaviour, the hand-off of the tapped photo's path to the editor, and
 * the empty-gallery notice.
 */
package photo.editor.injuryphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import photo.editor.listeners.data.ExtrasKeys;

@RunWith(RobolectricTestRunner.class)
public class ChooseImageActivityTest {
    /**
     * Clicks a dialog button, then idles the main looper so posted work such as finishing runs
     * before the asserts.
     */
    static void click(DialogInterface dialog, int button) {
        ((android.app.AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void albumsThenNewestFirstPhotosThenEditorWithThePath() throws Exception {
        FakeMediaStore store = FakeMediaStore.register();
        // Camera gets both the oldest and the newest photo, so it must still head the list as the
        // bucket of the newest one.
        String oldCamera = store.addPhoto("Camera", "old.jpg", 100);
        store.addPhoto("Screenshots", "shot.png", 200);
        String newCamera = store.addPhoto("Camera", "new.jpg", 300);

        ChooseImage_Activity picker = Robolectric.setupActivity(ChooseImage_Activity.class);
        ListAdapter albums = picker.listView.getAdapter();
        assertEquals(2, albums.getCount());
        assertEquals("Camera", albums.getItem(0).toString());
        assertEquals("Screenshots", albums.getItem(1).toString());

        // Tapping Camera hides the list and fills the grid with its two photos, newest first.
        shadowOf(picker.listView).performItemClick(0);
        assertEquals(View.GONE, picker.listView.getVisibility());
        assertEquals("Camera", picker.titleView.getText().toString());
        assertEquals(2, picker.gridView.getAdapter().getCount());
        assertEquals(newCamera, picker.images.get(0).path);
        assertEquals(oldCamera, picker.images.get(1).path);

        // The back button returns to the album list before the second album is opened.
        picker.findViewById(R.id.back).performClick();
        assertEquals(View.VISIBLE, picker.listView.getVisibility());
        shadowOf(picker.listView).performItemClick(1);
        assertEquals(1, picker.gridView.getAdapter().getCount());
        shadowOf(picker.gridView).performItemClick(0);
        // Tapping the single Screenshots photo starts the editor with that photo's path and
        // finishes the picker.
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(PhotoEditor_Activity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getStringExtra(ExtrasKeys.IMAGE_PATH).endsWith("Screenshots_shot.png"));
        assertTrue(picker.isFinishing());

        // The editor built from that intent must show the very bitmap it decoded.
        PhotoEditor_Activity opened = Robolectric.buildActivity(PhotoEditor_Activity.class, editor).setup().get();
        assertEquals(24, opened.photoBitmap.getWidth());
        assertSame(opened.photoBitmap, ((BitmapDrawable) opened.photoView.getDrawable()).getBitmap());
    }

    @Test
    public void backFromAlbumsAsksAndYesLeaves() throws Exception {
        FakeMediaStore.register().addPhoto("Camera", "a.jpg", 1);
        ChooseImage_Activity picker = Robolectric.setupActivity(ChooseImage_Activity.class);
        picker.onBackPressed();
        DialogInterface dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No keeps the picker open; the second back and Yes finish it.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(!picker.isFinishing());
        picker.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void emptyGalleryNoticeClosesOnOk() {
        FakeMediaStore.register();
        ChooseImage_Activity picker = Robolectric.setupActivity(ChooseImage_Activity.class);
        // An empty store leaves only the notice, and its OK finishes the picker.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(picker.isFinishing());
    }
}
