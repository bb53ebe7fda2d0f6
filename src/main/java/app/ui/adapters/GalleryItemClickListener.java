/*
 * Click action for a gallery grid cell that opens GalleryShowActivity at the tapped position. run
 * does nothing while the adapter has no listener. Otherwise it casts the listener to
 * GalleryClickHandler and copies that activity's save option and image paths into the intent.
 */
package app.ui.adapters;

import android.content.Intent;

import ir.almelix.mpapp.activities.GalleryActivity;
import ir.almelix.mpapp.activities.GalleryClickHandler;
import ir.almelix.mpapp.activities.GalleryShowActivity;

import app.ui.listeners.ClickAction;

public final class GalleryItemClickListener extends ClickAction {

    public final GalleryGridAdapter.GridViewHolder holder;
    public final int position;

    public GalleryItemClickListener(GalleryGridAdapter.GridViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        if (holder.adapter.listener != null) {
            GalleryActivity activity = ((GalleryClickHandler) holder.adapter.listener).activity;
            Intent intent = new Intent(activity.activityContext, GalleryShowActivity.class);
            // The extra keys "pos", "save_option" and "data" are the only link to the activity
            // that reads them, so renaming any of them breaks the hand-off.
            intent.putExtra("pos", position);
            intent.putExtra("save_option", activity.saveOption);
            intent.putExtra("data", activity.imagePaths);
            activity.startActivity(intent);
        }
    }
}
