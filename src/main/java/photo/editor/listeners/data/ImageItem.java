/*
 * Holds one photo's MediaStore id, display name and file path, plus a selected flag that can
 * change.
 */
package photo.editor.listeners.data;

/**
 * One photo of a MediaStore bucket, as the picker's grid shows it.
 */
public class ImageItem {
    public final long id;
    public final String name;
    public final String path;
    public boolean selected;

    public ImageItem(long id, String name, String path, boolean selected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.selected = selected;
    }
}
