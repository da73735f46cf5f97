/*
 * Handles a tap on a grid photo by starting PhotoEditor_Activity with that photo's file path under
 * ExtrasKeys.IMAGE_PATH, then finishing the chooser. The position indexes activity.images, so it
 * must match the list the grid adapter shows.
 */
package photo.editor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import photo.editor.injuryphotoeditor.video.maker.ChooseImage_Activity;
import photo.editor.injuryphotoeditor.video.maker.PhotoEditor_Activity;
import photo.editor.listeners.data.ExtrasKeys;

/**
 * Image item click listener that opens the editor.
 */
public class ChooseImagePhotoClickListener implements AdapterView.OnItemClickListener {
    public final ChooseImage_Activity activity;

    public ChooseImagePhotoClickListener(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent editorIntent = new Intent(activity.getApplicationContext(), PhotoEditor_Activity.class);
        editorIntent.putExtra(ExtrasKeys.IMAGE_PATH, activity.images.get(position).path);
        activity.startActivity(editorIntent);
        // The interstitial's b() runs only when a() returns true; either way the chooser finishes
        // afterwards, once the editor has already been started.
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        }
        activity.finish();
    }
}
