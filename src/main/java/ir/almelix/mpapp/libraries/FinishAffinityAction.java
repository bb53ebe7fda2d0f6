/*
 * On submit, finishes the helper's activity together with the activities below it in the task that
 * share its affinity.
 */
package ir.almelix.mpapp.libraries;

import app.ui.listeners.ClickAction;

public final class FinishAffinityAction extends ClickAction {
    public final DialogHelper host;

    public FinishAffinityAction(DialogHelper host) {
        this.host = host;
    }

    @Override
    public final void submit() {
        host.activity.finishAffinity();
    }
}
