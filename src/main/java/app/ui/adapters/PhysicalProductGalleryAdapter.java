/*
 * Shows a physical product's gallery images in a RecyclerView, one image per cell with a loading
 * indicator over it. The constructor takes the app config and app text from the repository's root
 * config. onCreateViewHolder inflates product_gallery_item and wraps its image and loading views
 * in a holder that points back to this adapter. onBindViewHolder styles and shows the indicator,
 * loads the item's URL through Glide with an ImageLoadListener that hides the indicator again, and
 * attaches a PhysicalProductItemClickListener. Both helpers reach the adapter's fields through the
 * holder.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.binding.ProductGalleryItemBinding;

import app.storage.CacheRepository;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.PhysicalProductActivity;
import ir.almelix.mpapp.activities.PhysicalProductActivity.PhysicalProductActivityListener;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.GlideRequestManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.physicalproducts.PpGalleryItem;

import java.util.ArrayList;
import java.util.List;

public final class PhysicalProductGalleryAdapter extends RecyclerView.Adapter {

    public final List<PpGalleryItem> items;
    public final ViewGroup container;
    public final AppCompatActivity activity;
    public final AppConfig appConfig;
    public final AppText appText;
    /**
     * Null until setSelectionListener is called; while it is null, tapping an image does nothing.
     */
    public PhysicalProductSelectionListener selectionListener;

    public interface PhysicalProductSelectionListener { }

    /**
     * The root config is read once, and its app config and app text are kept in final fields for
     * every later bind.
     */
    public PhysicalProductGalleryAdapter(CacheRepository repository, CoordinatorLayout container, ArrayList<PpGalleryItem> items, PhysicalProductActivity activity) {
        RootConfig rootConfig = repository.getRootConfig();
        this.items = items;
        this.container = container;
        this.appConfig = rootConfig.getAppConfig();
        this.appText = rootConfig.getAppText();
        this.activity = activity;
    }

    public final class PhysicalProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * The ImageLoadListener and the click listener receive only the holder, and they use this
         * field to reach the adapter's config, text, activity and listener.
         */
        final PhysicalProductGalleryAdapter adapter;
        public final ProductGalleryItemBinding binding;

        public PhysicalProductViewHolder(ProductGalleryItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            adapter = PhysicalProductGalleryAdapter.this;
        }
    }

    @Override
    public final int getItemCount() { return items.size(); }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_gallery_item, parent, false);
        int id = R.id.image;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // Each lookup first sets id, so if either view is missing, the throw below names that
        // view. For example, if image is found but loading is not, the message names R.id.loading.
        if (image != null) {
            id = R.id.loading;
            AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (loading != null) {
                ProductGalleryItemBinding binding = new ProductGalleryItemBinding((LinearLayout) view, image, loading);
                return new PhysicalProductViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhysicalProductViewHolder holder = (PhysicalProductViewHolder) viewHolder;
        PpGalleryItem item = items.get(position);

        holder.binding.loading.setIndicator(holder.adapter.appConfig.getLoadingModel()); // loading
        holder.binding.loading.setIndicatorColor(AppUtil.parseColor(holder.adapter.appConfig.getLoadingColor())); // loading
        // Made visible on every bind because a recycled holder may have had the indicator hidden
        // by its previous load.
        holder.binding.loading.setVisibility(View.VISIBLE); // loading

        // The cast requires Glide.with to return the app's GlideRequestManager type; any other
        // request manager throws ClassCastException here.
        GlideRequestManager glide = (GlideRequestManager) Glide.with(holder.adapter.activity);
        // The options are applied before loadUrl so that this load follows the app's image caching
        // setting.
        glide.applyOptions(AppUtil.getImageRequestOptions(holder.adapter.activity, holder.adapter.appConfig.getImageCaching()));
        glide.loadUrl(item.getUrl())
                .listener(new ImageLoadListener(holder))
                .into(holder.binding.image); // image
        // The position is captured at bind time, in the same way as the grid gallery's click
        // listener.
        holder.binding.image.setOnClickListener(new PhysicalProductItemClickListener(holder, position)); // image
    }

    /**
     * Takes a PhysicalProductActivityListener and stores it in a PhysicalProductSelectionListener
     * field; the click listener later casts it back.
     */
    public final void setSelectionListener(PhysicalProductActivityListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}
