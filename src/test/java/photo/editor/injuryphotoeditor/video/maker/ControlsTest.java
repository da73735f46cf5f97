/*
 * Robolectric tests of two custom widgets. The first checks that CustomTextView draws with a
 * typeface from FontCache, and that every view asking for the same asset gets the one object
 * loaded the first time. The second checks that CustomViewPager ignores touches while paging is
 * disabled and handles them as a normal pager once it is enabled.
 */
package photo.editor.injuryphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photo.editor.injuryphotoeditor.video.maker.filterhelplib.CustomTextView;
import photo.editor.injuryphotoeditor.video.maker.fontcache.FontCache;
import photo.editor.injuryphotoeditor.video.maker.pagerlib.CustomViewPager;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    @Test
    public void titlesDrawInTheAssetFontLoadedOnce() {
        // FontCache.cache is static and outlives a single test, so it is emptied here; otherwise
        // the font could already be cached and the test would not prove these views loaded it.
        FontCache.cache.clear();
        Activity activity = Robolectric.setupActivity(Select_Activity.class);
        // The content frame's first child is the layout root, and its first child must be the
        // title; the cast fails if the layout's order changes.
        ViewGroup home = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        CustomTextView title = (CustomTextView) home.getChildAt(0);
        assertNotNull(FontCache.cache.get("fonts/RobotoLight.ttf"));
        assertSame(FontCache.cache.get("fonts/RobotoLight.ttf"), title.getTypeface());
        // Robolectric's shadow typeface keeps the path it was created from as its family name, so
        // this shows the font came from the asset and not from a system family.
        assertEquals("fonts/RobotoLight.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());

        // A second layout inflated later must get the same Typeface instance back, which shows the
        // asset is read only once per path.
        View splash = LayoutInflater.from(activity).inflate(R.layout.splash_main, null);
        CustomTextView second = (CustomTextView) ((ViewGroup) splash).getChildAt(0);
        assertSame(title.getTypeface(), second.getTypeface());
    }

    @Test
    public void pagerSwipesOnlyWithPagingEnabled() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CustomViewPager pager = new CustomViewPager(activity, null);
        // Two pages are needed: ViewPager's own onTouchEvent returns false when it has no adapter
        // or zero pages, so without them the last assertion would fail for the wrong reason.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // One ACTION_DOWN at (10, 10) is reused for all three calls; only the paging flag changes
        // between them.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        pager.setPagingEnabled(false);
        // While disabled, the pager neither intercepts nor consumes the gesture, so the touch
        // stays with its children and parents.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        pager.setPagingEnabled(true);
        assertTrue(pager.onTouchEvent(down));
    }
}
