/*
 * Handles a click on one post row. When run, it reads the listener from the row's adapter and
 * casts it to PostListCallback5. It then opens the post at the captured position with
 * AppUtil.openPost, passing the owning activity's base activity, config, session and content
 * layout.
 */
package app.ui.adapters;

import ir.almelix.mpapp.activities.PostListByTypeActivity;
import ir.almelix.mpapp.activities.PostListCallback5;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Post;

import app.ui.listeners.ClickAction;

public final class PostClickAction2 extends ClickAction {

    public final PostListAdapter4.PostViewHolder viewHolder;
    public final int position;

    public PostClickAction2(PostListAdapter4.PostViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void run() {
        PostListAdapter4.PostClickListener listener = viewHolder.adapter.listener;
        // With no listener set on the adapter the click does nothing. A listener of any type other
        // than PostListCallback5 fails the cast with a ClassCastException.
        if (listener != null) {
            PostListCallback5 callback = (PostListCallback5) listener;
            PostListByTypeActivity activity = callback.postListActivity;
            // The post is taken from the callback's own list at the bind-time position, not from
            // the adapter's posts field.
            AppUtil.openPost(
                    activity.baseActivity,
                    activity.rootConfig,
                    activity.session,
                    activity.binding.contentLayout,
                    (Post) callback.posts.get(position),
                    0,
                    ""
            );
        }
    }
}
