/*
 * Runs one navigation drawer entry: on click it passes the item's intent type and intent data to
 * MainActivity.parseNativeString.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.NavdrawerItemsItem;
import app.ui.listeners.ClickAction;

public final class NavDrawerItemAction extends ClickAction {
    public final MainActivity mainActivity;
    public final NavdrawerItemsItem navItem;

    public NavDrawerItemAction(MainActivity mainActivity, NavdrawerItemsItem navItem) {
        this.mainActivity = mainActivity;
        this.navItem = navItem;
    }

    @Override
    public final void perform() {
        MainActivity.parseNativeString(mainActivity, navItem.getIntentType(), navItem.getIntentData());
    }
}
