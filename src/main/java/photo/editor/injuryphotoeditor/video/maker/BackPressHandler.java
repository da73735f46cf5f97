/*
 * Nulls ImageBuffer.sharedBitmap; PhotoEffect_Activity reads that field, so it must be set again
 * before that screen opens.
 */
package photo.editor.injuryphotoeditor.video.maker;

import photo.editor.listeners.ImageBuffer;

/**
 * Back helper of the editor and share screens.
 */
public final class BackPressHandler {
    /** Releases the composed photo kept for the effect screen. */
    public static void onBackPressed() {
        ImageBuffer.sharedBitmap = null;
    }
}
