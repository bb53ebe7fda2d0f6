/*
 * Click action whose completion simply finishes the order activity, closing that screen.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class OrderFinishAction extends ClickAction {

    public final OrderActivity activity;

    public OrderFinishAction(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.finish();
    }
}
