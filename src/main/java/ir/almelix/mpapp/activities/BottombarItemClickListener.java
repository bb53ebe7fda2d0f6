package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.BottombarItemsItem;

/**
 * Runs the action of one bottom-bar item of the home screen.
 */
public final class BottombarItemClickListener extends ClickAction {
    public final MainActivity activity;
    public final BottombarItemsItem item;

    public BottombarItemClickListener(MainActivity activity, BottombarItemsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        new ActionRouter(activity.binding.drawerLayout, activity.activityRef, activity.userSession, activity.rootConfig)
                .dispatchAction(item.getIntentType(), item.getIntentData());
    }
}
