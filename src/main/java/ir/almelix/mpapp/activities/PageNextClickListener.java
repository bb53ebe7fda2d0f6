/*
 * Moves the in-page search to the next match, wrapping past the last one, and updates the counter
 * text before highlighting the match.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

public final class PageNextClickListener implements View.OnClickListener {

    public final PostActivity activity;

    public PageNextClickListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PostActivity act = this.activity;
        act.initialValue += 1;
        // With counter 3, going from 3 to 4 wraps to 1, which is shown as "1/3".
        if (act.initialValue > act.counter)
            act.initialValue = 1;

        act.views.searchCounter.setText(act.initialValue + "/" + act.counter);
        PostActivity.highlightFoundText(act, act.initialValue, act.searchText);
    }
}
