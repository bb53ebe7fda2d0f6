/*
 * Click handler for a post row. It forwards the adapter position captured at bind time to the
 * adapter's OnPostClickListener and does nothing while no listener is set.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

public final class ItemClickAction extends ClickAction {
    public final PostListAdapter3.PostViewHolder holder;
    /**
     * The position is fixed when the handler is created, so onBindViewHolder installs a new
     * handler on every bind.
     */
    public final int position;

    public ItemClickAction(PostListAdapter3.PostViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        PostListAdapter3.OnPostClickListener listener = holder.adapter.listener;
        if (listener != null) {
            listener.onPostClick(position);
        }
    }
}
