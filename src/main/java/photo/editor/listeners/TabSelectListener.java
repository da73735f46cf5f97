/*
 * Swaps the sticker panel's contents whenever a tab is picked. The first tab asks the editor to
 * load its own stickers, every other tab copies a row of TAB_STICKERS into the shared list, and
 * the editor's adapter is then told to redraw.
 */
package photo.editor.listeners;

import com.google.android.material.tabs.TabLayout;

import photo.editor.injury.app.shared.sticker.StickerImage;
import photo.editor.injuryphotoeditor.video.maker.PhotoEditor_Activity;
import photo.editor.injuryphotoeditor.video.maker.R;

/**
 * Sticker tab listener: fills the panel's list with the chosen tab's stickers.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {
    /** Stickers of the tabs after Bloody: Brow, Eye, Piercing, Scar, Collection. */
    public static final int[][] TAB_STICKERS = {
            {R.drawable.brow_00001, R.drawable.brow_00002, R.drawable.brow_00003},
            {R.drawable.eye_00001, R.drawable.eye_00002, R.drawable.eye_00003},
            {R.drawable.piercing_00001, R.drawable.piercing_00002, R.drawable.piercing_00003},
            {R.drawable.scar_00001, R.drawable.scar_00002, R.drawable.scar_00003},
            {R.drawable.collection_00001, R.drawable.collection_00002, R.drawable.collection_00003}
    };

    public final PhotoEditor_Activity activity;

    public TabSelectListener(PhotoEditor_Activity activity) {
        this.activity = activity;
    }

    /**
     * ImageBuffer.stickers is the adapter's own list, so it is refilled in place.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position == 0) {
            activity.loadBloodyStickers();
        } else {
            ImageBuffer.stickers.clear();
            // Tab 0 has no row, so rows are shifted by one: tab 3 reads row 2, the piercing
            // stickers. A tab past 5 would run off the table.
            for (int resId : TAB_STICKERS[position - 1]) {
                ImageBuffer.stickers.add(new StickerImage(resId));
            }
        }
        // Runs after either branch, since both change the list the adapter shows.
        activity.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Empty, so tapping the current tab keeps the list as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
