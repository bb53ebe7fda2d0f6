/*
 * Click handler for one bottom-bar item. On tap it hands the item's intent type and then its
 * intent data, in that order, to MainActivity.parseNativeString together with the main activity.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.BottombarItemsItem;
import app.ui.listeners.ClickAction;

public final class BottomBarIntentAction extends ClickAction {
    public final MainActivity activity;
    public final BottombarItemsItem item;

    public BottomBarIntentAction(MainActivity activity, BottombarItemsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClicked() {
        BottombarItemsItem bItem = item;
        String action = bItem.getIntentType();
        String data = bItem.getIntentData();
        MainActivity.parseNativeString(activity, action, data);


    }


}
