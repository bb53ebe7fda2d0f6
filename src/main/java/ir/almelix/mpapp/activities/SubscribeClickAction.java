/*
 * Click action for one subscription item that routes the item's own intent type and data through
 * an ActionRouter built from the subscriptions screen's layout, activity, data helper and config.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.SubscribesItem;
import app.ui.listeners.ClickAction;

public final class SubscribeClickAction extends ClickAction {

    public final SubscribesActivity subscribesActivity;
    public final SubscribesItem subscribesItem;

    public SubscribeClickAction(SubscribesActivity subscribesActivity, SubscribesItem subscribesItem) {
        this.subscribesActivity = subscribesActivity;
        this.subscribesItem = subscribesItem;
    }

    @Override
    public final void execute() {
        new ActionRouter(
                this.subscribesActivity.binding.mainLayout,
                this.subscribesActivity.activity,
                this.subscribesActivity.dataHelper,
                this.subscribesActivity.rootConfig
        ).dispatchAction(this.subscribesItem.getIntentType(), this.subscribesItem.getIntentData());
    }
}
