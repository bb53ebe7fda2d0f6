/*
 * Opens the tapped search result: when the holder's adapter has a listener, it is cast to
 * SearchClickListener, and the post at the captured position goes to AppUtil.openPost with the
 * owning SearchActivity's activity, configs and root layout.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.activities.SearchActivity;
import ir.almelix.mpapp.activities.SearchClickListener;
import ir.almelix.mpapp.libraries.AppUtil;

public final class PostClickAction extends ClickAction {

    public final PostListAdapter.PostViewHolder holder;

    public final int position;

    public PostClickAction(PostListAdapter.PostViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void execute() {
        if (holder.adapter.listener != null) {
            SearchClickListener listener = (SearchClickListener) holder.adapter.listener;
            SearchActivity activity = listener.owner.activity;
            AppUtil.openPost(activity.activity, activity.rootConfig, activity.configManager, activity.binding.rootLayout, listener.posts.get(position), 0, "");
        }
    }
}
