/*
 * Key listener that runs the search when enter is pressed, hiding the keyboard first and keeping
 * the current titles selection.
 */
package ir.almelix.mpapp.activities;

import android.view.KeyEvent;
import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;

// runs the search when enter is pressed
public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchActivity activity;

    public SearchKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    // run search action
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Matching only ACTION_DOWN runs the search once per press instead of again on key up;
        // true consumes the event, while false for every other key lets the view handle typing
        // normally.
        if (
            keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
            i == KeyEvent.KEYCODE_ENTER
        ) {
            AppUtil.hideKeyboard(this.activity.activity);
            SearchActivity.performSearch(
                this.activity,
                this.activity.titlesSelected,
                false
            );
            return true;
        } else {
            return false;
        }
    }
}
