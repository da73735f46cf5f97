/*
 * Drives PhotoEditor_Activity through its sticker features. openEditor loads a photo file through
 * ExtrasKeys.IMAGE_PATH and opens the sticker panel. tapSticker adds a HairView sticker, which
 * becomes editorFrame's last child, and drag and center feed real touch events to move, scale and
 * rotate it. The static ImageBuffer is shared state: stickers holds the current tab's list, and
 * sharedBitmap carries the finished frame to PhotoEffect_Activity.
 */
package photo.editor.injuryphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import photo.editor.listeners.HairView;
import photo.editor.listeners.ImageBuffer;
import photo.editor.listeners.data.ExtrasKeys;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivityTest {
    /**
     * A PNG from the project's resources serves as the photo; the absolute path lets the activity
     * decode it from disk.
     */
    static final String PHOTO = new File("src/main/res/drawable/handle_scale.png").getAbsolutePath();

    static PhotoEditor_Activity openEditor() {
        Intent intent = new Intent().putExtra(ExtrasKeys.IMAGE_PATH, PHOTO);
        // visible() attaches and lays out the window, so views get sizes and screen positions;
        // drag and center depend on these being non-zero.
        PhotoEditor_Activity editor = Robolectric.buildActivity(PhotoEditor_Activity.class, intent).setup().visible().get();
        editor.hairButton.performClick();
        // Idling lets the RecyclerView bind its items; without it findViewHolderForAdapterPosition
        // returns null and tapSticker fails.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    static HairView tapSticker(PhotoEditor_Activity editor, int position) {
        editor.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A new sticker is appended, so it is the frame's last child.
        return (HairView) editor.editorFrame.getChildAt(editor.editorFrame.getChildCount() - 1);
    }

    /** Touches the view at a point and moves the finger to another, in screen coordinates. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All three events share one timestamp, so a handler that measures gesture time sees a
        // gesture of zero length.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    static float[] center(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The view's midpoint on screen, for example (100 + 40/2, 50 + 40/2) = (120, 70) for a
        // 40-pixel view placed at (100, 50).
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    @Test
    public void showsThePhotoAndEachTabItsOwnStickers() {
        PhotoEditor_Activity editor = openEditor();
        assertNotNull(editor.photoBitmap);
        assertSame(editor.photoBitmap, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, editor.stickerLayout.getVisibility());
        // The first tab offers 15 stickers.
        assertEquals(15, editor.mAdapter.getItemCount());

        com.google.android.material.tabs.TabLayout tabs = editor.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        // The adapter count changes as soon as tab 2 is selected, but its 3 rows exist only after
        // the idle that follows.
        assertEquals(3, editor.mAdapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, editor.recyclerView.getChildCount());
        // The static sticker list is replaced on every tab switch: it starts with eye_00001 on tab
        // 2 and with bloody_00001 again on tab 0.
        assertEquals(R.drawable.eye_00001, ImageBuffer.stickers.get(0).resId);
        tabs.getTabAt(0).select();
        assertEquals(R.drawable.bloody_00001, ImageBuffer.stickers.get(0).resId);
    }

    @Test
    public void stickerIsAddedMovedScaledRotatedSelectedAndDeleted() {
        PhotoEditor_Activity editor = openEditor();
        HairView sticker = tapSticker(editor, 1);
        assertEquals(1, editor.hairType);
        assertNotNull(((BitmapDrawable) sticker.hairImage.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, sticker.rotateHandle.getVisibility());
        assertEquals(View.VISIBLE, sticker.borderFrame.getVisibility());

        // Dragging from the sticker's own center by (50, 30) must move its X by exactly 50.
        float x = sticker.getX();
        float w = sticker.getWidth();
        drag(sticker, w / 2, w / 2, w / 2 + 50, w / 2 + 30);
        assertEquals(x + 50, sticker.getX(), 0.01);

        float[] c = center(sticker);
        float[] corner = center(sticker.bottomRightHandle);
        // The target is the center mirrored through the corner: with the center at (100, 100) and
        // the corner at (150, 150), the finger ends at (200, 200), twice as far from the center,
        // so the scale becomes 2.
        drag(sticker.bottomRightHandle, corner[0], corner[1], 2 * corner[0] - c[0], 2 * corner[1] - c[1]);
        assertEquals(2f, sticker.getScaleX(), 0.01);
        // The finger swings from 100 px above the center to 100 px right of it, a quarter turn
        // clockwise, so the rotation becomes 90 degrees.
        drag(sticker.rotateHandle, c[0], c[1] - 100, c[0] + 100, c[1]);
        assertEquals(90f, sticker.getRotation(), 0.01);

        HairView second = tapSticker(editor, 2);
        // Adding a second sticker deselects the first, whose rotate handle is hidden.
        assertEquals(View.GONE, sticker.rotateHandle.getVisibility());
        // A drag of zero distance acts as a tap: it selects the first sticker again, and only the
        // selected sticker shows its delete handle.
        drag(sticker, w / 2, w / 2, w / 2, w / 2);
        assertSame(sticker, editor.selectedHairView);
        assertEquals(View.VISIBLE, sticker.deleteHandle.getVisibility());
        assertEquals(View.GONE, second.deleteHandle.getVisibility());

        // Delete removes only its own sticker from the frame.
        second.deleteHandle.performClick();
        assertEquals(-1, editor.editorFrame.indexOfChild(second));
        assertTrue(editor.editorFrame.indexOfChild(sticker) >= 0);
    }

    @Test
    public void opacitySetsTheSelectedStickersAlphaOrToastsWithoutOne() {
        PhotoEditor_Activity editor = openEditor();
        editor.opacityButton.performClick();
        editor.opacitySeekBar.setProgress(40);
        // With no sticker selected, moving the seek bar only shows this toast.
        assertEquals("Pleas Select Hair", ShadowToast.getTextOfLatestToast());

        HairView sticker = tapSticker(editor, 0);
        sticker.performClick();
        editor.opacitySeekBar.setProgress(50);
        // Progress 50 gives alpha 0.5, which is progress divided by 100.
        assertEquals(0.5f, sticker.hairImage.getAlpha(), 0.001);
    }

    @Test
    public void galleryResultSwapsThePhotoAndNextHandsTheFrameOn() {
        PhotoEditor_Activity editor = openEditor();
        Object before = editor.photoBitmap;
        editor.galleryButton.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri other = Uri.fromFile(new File("src/main/res/drawable/handle_delete.png"));
        // Delivers a picked file Uri to the editor as the gallery would, which must replace
        // photoBitmap and the view's image.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(other));
        assertNotSame(before, editor.photoBitmap);
        assertSame(editor.photoBitmap, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());

        editor.nextButton.performClick();
        // Next renders the frame into sharedBitmap at the frame's width and opens the effect
        // screen.
        assertEquals(editor.editorFrame.getWidth(), ImageBuffer.sharedBitmap.getWidth());
        assertEquals(PhotoEffect_Activity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        // Back finishes the editor and sets sharedBitmap to null.
        assertNull(ImageBuffer.sharedBitmap);
    }
}
