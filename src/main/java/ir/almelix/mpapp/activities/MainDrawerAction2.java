/*
 * Sends the fixed action code "105" with empty data through an ActionRouter built on the main
 * screen's drawer layout, activity, session and config. The comments, purchase history and tickets
 * dialog listeners send the same code on confirm.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final class MainDrawerAction2 extends ClickAction {
    public final MainActivity mainActivity;

    public MainDrawerAction2(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void perform() {
        new ActionRouter(mainActivity.binding.drawerLayout,
                mainActivity.activityRef,
                mainActivity.userSession,
                mainActivity.rootConfig)
                .dispatchAction("105", "");
    }
}
