package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_search; the caller looks each one up and passes it in.
 */
public final class SearchActivityBinding {

    public final LinearLayout rootLayout;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final TextView actionbarWhere;

    public final IconicsImageView backIcon;

    public final IconicsImageView cleanUpSearch;

    public final IconicsImageView go;

    public final AVLoadingIndicatorView loading;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final RecyclerView recyclerview;

    public final LinearLayout rootView;

    public final LinearLayout searchBoxView;

    public final EditText searchEt;

    public final IconicsImageView searchIcon;

    public final TextView searchInContents;

    public final TextView searchInTitles;

    public final LinearLayout searchSwitchBox;

    /** The same view as searchSwitchBox, under the name some callers use. */
    public final LinearLayout categoriesLayout;

    /** The same view as cleanUpSearch, under the name some callers use. */
    public final IconicsImageView clearButton;

    /** The same view as searchInContents, under the name some callers use. */
    public final TextView contentTab;

    /** The same view as nothingFoundIcon, under the name some callers use. */
    public final IconicsImageView emptyImage;

    /** The same view as nothingFoundText, under the name some callers use. */
    public final TextView emptyMessage;

    /** The same view as nothingFoundView, under the name some callers use. */
    public final LinearLayout emptyTitle;

    /** The same view as nothingFoundView, under the name some callers use. */
    public final LinearLayout noResultView;

    /** The same view as recyclerview, under the name some callers use. */
    public final RecyclerView postsLayout;

    /** The same view as searchBoxView, under the name some callers use. */
    public final LinearLayout productsLayout;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView progress;

    /** The same view as recyclerview, under the name some callers use. */
    public final RecyclerView resultsLayout;

    /** The same view as recyclerview, under the name some callers use. */
    public final RecyclerView resultsList;

    /** The same view as searchEt, under the name some callers use. */
    public final EditText searchInput;

    /** The same view as searchInTitles, under the name some callers use. */
    public final TextView titlesTab;

    /**
     * Takes 19 views in fixed order. Six are LinearLayout and five are TextView, so a swapped pair
     * compiles and binds the wrong view. Nothing is checked for null.
     */
    public SearchActivityBinding(
            LinearLayout rootLayout,
            LinearLayout actionbar,
            TextView actionbarTitle,
            TextView actionbarWhere,
            IconicsImageView backIcon,
            IconicsImageView cleanUpSearch,
            IconicsImageView go,
            AVLoadingIndicatorView loading,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            RecyclerView recyclerview,
            LinearLayout rootView,
            LinearLayout searchBoxView,
            EditText searchEt,
            IconicsImageView searchIcon,
            TextView searchInContents,
            TextView searchInTitles,
            LinearLayout searchSwitchBox
    ) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.actionbarWhere = actionbarWhere;
        this.backIcon = backIcon;
        this.cleanUpSearch = cleanUpSearch;
        this.go = go;
        this.loading = loading;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.recyclerview = recyclerview;
        // rootView comes from its own argument and is not tied to rootLayout.
        this.rootView = rootView;
        this.searchBoxView = searchBoxView;
        this.searchEt = searchEt;
        this.searchIcon = searchIcon;
        this.searchInContents = searchInContents;
        this.searchInTitles = searchInTitles;
        this.searchSwitchBox = searchSwitchBox;
        // Each alias below is assigned from the same argument as its source field, so it always
        // holds the same object as that field. Changing one argument changes every name bound to
        // it.
        this.categoriesLayout = searchSwitchBox;
        this.clearButton = cleanUpSearch;
        this.contentTab = searchInContents;
        this.emptyImage = nothingFoundIcon;
        this.emptyMessage = nothingFoundText;
        // Both emptyTitle and noResultView hold the LinearLayout container nothingFoundView, not a
        // text view.
        this.emptyTitle = nothingFoundView;
        this.noResultView = nothingFoundView;
        // postsLayout, resultsLayout and resultsList all hold the one recyclerview.
        this.postsLayout = recyclerview;
        // productsLayout holds the search box row, searchBoxView.
        this.productsLayout = searchBoxView;
        this.progress = loading;
        this.resultsLayout = recyclerview;
        this.resultsList = recyclerview;
        this.searchInput = searchEt;
        this.titlesTab = searchInTitles;
    }
}
