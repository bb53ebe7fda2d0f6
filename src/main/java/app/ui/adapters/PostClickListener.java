/*
 * Opens the tapped post from a posts list. It keeps the view holder and row position from bind
 * time. On click it reads the owning adapter's listener, treats it as a FavoriteListener, and
 * passes that listener's post at the stored position to AppUtil.openPost with the favorites
 * screen's state.
 */
package app.ui.adapters;

import ir.almelix.mpapp.activities.FavoriteActivity;
import ir.almelix.mpapp.activities.FavoriteListener;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Post;

import app.ui.listeners.ClickAction;

public final class PostClickListener extends ClickAction {
    public final int position;
    public final PostsAdapter.PostViewHolder holder;

    public PostClickListener(PostsAdapter.PostViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick() {
        PostsAdapter.PostListener listener = holder.adapter.listener;
        // With no listener set, a tap does nothing.
        if (listener != null) {
            FavoriteListener callback = (FavoriteListener) listener;
            FavoriteActivity favoriteActivity = callback.parent.activity;
            AppUtil.openPost(favoriteActivity.activityRef, favoriteActivity.rootConfig, favoriteActivity.session,
                    favoriteActivity.views.rootLayout, (Post) callback.posts.get(position), 0, "");
        }
    }
}
