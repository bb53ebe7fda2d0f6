/*
 * Handles the app config loaded for the main screen. On success the config is saved to the session
 * helper as JSON, and a forced logout clears the stored user id, even when the activity is already
 * destroyed. Only a live activity also gets its refresh control re-enabled, a logout message, the
 * new config and refreshed action bar bubbles. On error, a live activity only re-enables refresh.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;

public final class MainLoadCallback implements OnlineDAO.AppConfigCallback {
    public final MainActivity activity;

    public MainLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RootConfig rootConfig) {
        MainActivity mainActivity = this.activity;
        // A destroyed activity still gets the config saved and the logout applied, but none of its
        // views are touched.
        if (mainActivity.activityRef.isDestroyed()) {
            String configJson = rootConfig.toJson();
            mainActivity.userSession.helper.updateRootConfig(configJson);
            if (rootConfig.getForceLogout() == 1) {
                String emptyUserId = "";
                mainActivity.userSession.setUserId(emptyUserId);
                return;
            }
            return;
        }
        mainActivity.binding.mainLayout.swipeRefresh.setEnabled(true);
        String configJson = rootConfig.toJson();
        mainActivity.userSession.helper.updateRootConfig(configJson);
        if (rootConfig.getForceLogout() == 1) {
            AppUtil.showMessage(mainActivity.appConfig, mainActivity.activityRef, mainActivity.binding.rootLayout, mainActivity.appText.getForceLogoutHappened());
            String emptyUserId = "";
            mainActivity.userSession.setUserId(emptyUserId);
        }
        mainActivity.rootConfig = rootConfig;
        MainActivity.setupActionBarBubbles(mainActivity);
    }

    @Override
    public void onError(SimpleError simpleError) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.activityRef.isDestroyed()) {
            return;
        }
        mainActivity.binding.mainLayout.swipeRefresh.setEnabled(true);
    }
}
