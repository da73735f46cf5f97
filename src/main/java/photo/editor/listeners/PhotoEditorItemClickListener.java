package photo.editor.listeners;

import android.view.View;

import photo.editor.injuryphotoeditor.video.maker.PhotoEditor_Activity;

/**
 * Item click listener that selects a hair type.
 */
public class PhotoEditorItemClickListener implements View.OnClickListener {
    public final PhotoEditor_Activity.FlowerAdapter owner;
    public final int position;

    public PhotoEditorItemClickListener(PhotoEditor_Activity.FlowerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * hairType is assigned this item's position, and only then is addHairView called.
     */
    @Override
    public void onClick(View v) {
        owner.activity.hairType = position;
        owner.activity.addHairView();
    }
}
