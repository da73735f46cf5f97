/*
 * Click listener built per adapter position that opens Share_Activity for the matching entry of
 * the adapter's paths list, passing it as save_path together with an isdelete flag set to true.
 */
package photo.editor.listeners;

import android.content.Intent;
import android.view.View;

import photo.editor.injuryphotoeditor.video.maker.Creation_Activity;
import photo.editor.injuryphotoeditor.video.maker.Share_Activity;

/**
 * Item click listener that opens the share screen.
 */
public class CreationShareClickListener implements View.OnClickListener {
    public final Creation_Activity.CreationAdapter owner;
    /**
     * The path is read from owner.paths only at click time, so a click after the list shifts opens
     * whatever path now sits at this index.
     */
    public final int position;

    public CreationShareClickListener(Creation_Activity.CreationAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(owner.activity.getApplicationContext(), Share_Activity.class);
        i.putExtra("save_path", owner.paths.get(position));
        i.putExtra("isdelete", true);
        owner.activity.startActivity(i);
    }
}
