/*
 * Drawer click action that hides the app bar's options menu and then routes the configured second
 * action-bar option's intent type and data through an ActionRouter.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final class MainDrawerAction extends ClickAction {

    public final MainActivity mainActivity;

    public MainDrawerAction(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void execute() {
        // The options menu is hidden before dispatch, so it is already closed when the routed
        // action opens.
        this.mainActivity.binding.appBar.optionsMenu.setVisibility(View.GONE);
        new ActionRouter(
                this.mainActivity.binding.drawerLayout,
                this.mainActivity.activityRef,
                this.mainActivity.userSession,
                this.mainActivity.rootConfig)
                .dispatchAction(this.mainActivity.appConfig.getActionBarOption2IntentType(),
                        this.mainActivity.appConfig.getActionBarOption2IntentData());
    }
}
