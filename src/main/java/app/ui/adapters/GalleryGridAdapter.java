package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GalleryGridItemBinding;

import imageloader.ImageLoader;

import ir.almelix.mpapp.R;

import java.util.ArrayList;

/**
 * Grid of image URLs; clicking a cell opens the full-screen viewer at that index.
 */
public final class GalleryGridAdapter extends RecyclerView.e_2 {

    public Context context;
    public ArrayList<String> urls;
    public GalleryListener listener;

    public interface GalleryListener { }

    public final class GridViewHolder extends RecyclerView.a0_2 {
        final GalleryGridAdapter adapter;
        public final GalleryGridItemBinding binding;

        public GridViewHolder(GalleryGridItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            adapter = GalleryGridAdapter.this;
        }
    }

    @Override
    public final int a() { return urls.size(); }

    @Override
    public final void d(final RecyclerView.a0_2 viewHolder, int position) {
        bindItem((GridViewHolder) viewHolder, position);
    }

    /**
     * Delegates to the two-argument bind, so both bind paths produce the same cell state.
     */
    @Override
    public final void e(RecyclerView.a0_2 viewHolder, int position) {
        d((GridViewHolder) viewHolder, position);
    }

    private void bindItem(GridViewHolder holder, int position) {
        // Requests a thumbnail at a tenth of the full size while the full image loads.
        ImageLoader.with(holder.adapter.context)
                .u(holder.adapter.urls.get(position))
                .M(0.1f)
                .C(holder.binding.image);

        // A new listener per bind keeps the position current for the holder being reused.
        GalleryItemClickListener listener = new GalleryItemClickListener(holder, position);
        holder.binding.image.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.a0_2 f(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_grid_item, parent, false);
        int id = R.id.image;
        ImageView image = (ImageView) androidx.emoji2.text.p_2.d(id, view);
        if (image == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        GalleryGridItemBinding binding = new GalleryGridItemBinding((LinearLayout) view, image);
        GridViewHolder viewHolder = new GridViewHolder(binding);
        return viewHolder;
    }
}
