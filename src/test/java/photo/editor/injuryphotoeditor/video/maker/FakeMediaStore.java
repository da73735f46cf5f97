/*
 * Answers image queries for the app's picker inside Robolectric. register() installs it under
 * MediaStore.AUTHORITY, so queries for that authority reach this instance; rows live only in that
 * instance's list. addPhoto writes a real decodable file for each row, and query filters the rows,
 * sorts them by date and projects the requested columns into a MatrixCursor.
 */
package photo.editor.injuryphotoeditor.video.maker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The device's MediaStore for tests: its images, answering the picker's two queries (all photos, or
 * one bucket's with "bucket_display_name =?") in date_added order, descending when asked.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * The order here is the layout of every row array (_id, name, path, bucket, date); query finds
     * a column through indexOf, so a projected name missing from this list gives -1 and an
     * out-of-bounds error.
     */
    static final List<String> COLUMNS = Arrays.asList(MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED);
    /**
     * insert, update and delete do nothing, so rows change only through addPhoto.
     */
    final List<Object[]> rows = new ArrayList<Object[]>();

    static FakeMediaStore register() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a photo file and its MediaStore row; returns its path. */
    String addPhoto(String bucket, String name, long dateAdded) throws IOException {
        // Bucket and name together form the file name, so the same name in two buckets does not
        // overwrite one file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), bucket + "_" + name);
        // Copies a real PNG from the source tree, relative to the working directory, so the picker
        // can decode the file.
        Files.copy(Paths.get("src/main/res/drawable/handle_rotate.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The id is the 1-based order of adding. dateAdded is boxed as a Long, which the sort's
        // cast relies on.
        rows.add(new Object[]{(long) rows.size() + 1, name, file.getPath(), bucket, dateAdded});
        return file.getPath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<Object[]> found = new ArrayList<Object[]>();
        for (Object[] row : rows) {
            // Any non-null selection is taken as the bucket filter; its text is not parsed and
            // args[0] is compared with the bucket. With args {"Camera"}, only Camera rows are
            // kept.
            if (selection == null || row[3].equals(args[0])) {
                found.add(row);
            }
        }
        Comparator<Object[]> byDate = Comparator.comparing(row -> (Long) row[4]);
        // sortOrder must not be null. Ending in DESC reverses the order, so rows dated 1 and 2
        // come back as 2, 1.
        found.sort(sortOrder.endsWith("DESC") ? byDate.reversed() : byDate);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Maps each requested column to its slot; a projection of {_data, _id} takes
                // row[2], then row[0].
                values[i] = row[COLUMNS.indexOf(projection[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
