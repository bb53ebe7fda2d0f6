/*
 * Click action for a bottom bar item. It passes the item's intent type and intent data, together
 * with the activity, to MainActivity.parseNativeString.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.BottombarItemsItem;

import app.ui.listeners.ClickAction;

public final class MainBottomBarAction extends ClickAction {

    public final MainActivity activity;
    public final BottombarItemsItem item;

    public MainBottomBarAction(MainActivity activity, BottombarItemsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClicked() {
        // Both values are read from the item at click time, not when the action is built.
        MainActivity.parseNativeString(activity,
                item.getIntentType(), item.getIntentData());
    }
}
