/*
 * Shows the posts and categories returned for a search query. On a live activity, success clears
 * the searchStarted flag, shows the results list, hides the progress and builds a
 * SearchResultsAdapter. The adapter gets both lists, the query, the parsed subscribe orders and
 * the activity's theme, font and texts. It is stored as the activity's suggestionsAdapter,
 * attached with a vertical layout and given a ResultListener over the same lists. Errors follow
 * the same path as in SearchListCallback: code 26404 shows the empty-state views, and other codes
 * show the server message.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapters.SearchResultsAdapter;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CategoriesItem;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

public final class SearchResultCallback implements OnlineDAO.PostsAndCategoriesListener {
    public final SearchActivity searchActivity;
    /**
     * The query these results belong to; it is handed to the adapter.
     */
    public final String query;

    public SearchResultCallback(SearchActivity activity, String query) {
        this.searchActivity = activity;
        this.query = query;
    }

    @Override
    public void onSuccess(List<Post> posts, List<CategoriesItem> categories) {
        SearchActivity searchActivity = this.searchActivity;
        if (searchActivity.activity.isDestroyed()) {
            return;
        }
        searchActivity.searchStarted = false;
        searchActivity.binding.resultsList.setVisibility(View.VISIBLE);
        searchActivity.binding.progress.setVisibility(View.GONE);
        String subscribeOrders = searchActivity.rootConfig.getSubscribeOrders();
        // The subscribe orders come from the root config string and are parsed with the activity's
        // nativeStringParser.
        List subscribedList = AppUtil.parseSubscribeOrders(searchActivity.nativeStringParser, subscribeOrders);
        SearchActivity context = searchActivity.context;
        AppText appText = searchActivity.appText;
        AppConfig appConfig = searchActivity.appConfig;
        FontManager fontManager = searchActivity.themeHelper;
        boolean darkTheme = searchActivity.isDarkTheme;
        String searchQuery = this.query;
        SearchResultsAdapter adapter = new SearchResultsAdapter();
        adapter.context = context;
        adapter.darkTheme = darkTheme;
        adapter.appConfig = appConfig;
        adapter.appText = appText;
        adapter.posts = posts;
        adapter.categories = categories;
        adapter.fontLoader = fontManager;
        adapter.query = searchQuery;
        adapter.subscribeOrders = subscribedList;
        searchActivity.suggestionsAdapter = adapter;

        // Orientation 1 is vertical, and false keeps normal order, as in SearchListCallback.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        searchActivity.binding.resultsList.setLayoutManager(layoutManager);
        searchActivity.binding.resultsList.setItemAnimator(new DefaultItemAnimator());
        // setAdapter reads the field set above, so the adapter must be stored on the activity
        // first.
        searchActivity.binding.resultsList.setAdapter(searchActivity.suggestionsAdapter);
        // The listener holds the same lists as the adapter, so tap positions index into them.
        searchActivity.suggestionsAdapter.listener = new ResultListener(this, posts, categories);
    }

    @Override
    public void onError(SimpleError simpleError) {
        SearchActivity searchActivity = this.searchActivity;
        if (searchActivity.activity.isDestroyed()) {
            return;
        }
        searchActivity.searchStarted = false;
        searchActivity.binding.progress.setVisibility(View.GONE);
        int errorCode = simpleError.getErrorCode().intValue();
        // For 26404 no message is shown and the results list is left as it was; the empty image,
        // title and text appear.
        if (errorCode == 26404) {
            searchActivity.binding.emptyImage.setVisibility(View.VISIBLE);
            searchActivity.binding.emptyTitle.setVisibility(View.VISIBLE);
            searchActivity.binding.emptyMessage.setVisibility(View.VISIBLE);
            return;
        }
        AppUtil.showMessage(searchActivity.appConfig, searchActivity.activity, searchActivity.binding.rootLayout, simpleError.getErrorMessage());
    }

    /**
     * Search result taps: a post opens the post, a category opens its list.
     */
    public static final class ResultListener implements SearchResultsAdapter.ItemClickListener {
        /**
         * The callback that created this listener.
         */
        public final SearchResultCallback owner;
        public final List<Post> posts;
        public final List<CategoriesItem> categories;

        /**
         * The list references are kept as given, without copying, so tap positions match the
         * adapter's lists.
         */
        public ResultListener(SearchResultCallback owner, List<Post> posts, List<CategoriesItem> categories) {
            this.owner = owner;
            this.posts = posts;
            this.categories = categories;
        }
    }
}
