package ir.almelix.mpapp.libraries;

import android.widget.LinearLayout;

import java.util.List;

import app.ui.adapters.CategoryListAdapter;
import ir.almelix.mpapp.models.CategoriesItem;

/**
 * Holds what a tap in a homepage category grid needs: the builder, the categories in the
 * adapter's order and the item's layout.
 */
public final class CategoryListListener implements CategoryListAdapter.OnCategoryClickListener {
    public final HomepageItemsBuilder builder;
    public final List<CategoriesItem> categories;
    public final LinearLayout layout;

    /**
     * The list is stored as passed, not copied, so later changes to it show up here and its order
     * must keep matching the adapter's for taps to map to the right category.
     */
    public CategoryListListener(HomepageItemsBuilder builder, List<CategoriesItem> categories, LinearLayout layout) {
        this.builder = builder;
        this.categories = categories;
        this.layout = layout;
    }
}
