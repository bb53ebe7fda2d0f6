package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.models.NavdrawerItemsItem;

/**
 * Closes the navigation drawer and runs the action of the tapped drawer row.
 */
public final class NavDrawerItemClickListener extends ClickAction {
    public final MainActivity activity;
    /**
     * The tapped row's item, fixed when the listener is made.
     */
    public final NavdrawerItemsItem item;

    public NavDrawerItemClickListener(MainActivity activity, NavdrawerItemsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        // The drawer starts closing before the parse, which may finish later.
        activity.binding.drawerLayout.closeDrawer(activity.binding.drawer.root, true);
        // The item's intent data comes encrypted in the config, as the parser's callback expects.
        MainActivity.parseNativeString(activity, item.getIntentType(), item.getIntentData());
    }
}
