/*
 * Lists image files in the creations folder, newest modification first, as a grid of thumbnails,
 * and shows an empty notice when there are none. Both grids of the app get their cells from the
 * static thumbnail helper, and the effect screen saves into the folder that creationsFolder names.
 * instance holds the live screen between onCreate and onDestroy.
 */
package photo.editor.injuryphotoeditor.video.maker;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import photo.editor.listeners.CreationActionCallback;
import photo.editor.listeners.CreationCallback;
import photo.editor.listeners.CreationShareClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Saved creations: the image files of the creations folder, newest first; a tap opens the share
 * screen on one.
 */
public class Creation_Activity extends AppCompatActivity {
    public static Creation_Activity instance;

    /** Pictures/app_name on external storage, where the effect screen saves. */
    public static File creationsFolder(Context context) {
        return new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));
    }

    /** A grid cell showing the image file, made anew or reused. */
    public static ImageView thumbnail(View convertView, Context context, String path) {
        ImageView thumbnail = (ImageView) convertView;
        // Only new cells get a scale type and size; a recycled cell keeps the ones it was made
        // with.
        if (thumbnail == null) {
            thumbnail = new ImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Height is 120dp in pixels, so at density 2.0 it is 240px; width fills the grid
            // column.
            thumbnail.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.round(120 * context.getResources().getDisplayMetrics().density)));
        }
        // Glide replaces any earlier load on a reused cell with this path.
        Glide.with(context).load(path).into(thumbnail);
        return thumbnail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_creation);

        ArrayList<String> paths = new ArrayList<String>();
        File[] files = creationsFolder(this).listFiles();
        // listFiles returns null when the folder does not exist or cannot be read; the list then
        // stays empty and the empty notice shows.
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Arguments are swapped for descending order: files modified at 20 and 10 sort
                    // as 20, then 10.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                // The whole lower-cased name must end in .jpg, .jpeg or .png: IMG_5.JPG and a.jpeg
                // pass, b.gif does not.
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        ((GridView) findViewById(R.id.creation_grid)).setAdapter(new CreationAdapter(paths));
        findViewById(R.id.creation_empty).setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        Ads.loadNativeAd(this, Ads.showInPlaceholder(this, new CreationActionCallback(this)),
                new CreationCallback(this));
    }

    @Override
    public void onDestroy() {
        // Cleared only if no newer screen has replaced it, since an old screen can be destroyed
        // after a new one is created.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** The grid's thumbnails; each opens the share screen on its file. */
    public class CreationAdapter extends BaseAdapter {
        public final Creation_Activity activity = Creation_Activity.this;
        public final ArrayList<String> paths;

        public CreationAdapter(ArrayList<String> paths) {
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View thumbnail = thumbnail(convertView, activity, paths.get(position));
            // A new listener is set on every bind, because a recycled cell may have shown another
            // position.
            thumbnail.setOnClickListener(new CreationShareClickListener(this, position));
            return thumbnail;
        }
    }
}
