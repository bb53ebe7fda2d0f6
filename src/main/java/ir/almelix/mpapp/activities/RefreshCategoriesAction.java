/*
 * Click action that tells the categories screen to pop its breadcrumb; the screen's popBreadcrumb
 * does the work.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class RefreshCategoriesAction extends ClickAction {

    public final CategoriesActivity activity;

    public RefreshCategoriesAction(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.popBreadcrumb();
    }
}
