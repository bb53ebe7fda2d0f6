/*
 * Opens the post behind a search result card. When the adapter has a listener, it is cast to
 * SearchResultCallback.ResultListener. The post at the stored position in its posts list is passed
 * to AppUtil.openPost with the search activity's activity, root config, config manager and root
 * layout, plus the fixed arguments 0 and an empty string.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.activities.SearchResultCallback;
import ir.almelix.mpapp.libraries.AppUtil;

public final class PostOpenHandler extends ClickAction {

    public final SearchResultsAdapter.PostViewHolder holder;
    public final int position;

    public PostOpenHandler(
            SearchResultsAdapter.PostViewHolder holder,
            int position
    ) {

        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClicked() {

        if (holder.adapter.listener != null) {

            // A listener of any other type makes this cast throw ClassCastException.
            SearchResultCallback.ResultListener listener = (SearchResultCallback.ResultListener) holder.adapter.listener;
            AppUtil.openPost(
                    listener.owner.searchActivity.activity,
                    listener.owner.searchActivity.rootConfig,
                    listener.owner.searchActivity.configManager,
                    listener.owner.searchActivity.binding.rootLayout,
                    listener.posts.get(position),
                    0,
                    ""
            );
        }
    }
}
