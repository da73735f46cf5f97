/*
 * Shows text in the Roboto Light asset font, looking it up first in the shared FontCache map so
 * that later instances reuse the same Typeface.
 */
package photo.editor.injuryphotoeditor.video.maker.filterhelplib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import photo.editor.injuryphotoeditor.video.maker.fontcache.FontCache;

public class CustomTextView extends TextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface typeface = FontCache.cache.get("fonts/RobotoLight.ttf");
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoLight.ttf");
                FontCache.cache.put("fonts/RobotoLight.ttf", typeface);
            } catch (Exception e) {
                // On a failed load nothing is cached, so the next instance tries the asset again.
                typeface = null;
            }
        }

        setTypeface(typeface);
    }
}
