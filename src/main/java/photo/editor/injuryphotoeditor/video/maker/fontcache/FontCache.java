/*
 * Keeps one process-wide HashMap from asset path to Typeface that callers fill and read.
 */
package photo.editor.injuryphotoeditor.video.maker.fontcache;

import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces loaded from assets, by asset path, so each font file is read once.
 */
public final class FontCache {
    public static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();
}
