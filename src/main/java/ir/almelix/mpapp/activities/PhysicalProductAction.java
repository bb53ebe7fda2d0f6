/*
 * Dialog callback for the physical product screen. Confirming routes the fixed action code "105"
 * with empty data through a new ActionRouter built from that screen's coordinator layout,
 * activity, cache repository and root config. Cancel and neutral do nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class PhysicalProductAction implements DialogHelper.DialogCallback {

    public final PhysicalProductActivity.ActionHandler owner;

    public PhysicalProductAction(PhysicalProductActivity.ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        // Not Used
    }

    @Override
    public void onConfirm() {
        PhysicalProductActivity act = this.owner.cur;
        new ActionRouter(act.binding.coordinatorLayout, act.activity, act.cacheRepository, act.rootConfig)
                .dispatchAction("105", "");
    }

    @Override
    public void onNeutral() {
        // Not Used
    }
}
