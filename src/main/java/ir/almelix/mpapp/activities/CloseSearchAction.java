/*
 * Click action that closes the search screen by finishing the activity it was constructed with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class CloseSearchAction extends ClickAction {


    public final SearchActivity activity;

    public CloseSearchAction(SearchActivity activity) {
        this.activity=activity;
    }

    @Override
    public void perform() {
        this.activity.finish();
    }
}
