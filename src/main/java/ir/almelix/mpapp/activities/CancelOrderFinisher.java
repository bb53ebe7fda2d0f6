/*
 * Runnable posted by CancelOrderCallback that finishes the order activity, unless it was destroyed
 * during the one-second delay.
 */
package ir.almelix.mpapp.activities;

public final class CancelOrderFinisher implements Runnable {

    public final CancelOrderCallback callback;

    public CancelOrderFinisher(CancelOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CancelOrderAction action = this.callback.action;
        if (!action.activity.activity.isDestroyed()) {
            action.activity.finish();
        }
    }
}
