/*
 * Turns a tap on a category card into a navigation action. It reads the click listener off the
 * holder's adapter and takes the activity, cache repository and root config from that listener's
 * builder, plus the listener's layout. It then has an ActionRouter dispatch the category's id, and
 * does nothing when the adapter has no listener.
 */
package app.ui.adapters;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.CacheRepository;
import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.CategoryListListener;
import ir.almelix.mpapp.models.RootConfig;

public final class CategoryClickAction extends ClickAction {

    public final CategoryListAdapter.CategoryViewHolder holder;

    public final int position;

    public CategoryClickAction(CategoryListAdapter.CategoryViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void execute() {
        if (holder.adapter.listener != null) {
            // The cast requires the adapter's listener to be a CategoryListListener; any other
            // OnCategoryClickListener would throw ClassCastException here.
            CategoryListListener listener = (CategoryListListener) holder.adapter.listener;

            RootConfig rootConfig = listener.builder.rootConfig;
            AppCompatActivity activity1 = listener.builder.activity;
            CacheRepository cacheRepository = listener.builder.cacheRepository;
            LinearLayout layout = listener.layout;

            // The id is read from the listener's own categories list at the position captured at
            // bind time, so that list has to line up with the adapter's list.
            new ActionRouter(
                    layout,
                    activity1,
                    cacheRepository,
                    rootConfig)
                    .dispatchAction(
                            "100",
                            String.valueOf(listener.categories.get(position).getId()));
        }
    }
}
