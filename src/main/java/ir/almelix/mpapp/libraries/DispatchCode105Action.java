/*
 * ClickAction form of the "105" dispatch: on submit, builds an ActionRouter from the
 * DialogHelper's container, activity, navigator and config, then dispatches "105" with an empty
 * argument.
 */
package ir.almelix.mpapp.libraries;

import app.ui.listeners.ClickAction;

public final class DispatchCode105Action extends ClickAction {
    public final DialogHelper host;

    public DispatchCode105Action(DialogHelper host) {
        this.host = host;
    }

    @Override
    public final void submit() {
        new ActionRouter(this.host.container, this.host.activity, this.host.navigator, this.host.config).dispatchAction("105", "");
    }
}
