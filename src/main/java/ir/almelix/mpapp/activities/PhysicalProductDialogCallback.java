/*
 * Dialog callback for the physical product screen in which only confirm acts: it routes action
 * "105" through a new ActionRouter built from the activity's root layout, activity, cache
 * repository and root config.
 */
package ir.almelix.mpapp.activities;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;

public final class PhysicalProductDialogCallback implements DialogHelper.DialogCallback {
    public final PhysicalProductActivity.PhysicalProductHolder holder;

    public PhysicalProductDialogCallback(PhysicalProductActivity.PhysicalProductHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        PhysicalProductActivity productActivity = this.holder.owner;
        RootConfig rootConfig = productActivity.rootConfig;
        CacheRepository session = productActivity.cacheRepository;
        PhysicalProductActivity self = productActivity.activity;
        CoordinatorLayout rootLayout = productActivity.binding.rootLayout;
        // A fresh router is built on every confirm and given an empty second argument.
        new ActionRouter(rootLayout, self, session, rootConfig)
                .dispatchAction("105", "");
    }

    /**
     * Cancel and neutral do nothing.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onNeutral() {
    }
}
