/*
 * Click action that clears the search field of the post screen it was built with by setting its
 * text to an empty string.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class ClearTextAction extends ClickAction {

    public final PostActivity activity;

    public ClearTextAction(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.views.searchInput.setText("");
    }
}
