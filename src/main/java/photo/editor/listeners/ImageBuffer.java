/*
 * Static fields live as long as the process, so a value set by one screen stays until another
 * overwrites or nulls it.
 */
package photo.editor.listeners;

import android.graphics.Bitmap;

import photo.editor.injury.app.shared.sticker.StickerImage;

import java.util.ArrayList;
import java.util.List;

/**
 * State the editor's screens share: the sticker panel's list and the composed photo handed from
 * the editor to the effect screen.
 */
public final class ImageBuffer {
    public static List<StickerImage> stickers = new ArrayList<StickerImage>();
    public static Bitmap sharedBitmap;
    public static int selectedIndex;
}
