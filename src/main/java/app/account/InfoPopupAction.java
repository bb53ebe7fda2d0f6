/*
 * Click handler for the logged-in account screen. It builds an ActionRouter from that fragment's
 * coordinator layout, activity, session manager and root config, then dispatches action "132" with
 * an empty argument.
 */
package app.account;

import ir.almelix.mpapp.fragments.account.LogedInUserFragment;
import ir.almelix.mpapp.libraries.ActionRouter;

import app.ui.listeners.ClickAction;

public final class InfoPopupAction extends ClickAction {

    public final LogedInUserFragment fragment;

    public InfoPopupAction(LogedInUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        new ActionRouter(fragment.accountViews.coordinatorLayout, fragment.activity, fragment.sessionManager, fragment.rootConfig)
                .dispatchAction("132", "");
    }
}
