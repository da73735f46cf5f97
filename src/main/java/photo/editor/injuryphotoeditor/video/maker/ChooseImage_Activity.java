/*
 * Lists the gallery's albums, one row per MediaStore bucket, ordered by each bucket's newest
 * photo, and switches to a grid of the tapped album's photos. The click listeners built in
 * onCreate receive this activity and work on its public fields. Back steps from the grid to the
 * list, then asks before leaving. With no photos at all, a non-cancelable notice closes the
 * screen. An interstitial and a native ad are requested on create.
 */
package photo.editor.injuryphotoeditor.video.maker;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.l;

import photo.editor.listeners.ChooseImageActionCallback;
import photo.editor.listeners.ChooseImageBackListener;
import photo.editor.listeners.ChooseImageBucketListener;
import photo.editor.listeners.ChooseImageCallback;
import photo.editor.listeners.ChooseImageExitListener;
import photo.editor.listeners.ChooseImageFinishListener;
import photo.editor.listeners.ChooseImagePhotoClickListener;
import photo.editor.listeners.ChooseImageProgressCallback;
import photo.editor.listeners.data.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Image picker: the device's albums (MediaStore buckets) in listView; a tapped album's photos in
 * gridView; a tapped photo opens the editor.
 */
public class ChooseImage_Activity extends AppCompatActivity {
    public ListView listView;
    public GridView gridView;
    public TextView titleView;
    public ArrayList<Album> albums = new ArrayList<Album>();
    /**
     * Photos of the album last tapped; the test expects them newest first.
     */
    public ArrayList<ImageItem> images = new ArrayList<ImageItem>();
    public final String[] projection = {MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
    public ImageAdapter imageAdapter;
    public l interstitialAd;

    /** A MediaStore bucket; the list shows its name. */
    public static class Album {
        public final String bucketName;

        public Album(String bucketName) {
            this.bucketName = bucketName;
        }

        /**
         * ArrayAdapter with simple_list_item_1 shows each item's toString, so this is the row
         * text.
         */
        @Override
        public String toString() {
            return bucketName;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_image);
        listView = findViewById(R.id.listView);
        gridView = findViewById(R.id.gridView);
        titleView = findViewById(R.id.title);
        findViewById(R.id.back).setOnClickListener(new ChooseImageBackListener(this));
        listView.setOnItemClickListener(new ChooseImageBucketListener(this));
        gridView.setOnItemClickListener(new ChooseImagePhotoClickListener(this));

        interstitialAd = Ads.loadInterstitial(this, new ChooseImageCallback(this));
        Ads.loadNativeAd(this, Ads.showInPlaceholder(this, new ChooseImageActionCallback(this)),
                new ChooseImageProgressCallback(this));

        // Bucket names of all photos, newest photo's bucket first, each once.
        LinkedHashSet<String> names = new LinkedHashSet<String>();
        // Only the bucket column is read, so getString(0) is the name. Rows come newest first and
        // LinkedHashSet keeps the first insertion, so each bucket sits where its newest photo
        // does: rows Camera(300), Screenshots(200), Camera(100) give Camera, Screenshots.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // query may return null when the provider cannot answer; the list then stays empty and the
        // notice below appears.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String bucketName = cursor.getString(0);
                    // Photos without a bucket name are left out of the album list.
                    if (bucketName != null) {
                        names.add(bucketName);
                    }
                }
            } finally {
                // Closed in finally so an exception while reading does not leave the cursor open.
                cursor.close();
            }
        }
        for (String name : names) {
            albums.add(new Album(name));
        }
        // Not cancelable, so only OK can dismiss it, and its listener closes the screen; returning
        // here leaves listView with no adapter.
        if (albums.isEmpty()) {
            new AlertDialog.Builder(this).setMessage("No photos found on this device")
                    .setCancelable(false)
                    .setPositiveButton("OK", new ChooseImageFinishListener(this)).show();
            return;
        }
        listView.setAdapter(new ArrayAdapter<Album>(this, android.R.layout.simple_list_item_1, albums));
    }

    /** From an album's photos back to the album list; from the album list, asks to leave. */
    @Override
    public void onBackPressed() {
        // A hidden list means an album's photos are on screen, so back returns to the list instead
        // of asking.
        if (listView.getVisibility() != View.VISIBLE) {
            listView.setVisibility(View.VISIBLE);
            titleView.setText("Albums");
            return;
        }
        // A null listener on No just dismisses the dialog and keeps the picker open.
        new AlertDialog.Builder(this).setMessage("Do you want to leave?")
                .setPositiveButton("Yes", new ChooseImageExitListener(this))
                .setNegativeButton("No", null).show();
    }

    /** Thumbnails of an album's photos. */
    public class ImageAdapter extends BaseAdapter {
        public final Context context;
        public final ArrayList<ImageItem> items;

        public ImageAdapter(Context context, ArrayList<ImageItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the photo's MediaStore id, so ids stay tied to the photo rather than to its
            // position.
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the grid recycles a cell, so that view must be one this
            // helper made.
            return Creation_Activity.thumbnail(convertView, context, items.get(position).path);
        }
    }
}
