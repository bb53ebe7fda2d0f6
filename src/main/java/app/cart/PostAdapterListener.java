/*
 * Keeps a reference to the fragment for use as the category adapter's click listener.
 */
package app.cart;

import app.ui.adapters.CategoryListAdapter2;

public final class PostAdapterListener implements CategoryListAdapter2.CategoryClickListener {
    public final CategoryFragment fragment;

    public PostAdapterListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
