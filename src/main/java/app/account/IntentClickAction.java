/*
 * Runs an account-menu item's configured action when it is tapped. Each tap builds a new
 * ActionRouter anchored on the logged-in fragment's coordinator view and passes it the item's
 * intent type and intent data.
 */
package app.account;

import ir.almelix.mpapp.fragments.account.LogedInUserFragment;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.AccountItemsItem;
import app.ui.listeners.ClickAction;

public final class IntentClickAction extends ClickAction {
    public final LogedInUserFragment fragment;
    public final AccountItemsItem item;

    public IntentClickAction(LogedInUserFragment fragment, AccountItemsItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void execute() {
        new ActionRouter(fragment.accountViews.coordinator, fragment.activity, fragment.sessionManager, fragment.rootConfig)
                .dispatchAction(item.getIntentType(), item.getIntentData());
    }
}
