/*
 * Click action for a bottom bar item: when clicked, it passes the host activity and the item's
 * intent type and intent data to MainActivity.parseNativeString.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.BottombarItemsItem;

import app.ui.listeners.ClickAction;

public final class BottombarItemClickAction extends ClickAction {
    public final MainActivity activity;
    public final BottombarItemsItem item;

    public BottombarItemClickAction(MainActivity activity, BottombarItemsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void perform() {
        String type = item.getIntentType();
        String data = item.getIntentData();
        MainActivity.parseNativeString(activity, type, data);
    }
}
