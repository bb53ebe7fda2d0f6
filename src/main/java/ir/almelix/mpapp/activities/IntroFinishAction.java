/*
 * Click action that ends the intro by finishing IntroActivity, whatever page the pager is on.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class IntroFinishAction extends ClickAction {

    public final IntroActivity activity;

    public IntroFinishAction(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
