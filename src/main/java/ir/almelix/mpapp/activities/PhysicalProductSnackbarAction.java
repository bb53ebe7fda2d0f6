/*
 * Click handler on the physical product screen. It builds an ActionRouter from the activity's
 * coordinator layout, activity, cache repository and config, then dispatches action "128" with an
 * empty argument.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final class PhysicalProductSnackbarAction extends ClickAction {
    public final PhysicalProductActivity activity;
    public PhysicalProductSnackbarAction(PhysicalProductActivity activity) {
        this.activity = activity;
}

@Override
public void onClicked() {
    PhysicalProductActivity a = activity;
    ActionRouter actionHelper = new ActionRouter(a.binding.coordinatorLayout, a.activity, a.cacheRepository, a.rootConfig);
    actionHelper.dispatchAction("128", "");
}


}
