/*
 * Steps the find-in-page match index back by one, wrapping from the first match to the last, then
 * updates the counter text and highlights that match.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

public final class PrevPageClickListener implements View.OnClickListener {
    public final PostActivity postActivity;

    public PrevPageClickListener(PostActivity activity) {
        this.postActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostActivity p = postActivity;

        p.initialValue--;
        // With counter 5, going back from 1 gives 0, which wraps to 5, so the label reads "5/5".
        if (p.initialValue < 1) {
            p.initialValue = p.counter;
        }

        // Update the page counter UI visually
        p.views.pageCounter.setText(p.initialValue + "/" + p.counter);

        // Highlight the current match
        PostActivity.highlightFoundText(p, p.initialValue, p.searchText);
    }
}
