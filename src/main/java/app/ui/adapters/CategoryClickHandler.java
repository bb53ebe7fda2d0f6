/*
 * Turns a click on a category search result into an app action. The click is ignored unless the
 * owning adapter's listener is set. The listener is cast to SearchResultCallback.ResultListener,
 * and its owner's search activity supplies the root layout, activity, config manager and root
 * config for a new ActionRouter. The router then receives action code "100" and the id of the
 * category at the stored position.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.activities.SearchResultCallback;
import ir.almelix.mpapp.libraries.ActionRouter;

public final class CategoryClickHandler
        extends ClickAction {

    public final SearchResultsAdapter.CategoryViewHolder holder;
    /**
     * Adapter position captured at bind time and used as an index into the listener's categories
     * list.
     */
    public final int position;

    public CategoryClickHandler(
            SearchResultsAdapter.CategoryViewHolder holder,
            int position
    ) {

        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClicked() {

        // With no listener attached, the click does nothing.
        if (holder.adapter.listener != null) {

            // Any listener that is not a ResultListener makes this cast throw ClassCastException.
            SearchResultCallback.ResultListener handler =
                    (SearchResultCallback.ResultListener) holder.adapter.listener;

            // A new router is built on every click, so it always uses the search activity's
            // current fields.
            new ActionRouter(
                    handler.owner.searchActivity.binding.rootLayout,
                    handler.owner.searchActivity.activity,
                    handler.owner.searchActivity.configManager,
                    handler.owner.searchActivity.rootConfig
            ).dispatchAction(
                    "100",
                    String.valueOf(
                            handler.categories.get(position).getId()
                    )
            );
        }
    }
}
