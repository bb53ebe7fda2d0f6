/*
 * Click handler for one bottom-bar item that forwards it to MainActivity.parseNativeString. The
 * variable named jsonStr holds the item's intent type and the one named action holds its intent
 * data, so the call order is type first, then data.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.BottombarItemsItem;
import app.ui.listeners.ClickAction;

public final class BottomBarIntentTask extends ClickAction {
    public final MainActivity activity;
    public final BottombarItemsItem item;

    public BottomBarIntentTask(MainActivity activity, BottombarItemsItem item) {
        this.activity = activity;
        this.item = item;
}

@Override
public void onClicked() {
    BottombarItemsItem bItem = item;
    String jsonStr = bItem.getIntentType();
    String action = bItem.getIntentData();
    MainActivity.parseNativeString(activity, jsonStr, action);


}


}
