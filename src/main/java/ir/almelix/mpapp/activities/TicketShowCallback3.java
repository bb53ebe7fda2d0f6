/*
 * Dialog callback for the ticket screen: cancel finishes the activity, confirm dispatches action
 * "105" with an empty argument through an ActionRouter built on the activity's action container,
 * and neutral does nothing.
 */
package ir.almelix.mpapp.activities;

import android.widget.LinearLayout;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;

public final class TicketShowCallback3 implements DialogHelper.DialogCallback {
    public final TicketShowActivity ticketActivity;

    public TicketShowCallback3(TicketShowActivity activity) {
        this.ticketActivity = activity;
    }

    @Override
    public final void onCancel() {
        ticketActivity.finish();
    }

    @Override
    public final void onConfirm() {
        TicketShowActivity t = ticketActivity;
        RootConfig r = t.rootConfig;
        CacheRepository u = t.userSession;
        TicketShowActivity hostActivity = t.hostActivity;
        LinearLayout containerView = t.binding.actionContainer;
        // The router is built on each confirm from the activity's current fields and is not kept.
        new ActionRouter(containerView, hostActivity, u, r).dispatchAction("105", "");
    }

    @Override
    public final void onNeutral() {
        // Not used
    }
}
