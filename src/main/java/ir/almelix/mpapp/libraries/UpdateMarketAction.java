/*
 * Click action for the update prompt that launches the update action configured for the market
 * named by marketInfo.defaultKey. It compares that key with four known keys in turn, and on a
 * match it sends the matching intent type and data from appConfig through a new ActionRouter. Any
 * other key shows a message that names the key instead.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import ir.almelix.mpapp.activities.MainActivity;
import app.ui.listeners.ClickAction;

public final class UpdateMarketAction extends ClickAction {
    public final boolean finishAll;
    public final Dialog dialog;
    public final DialogHelper.LocationPickerListener listener;

    public UpdateMarketAction(Dialog dialog, MainActivity.MainExitListener listener, boolean finishAll) {
        this.finishAll = finishAll;
        this.dialog = dialog;
        this.listener = listener;
    }


    @Override
    public void run() {
        // When finishAll is true the dialog is left showing; it is dismissed only when finishAll
        // is false.
        if (!finishAll) {
            dialog.dismiss();
        }
        // The field's declared type is the picker listener, so it is cast back to the main exit
        // listener to reach MainActivity. With no listener, nothing is dispatched.
        if (listener != null) {
            MainActivity activity = ((MainActivity.MainExitListener) listener).activity;
            // Keys are checked from the first to the fourth and the first equal one wins, so if
            // two keys hold the same value the earlier branch runs.
            if (activity.marketInfo.defaultKey.equals(activity.marketInfo.firstKey)) {
                new ActionRouter(activity.binding.contentLayout.contentFrame, activity.activityRef,
                        activity.userSession, activity.rootConfig).dispatchAction(
                        activity.appConfig.getUpdateButtonIntentTypeBazaar(),
                        activity.appConfig.getUpdateButtonIntentDataBazaar());
            } else if (activity.marketInfo.defaultKey.equals(activity.marketInfo.secondKey)) {
                new ActionRouter(activity.binding.contentLayout.contentFrame, activity.activityRef,
                        activity.userSession, activity.rootConfig).dispatchAction(
                        activity.appConfig.getUpdateButtonIntentTypeMyket(),
                        activity.appConfig.getUpdateButtonIntentDataMyket());
            } else if (activity.marketInfo.defaultKey.equals(activity.marketInfo.thirdKey)) {
                new ActionRouter(activity.binding.contentLayout.contentFrame, activity.activityRef,
                        activity.userSession, activity.rootConfig).dispatchAction(
                        activity.appConfig.getUpdateButtonIntentTypeGoogleplay(),
                        activity.appConfig.getUpdateButtonIntentDataGoogleplay());
            } else if (activity.marketInfo.defaultKey.equals(activity.marketInfo.fourthKey)) {
                new ActionRouter(activity.binding.contentLayout.contentFrame, activity.activityRef,
                        activity.userSession, activity.rootConfig).dispatchAction(
                        activity.appConfig.getUpdateButtonIntentTypePrivate(),
                        activity.appConfig.getUpdateButtonIntentDataPrivate());
            } else {
                // Fallback for any other defaultKey: the message puts the key on a new line after
                // "Target market not supported".
                AppUtil.showMessage(activity.appConfig, activity.activityRef,
                        activity.binding.contentLayout.contentFrame, "Target market not supported\n" +
                                activity.marketInfo.defaultKey);
            }
        }
    }
}
