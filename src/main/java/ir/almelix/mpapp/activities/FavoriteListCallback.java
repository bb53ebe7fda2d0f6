/*
 * Receives the outcome of loading the user's favorite posts and updates the favorites screen. Both
 * outcomes first check that the activity still exists, then hide the loading view and stop the
 * swipe refresh spinner. A non-empty result builds a fresh PostsAdapter from the activity's
 * config, text, font and theme fields, stores it on the activity and binds it to the recycler
 * view. An empty result or one particular error code switches to the empty state instead, and any
 * other error shows its message.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapters.PostsAdapter;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

// favorite list callback implementation
public final class FavoriteListCallback implements OnlineDAO.PostListCallback {
    public final FavoriteActivity activity;
    
    // initialize callback with required objects
    public FavoriteListCallback(FavoriteActivity activity) {
        this.activity = activity;
    }

    // show error if loading was failed
    @Override
    public final void onError(SimpleError error) {
        // Callbacks can arrive after the screen is gone, so every view change is skipped for a
        // destroyed activity.
        if (!this.activity.activityRef.isDestroyed()) {
            this.activity.views.loadingView.setVisibility(View.GONE);
            this.activity.views.swipeRefresh.setRefreshing(false);
            // Only this error code is shown as an empty list, the same as a successful load with
            // no posts; any other code leaves the list views as they were and shows the error
            // text.
            if (error.getErrorCode() == 26404) {
                this.activity.views.emptyTitle.setVisibility(View.VISIBLE);
                this.activity.views.emptyIcon.setVisibility(View.VISIBLE);
                this.activity.views.emptyButton.setVisibility(View.VISIBLE);
                this.activity.views.recyclerView.setVisibility(View.GONE);
            } else {
                AppUtil.showMessage(
                    0,
                    this.activity.appConfig,
                    this.activity.activityRef,
                    this.activity.views.container,
                    error.getErrorMessage()
                );
            }
        }
    }

    // set posts to adapter if loading was successful
    @Override
    public final void onSuccess(List<Post> posts) {
        if (!this.activity.activityRef.isDestroyed()) {
            this.activity.views.loadingView.setVisibility(View.GONE);
            // Refreshing is stopped here as well as on the error path.
            this.activity.views.swipeRefresh.setRefreshing(false);

            // An empty list hides the recycler and shows the empty title, icon and button; the
            // else branch reverses all four, so a later load that finds posts clears the empty
            // state.
            if (posts.size() == 0) {
                this.activity.views.emptyTitle.setVisibility(View.VISIBLE);
                this.activity.views.emptyIcon.setVisibility(View.VISIBLE);
                this.activity.views.emptyButton.setVisibility(View.VISIBLE);
                this.activity.views.recyclerView.setVisibility(View.GONE);
            } else {
                this.activity.views.emptyTitle.setVisibility(View.GONE);
                this.activity.views.emptyIcon.setVisibility(View.GONE);
                this.activity.views.emptyButton.setVisibility(View.GONE);
                this.activity.views.recyclerView.setVisibility(
                    View.VISIBLE
                );

                // A new adapter is created on every successful load, replacing the previous one
                // instead of updating it, and its fields are filled before it is attached.
                PostsAdapter adapter = new PostsAdapter();
                adapter.posts = posts;
                adapter.context = activity.activityContext;
                adapter.darkMode = this.activity.darkTheme;
                adapter.config = this.activity.appConfig;
                adapter.text = this.activity.appText;
                adapter.fontProvider = this.activity.typefaceHelper;
                // Stored on the activity so the listener assigned below lands on the same adapter
                // the recycler view uses.
                this.activity.viewHelper = adapter;
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                    activity.activityContext,
                    LinearLayoutManager.VERTICAL,
                    false
                );
                this.activity.views.recyclerView.setLayoutManager(
                    mLayoutManager
                );
                this.activity.views.recyclerView.setItemAnimator(
                    new DefaultItemAnimator()
                );
                this.activity.views.recyclerView.setAdapter(
                    this.activity.viewHelper
                );

                // The listener is attached after the adapter is set and holds the same post list.
                this.activity.viewHelper.listener = new FavoriteListener(this, posts);
            }
        }
    }
}
