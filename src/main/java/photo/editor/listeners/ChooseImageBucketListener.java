/*
 * Handles a tap on an album row by hiding the album list, showing the album name as the title, and
 * rebuilding the photo grid from the MediaStore images in that album. It first gathers the ids of
 * photos that are selected and still exist on disk, so the rebuilt items keep their selection. The
 * new items replace the contents of activity.images in place, and a fresh ImageAdapter is set on
 * the grid.
 */
package photo.editor.listeners;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import photo.editor.injuryphotoeditor.video.maker.ChooseImage_Activity;
import photo.editor.listeners.data.ImageItem;

/**
 * ListView item click listener.
 */
public class ChooseImageBucketListener implements AdapterView.OnItemClickListener {
    public final ChooseImage_Activity activity;

    public ChooseImageBucketListener(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.listView.setVisibility(View.GONE);
        activity.titleView.setText(activity.albums.get(position).bucketName);
        String folder = activity.albums.get(position).bucketName;
        // Ids, not positions, carry the selection across, because positions change when the list
        // is rebuilt; a selected photo whose file no longer exists is dropped.
        HashSet<Long> selected = new HashSet<Long>();
        ArrayList<ImageItem> allPhotos = activity.images;
        if (allPhotos != null) {
            int size = allPhotos.size();
            for (int i = 0; i < size; i++) {
                ImageItem photo = activity.images.get(i);
                if (new File(photo.path).exists()) {
                    if (photo.selected) {
                        selected.add(photo.id);
                    }
                }
            }
        }
        // Rows come back sorted by DATE_ADDED ascending and are read from the last one backwards,
        // so the grid lists the newest first; projection columns 0, 1 and 2 are read as id, name
        // and path.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                activity.projection, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =?",
                new String[]{folder}, MediaStore.Images.Media.DATE_ADDED);
        ArrayList<ImageItem> tmpList = new ArrayList<ImageItem>(cursor.getCount());
        try {
            // When the album has no rows the method returns here, and the finally block still
            // closes the cursor; images and the grid adapter are left as they were.
            if (!cursor.moveToLast()) {
                return;
            }
            do {
                long imageId = cursor.getLong(cursor.getColumnIndex(activity.projection[0]));
                String name = cursor.getString(cursor.getColumnIndex(activity.projection[1]));
                String path = cursor.getString(cursor.getColumnIndex(activity.projection[2]));
                // Example: if ids 5 and 9 were selected before and only 9 is in this album, only
                // the item for 9 is created selected.
                boolean isSelected = selected.contains(imageId);
                if (new File(path).exists()) {
                    tmpList.add(new ImageItem(imageId, name, path, isSelected));
                }
            } while (cursor.moveToPrevious());
        } finally {
            cursor.close();
        }
        if (activity.images == null) {
            activity.images = new ArrayList<ImageItem>();
        }
        // The list is cleared and refilled rather than replaced by tmpList, so activity.images
        // keeps the same object.
        activity.images.clear();
        activity.images.addAll(tmpList);
        activity.imageAdapter = activity.new ImageAdapter(activity.getApplicationContext(), activity.images);
        activity.gridView.setAdapter(activity.imageAdapter);
    }
}
