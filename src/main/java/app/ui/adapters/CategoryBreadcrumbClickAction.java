/*
 * Handles a tap on a category cell by opening that category in a new CategoryFragment. It works
 * only when the adapter has a listener, and reaches the current fragment through that listener.
 * When breadcrumbs are enabled in the config, it first expands the activity's app bar.
 */
package app.ui.adapters;

import app.cart.CategoryFragment;
import app.cart.PostAdapterListener;
import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.activities.CategoriesActivity;
import ir.almelix.mpapp.models.CategoriesItem;

public final class CategoryBreadcrumbClickAction extends ClickAction {


    public final int position;

    public final CategoryListAdapter2.CategoryViewHolder holder;

    public CategoryBreadcrumbClickAction(CategoryListAdapter2.CategoryViewHolder holder, int position)
    {
        this.holder = holder;
        this.position = position;

    }

    @Override
    public final void onItemClick() {

        if (this.holder.adapter.listener != null) {

            // A non-null listener must be a PostAdapterListener, or this cast throws
            // ClassCastException.
            PostAdapterListener adapterListener = (PostAdapterListener)this.holder.adapter.listener;

            CategoryFragment fragment = adapterListener.fragment;

            if(fragment.appConfig.getCategoryBreadcrumbActive().equals("1"))
            {
                fragment.categoriesActivity.views.appBarLayout.setExpanded(true);
            }

            CategoryFragment newFragment = new CategoryFragment();

            // The position was captured when the cell was bound, and it indexes the current
            // fragment's posts list.
            newFragment.categoryId = ((CategoriesItem) fragment.posts.get(this.position)).getId();

            CategoriesActivity.showCategoryFragment(fragment.appConfig,fragment.categoriesActivity, newFragment);
        }
    }
}
