/*
 * Click action that closes the product screen by calling finish on the PhysicalProductActivity it
 * was built with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PhysicalProductFinishTask extends ClickAction {
    public final PhysicalProductActivity activity;

    public PhysicalProductFinishTask(PhysicalProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
