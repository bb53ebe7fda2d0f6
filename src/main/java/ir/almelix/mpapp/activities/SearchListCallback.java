/*
 * Shows the post list returned by a search on the search screen. Both callbacks stop at once for a
 * destroyed activity; otherwise they clear the activity's searchStarted flag and hide the
 * progress. Success builds a PostListAdapter from the posts, the parsed subscribe orders and the
 * activity's theme, font and texts. It stores the adapter on the activity and attaches it to the
 * results list with a vertical layout. For errors, code 26404 shows the empty-state views and any
 * other code shows the server message.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapters.PostListAdapter;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

public final class SearchListCallback implements OnlineDAO.PostListCallback {
    public final SearchActivity activity;

    public SearchListCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Post> posts) {
        SearchActivity searchActivity = this.activity;
        if (searchActivity.activity.isDestroyed()) {
            return;
        }
        searchActivity.searchStarted = false;
        searchActivity.binding.resultsList.setVisibility(View.VISIBLE);
        searchActivity.binding.progress.setVisibility(View.GONE);
        String subscribeOrders = searchActivity.rootConfig.getSubscribeOrders();
        // The subscribe orders string from the root config is parsed with the activity's
        // nativeStringParser, and the adapter gets the parsed list.
        List subscribedList = AppUtil.parseSubscribeOrders(searchActivity.nativeStringParser, subscribeOrders);
        SearchActivity context = searchActivity.context;
        AppText appText = searchActivity.appText;
        AppConfig appConfig = searchActivity.appConfig;
        PostListAdapter adapter = new PostListAdapter();
        adapter.posts = posts;
        adapter.context = context;
        adapter.darkTheme = searchActivity.isDarkTheme;
        adapter.config = appConfig;
        adapter.text = appText;
        adapter.fontProvider = searchActivity.themeHelper;
        adapter.subscribedItems = subscribedList;
        searchActivity.resultsAdapter = adapter;
        // Orientation 1 is vertical, and false keeps the items in normal order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        searchActivity.binding.resultsList.setLayoutManager(layoutManager);
        searchActivity.binding.resultsList.setItemAnimator(new DefaultItemAnimator());
        // The adapter is read back from the activity field set above, so that field must be
        // assigned first.
        searchActivity.binding.resultsList.setAdapter(searchActivity.resultsAdapter);
        // The click listener holds the same post list, so a tap opens the tapped post.
        searchActivity.resultsAdapter.listener = new SearchClickListener(this, posts);
    }

    @Override
    public void onError(SimpleError simpleError) {
        SearchActivity searchActivity = this.activity;
        if (searchActivity.activity.isDestroyed()) {
            return;
        }
        searchActivity.searchStarted = false;
        searchActivity.binding.progress.setVisibility(View.GONE);
        int errorCode = simpleError.getErrorCode().intValue();
        // In the 26404 case the results list is not shown and no message appears; only the empty
        // image, title and text are shown.
        if (errorCode == 26404) {
            searchActivity.binding.emptyImage.setVisibility(View.VISIBLE);
            searchActivity.binding.emptyTitle.setVisibility(View.VISIBLE);
            searchActivity.binding.emptyMessage.setVisibility(View.VISIBLE);
            return;
        }
        AppUtil.showMessage(searchActivity.appConfig, searchActivity.activity, searchActivity.binding.rootLayout, simpleError.getErrorMessage());
    }
}
