/*
 * Back-button handler for the account screen: while a back press is already flagged as handled it
 * only shows a please-wait message, and otherwise it finishes the activity.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class AccountBackAction extends ClickAction {


    public final AccountActivity activity;

    public AccountBackAction( AccountActivity activity){
        this.activity=activity;
    }

    @Override
    public void perform() {
        if(activity.backPressHandled)
            AppUtil.showMessage(activity.appConfig, activity.activity,activity.binding.container, activity.appText.getPleaseWait());
         else
            activity.finish();
    }

}
