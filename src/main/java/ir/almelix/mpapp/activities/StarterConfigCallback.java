/*
 * Receives the result of loading the root config at startup and decides whether startup may go on
 * to the device safety check. A usable config is stored, may force a logout, and is checked
 * against the panel version. A null config, a deprecated panel, or a failed load with no earlier
 * config each end in a dialog whose OK button calls finishAffinity. Both callbacks return at once
 * if the starter activity is already destroyed.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;

public final class StarterConfigCallback implements
        OnlineDAO.AppConfigCallback {
    public final StarterActivity starterActivity;

    public StarterConfigCallback(StarterActivity starterActivity) {
        this.starterActivity = starterActivity;
    }

    @Override
    public final void onSuccess(RootConfig loadedConfig) {
        // The load answers later, and a destroyed activity can no longer show dialogs or continue
        // startup.
        if (starterActivity.contextActivity.isDestroyed()){
            return;
        }
        // A successful call may still deliver no config; this is treated as fatal with no
        // fallback.
        if (loadedConfig == null) {
            new DialogHelper(starterActivity.binding.rootLayout,
                    starterActivity.contextActivity,
                    starterActivity.dataManager, starterActivity.rootConfig).
                    showOkDialog("Error 500 Server failed", "Your Internet Connection is fine BUT API returning NULL for AppConfig," +
                                    " please Check Server MP/API log for more info.", new DialogHelper.DialogCallback() {
                                @Override
                                public final void onCancel() {

                                }

                                @Override
                                public final void onConfirm() {
                                    starterActivity.finishAffinity();
                                }

                                @Override
                                public final void onNeutral() {

                                }
                            }
                    );
            return;
        }
        // The new config is persisted as JSON first, so later starts see it even if this one stops
        // at a dialog.
        starterActivity.dataManager.helper.updateRootConfig(loadedConfig.toJson());
        // Only the value 1 forces a logout, which replaces the stored login data with an empty
        // string.
        if (loadedConfig.getForceLogout() == 1) {
            starterActivity.dataManager.setLoginData("");
        }
        // Assigned before the deprecation check, so the dialog helper below and checkDeviceSafety
        // work with the new config.
        starterActivity.rootConfig = loadedConfig;
        if (AppUtil.isPanelDeprecated(starterActivity.dataManager)) {
            DialogHelper dialogHelper = new DialogHelper(starterActivity.binding.rootLayout,
                    starterActivity.contextActivity,
                    starterActivity.dataManager,
                    starterActivity.rootConfig);
            dialogHelper.showOkDialog("خطا Error", "panel is deprecated please update panel first", new DialogHelper.DialogCallback() {
                @Override
                public final void onCancel() {

                }

                @Override
                public final void onConfirm() {
                    starterActivity.finishAffinity();
                }

                @Override
                public final void onNeutral() {

                }
            });
            return;
        }
        // Reached only when the config is non-null and the panel is not deprecated.
        starterActivity.checkDeviceSafety();

    }

    
    @Override
    public final void onError(SimpleError error) {

        if (starterActivity.contextActivity.isDestroyed()){
            return;
        }

        // If an app config is already held, a failed refresh is not fatal: startup continues on
        // the old config unless the error code is 26409. rootConfig itself must be non-null here.
        if (starterActivity.rootConfig.getAppConfig() != null) {
            // fetching config failed
            if (error.getErrorCode() == 26409) {
                DialogHelper dialogHelper = new DialogHelper(starterActivity.binding.rootLayout,
                        starterActivity.contextActivity,
                        starterActivity.dataManager, starterActivity.rootConfig);
                // The server's error message is shown as it is, under a fixed two-language title.
                dialogHelper.showOkDialog("خطا Error", error.getErrorMessage(), new DialogHelper.DialogCallback() {
                    @Override
                    public final void onCancel() {

                    }

                    @Override
                    public final void onConfirm() {
                        starterActivity.finishAffinity();
                    }

                    @Override
                    public final void onNeutral() {

                    }
                });
                return;
            }
            starterActivity.checkDeviceSafety();
            return;
        }

        // With no earlier app config the app cannot start, so every error ends in this closing
        // dialog.
        DialogHelper dialogHelper = new DialogHelper(starterActivity.binding.rootLayout,
                starterActivity.contextActivity,
                starterActivity.dataManager, starterActivity.rootConfig);
        dialogHelper.showOkDialog("خطا Error", error.getErrorMessage(), new DialogHelper.DialogCallback() {
            @Override
            public final void onCancel() {

            }

            @Override
            public final void onConfirm() {
                // finishAffinity closes this activity and the activities below it in the same
                // task.
                starterActivity.finishAffinity();
            }

            @Override
            public final void onNeutral() {

            }
        });

    }

}
