/*
 * Dialog callback whose confirm action finishes the router's host activity together with the
 * activities below it in its task that share its affinity. Cancel and neutral do nothing.
 */
package ir.almelix.mpapp.libraries;

public final class FinishAffinityCallback implements DialogHelper.DialogCallback {
    public final ActionRouter handler;

    public FinishAffinityCallback(ActionRouter handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm() {
        handler.hostActivity.finishAffinity();
    }

    @Override
    public void onCancel() {
        // Not used
    }

    @Override
    public void onNeutral() {
        // Not used
    }
}
