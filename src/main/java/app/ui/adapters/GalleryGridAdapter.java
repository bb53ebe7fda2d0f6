/*
 * Shows a grid of images, one per URL string, in a RecyclerView. onCreateViewHolder inflates
 * gallery_grid_item and wraps its image view in a binding held by a GridViewHolder.
 * onBindViewHolder hands off to bindItem, which loads the URL at that position through ImageLoader
 * and attaches a GalleryItemClickListener carrying the holder and position. The public context,
 * urls and listener fields are not assigned in this class, so they must be set before the
 * RecyclerView asks for a count or binds a cell.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GalleryGridItemBinding;

import imageloader.ImageLoader;

import ir.almelix.mpapp.R;

import java.util.ArrayList;

public final class GalleryGridAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<String> urls;
    /**
     * Only checked for null here. GalleryItemClickListener casts it to GalleryClickHandler, so a
     * listener of any other type makes a click throw ClassCastException.
     */
    public GalleryListener listener;

    public interface GalleryListener { }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        final GalleryGridAdapter adapter;
        public final GalleryGridItemBinding binding;

        public GridViewHolder(GalleryGridItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // Keeps the enclosing adapter so that bindItem and the click listener can reach its
            // context, urls and listener through the holder alone.
            adapter = GalleryGridAdapter.this;
        }
    }

    @Override
    public final int getItemCount() { return urls.size(); }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((GridViewHolder) viewHolder, position);
    }

    /**
     * Forwards to onBindViewHolder; the cast throws ClassCastException for any holder that this
     * adapter did not create.
     */
    public final void e(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((GridViewHolder) viewHolder, position);
    }

    private void bindItem(GridViewHolder holder, int position) {
        ImageLoader.with(holder.adapter.context)
                .load(holder.adapter.urls.get(position))
                .thumbnail(0.1f)
                .into(holder.binding.image);

        // A new listener is made on every bind and captures the position as a plain int, so a
        // click uses the index the cell had when it was last bound.
        GalleryItemClickListener listener = new GalleryItemClickListener(holder, position);
        holder.binding.image.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_grid_item, parent, false);
        int id = R.id.image;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // The layout must contain R.id.image; if it does not, the exception message names the
        // missing resource.
        if (image == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        GalleryGridItemBinding binding = new GalleryGridItemBinding((LinearLayout) view, image);
        GridViewHolder viewHolder = new GridViewHolder(binding);
        return viewHolder;
    }
}
