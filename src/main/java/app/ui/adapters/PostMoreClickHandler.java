/*
 * Forwards a click on the leading image slot to the adapter's PostListener.onMoreClick. Nothing
 * happens when no listener is set.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

public final class PostMoreClickHandler
        extends ClickAction {

    public final PostListAdapter2.PostViewHolder holder;

    public PostMoreClickHandler(
            PostListAdapter2.PostViewHolder holder
    ) {

        this.holder = holder;
    }

    @Override
    public final void onClicked() {

        if (holder.adapter.listener != null) {

            holder.adapter.listener.onMoreClick();
        }
    }
}
