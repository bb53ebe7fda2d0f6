package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.NavdrawerItemsItem;

/**
 * Closes the navigation drawer and runs the action of the tapped drawer row.
 */
public final class NavDrawerItemClickListener extends ClickAction {
    public final MainActivity activity;
    public final NavdrawerItemsItem item;

    public NavDrawerItemClickListener(MainActivity activity, NavdrawerItemsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        activity.binding.drawerLayout.closeDrawer(activity.binding.drawer.root, true);
        new ActionRouter(activity.binding.drawerLayout, activity.activityRef, activity.userSession, activity.rootConfig)
                .dispatchAction(item.getIntentType(), item.getIntentData());
    }
}
