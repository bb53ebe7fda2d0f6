/*
 * Click action for a product gallery image that opens GalleryShowActivity at the tapped position.
 * run does nothing until the adapter's selection listener is set. Once it is set, run casts the
 * listener to PhysicalProductActivityListener and uses its activity and gallery data.
 */
package app.ui.adapters;

import android.content.Intent;

import ir.almelix.mpapp.activities.GalleryShowActivity;
import ir.almelix.mpapp.activities.PhysicalProductActivity;
import ir.almelix.mpapp.activities.PhysicalProductActivity.PhysicalProductActivityListener;

import app.ui.listeners.ClickAction;

public final class PhysicalProductItemClickListener extends ClickAction {

    public final PhysicalProductGalleryAdapter.PhysicalProductViewHolder holder;
    public final int position;

    public PhysicalProductItemClickListener(PhysicalProductGalleryAdapter.PhysicalProductViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        if (holder.adapter.selectionListener != null) {
            PhysicalProductActivityListener listener = (PhysicalProductActivityListener) holder.adapter.selectionListener;
            PhysicalProductActivity activity = listener.activity;
            Intent intent = new Intent(activity.context, GalleryShowActivity.class);
            intent.putExtra("pos", position);
            // The save option is fixed at 0 here, while the grid gallery click passes the
            // activity's own saveOption.
            intent.putExtra("save_option", 0);
            intent.putExtra("data", listener.galleryData);
            activity.startActivity(intent);
        }
    }
}
