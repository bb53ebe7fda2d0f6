/*
 * Click action for a bottom-bar item: when fired, it reads the item's intent type and intent data
 * and passes both, with the owning MainActivity, to MainActivity.parseNativeString, which decides
 * what happens next.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.BottombarItemsItem;
import app.ui.listeners.ClickAction;

public final class BottombarItemClickTask extends ClickAction {
    public final MainActivity activity;
    public final BottombarItemsItem item;

    public BottombarItemClickTask(MainActivity activity, BottombarItemsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onAction() {
        String intentType = item.getIntentType();
        String intentData = item.getIntentData();
        MainActivity.parseNativeString(activity, intentType, intentData);
    }
}
