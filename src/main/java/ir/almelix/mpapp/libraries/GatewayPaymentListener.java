/*
 * Dialog callback that, on confirm, builds an ActionRouter from the renderer reached through the
 * poll vote task and dispatches action type "105" with empty data; cancel and neutral do nothing.
 */
package ir.almelix.mpapp.libraries;

public final class GatewayPaymentListener implements DialogHelper.DialogCallback {
    public final PollVoteTask host;

    public GatewayPaymentListener(PollVoteTask host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        PostItemRenderer dep = host.host;
        ActionRouter router = new ActionRouter(
                dep.container,
                dep.activity,
                dep.userSession,
                dep.rootConfig
        );
        router.dispatchAction("105", "");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onNeutral() {

    }
}
