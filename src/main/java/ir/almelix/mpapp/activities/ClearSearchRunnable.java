/*
 * Reaches the activity through the PostDelayedRefreshTask it was built with, then empties the
 * search box and hides the search navigation row there.
 */
package ir.almelix.mpapp.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the keyboard and resets the search UI.
 */
public final class ClearSearchRunnable implements Runnable {

    public final PostDelayedRefreshTask task;

    public ClearSearchRunnable(PostDelayedRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        PostDelayedRefreshTask task = this.task;
        // Any exception, such as a null system service or view, is printed and the remaining steps
        // are skipped.
        try {
            InputMethodManager imm = (InputMethodManager) task.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(task.activity.views.searchInput.getWindowToken(), 0);
            task.activity.views.searchInput.setText("");
            task.activity.views.searchNavigation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
