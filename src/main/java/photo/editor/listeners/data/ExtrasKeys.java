package photo.editor.listeners.data;

/**
 * Intent extra keys shared by the screens.
 */
public final class ExtrasKeys {
    /** Path of the photo the picker hands to the editor. */
    public static final String IMAGE_PATH = "image_path";
}
