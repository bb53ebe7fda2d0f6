/*
 * Forwards a post card click to the adapter's PostListener.onItemClick. It passes the post index
 * captured at bind time. Nothing happens when no listener is set.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

public final class PostItemClickHandler
        extends ClickAction {

    public final PostListAdapter2.PostViewHolder holder;
    public final int position;

    public PostItemClickHandler(
            PostListAdapter2.PostViewHolder holder,
            int position
    ) {

        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClicked() {

        if (holder.adapter.listener != null) {

            // position is already shifted by one when a leading image slot exists, so it indexes
            // posts directly.
            holder.adapter.listener.onItemClick(position);
        }
    }
}
