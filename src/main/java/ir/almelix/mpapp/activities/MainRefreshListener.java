/*
 * Reloads the app config when the user pulls to refresh the main screen. With a network, the
 * current user id goes to OnlineDAO.getAppConfig, and the anonymous callback applies the result to
 * the main activity. Without a network, the spinner is stopped and a no-internet message is shown.
 * Both callbacks return early for a destroyed activity, so its views are never touched once it is
 * gone.
 */
package ir.almelix.mpapp.activities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;

public final class MainRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {

    public final MainActivity activity;

    public MainRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

        final String uid =
                activity.userSession.getUserId();

        // No request is made offline, so the spinner must be stopped in the else branch or it
        // would keep turning.
        if (AppUtil.isNetworkAvailable(
                activity.context
        )) {

            activity.onlineDao.getAppConfig(
                    uid,
                    new OnlineDAO.AppConfigCallback() {

                        @Override
                        public void onSuccess(RootConfig config) {

                            // Unlike MainLoadCallback, a destroyed activity here gets nothing
                            // saved: the loaded config is dropped.
                            if (
                                    activity.activityRef.isDestroyed()
                            ) {
                                return;
                            }

                            // The new config is kept on the activity and saved as JSON before the
                            // page is rebuilt from it.
                            activity.rootConfig = config;

                            activity.userSession
                                    .helper
                                    .updateRootConfig(config.toJson());

                            // A forced logout shows a message and clears the stored user id; the
                            // rest of the refresh still runs.
                            if (
                                    config.getForceLogout() == 1
                            ) {

                                AppUtil.showMessage(
                                        activity.appConfig,
                                        activity.activityRef,
                                        activity.binding.rootLayout,
                                        activity.appText.getForceLogoutHappened()
                                );

                                activity.userSession.setUserId("");
                            }

                            activity.binding
                                    .mainLayout
                                    .swipeRefresh
                                    .setRefreshing(false);

                            // The background, home content, drawer and action bar bubbles are
                            // rebuilt in this order from the config stored above.
                            activity.applyHomeBackground();

                            MainActivity.populateHomePage(activity);

                            MainActivity.setupNavigationDrawer(activity);

                            MainActivity.setupActionBarBubbles(activity);
                        }

                        @Override
                        public void onError(
                                SimpleError error
                        ) {

                            if (
                                    activity.activityRef.isDestroyed()
                            ) {
                                return;
                            }

                            activity.binding
                                    .mainLayout
                                    .swipeRefresh
                                    .setRefreshing(false);

                            // The generic error text and the server message are joined by a space,
                            // so "Error" and "timeout" give "Error timeout".
                            AppUtil.showMessage(
                                    activity.appConfig,
                                    activity.activityRef,
                                    activity.binding.rootLayout,
                                    activity.appText.getError() + " " +
                                            error.getErrorMessage()
                            );
                        }
                    }
            );

        } else {

            activity.binding
                    .mainLayout
                    .swipeRefresh
                    .setRefreshing(false);

            AppUtil.showMessage(
                    activity.appConfig,
                    activity.activityRef,
                    activity.binding.rootLayout,
                    activity.appText.getErrorNoInternet()
            );
        }
    }
}
