/*
 * Wraps one sticker's drawable resource id for the editor's sticker list.
 */
package photo.editor.injury.app.shared.sticker;

/**
 * A sticker of the editor's panel, by its drawable.
 */
public class StickerImage {
    public final int resId;

    public StickerImage(int resId) {
        this.resId = resId;
    }
}
