/*
 * Resets the search screen. It empties the input and drops its focus, then hides the results
 * layout, the posts, products and categories sections and the no-result view.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.ui.listeners.ClickAction;

public final class SearchClearAction extends ClickAction {

    public final SearchActivity activity;

    public SearchClearAction(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        activity.binding.searchInput.setText("");
        activity.binding.searchInput.clearFocus();
        activity.binding.resultsLayout.setVisibility(View.GONE);
        activity.binding.postsLayout.setVisibility(View.GONE);
        activity.binding.productsLayout.setVisibility(View.GONE);
        activity.binding.categoriesLayout.setVisibility(View.GONE);
        activity.binding.noResultView.setVisibility(View.GONE);
    }
}
