package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

// starts the search
public final class SearchRunTask extends ClickAction {
    public final SearchActivity activity;

    // initialize search start task with required objects
    public SearchRunTask(SearchActivity activity) {
        this.activity = activity;
    }

    // run search action
    @Override
    public final void onAction() {
        // The keyboard is hidden before searching so the results are visible.
        AppUtil.hideKeyboard(this.activity.activity);
        SearchActivity.performSearch(
            this.activity,
            this.activity.titlesSelected,
            false
        );
    }
}
