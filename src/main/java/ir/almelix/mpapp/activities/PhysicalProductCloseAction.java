/*
 * Click action that closes the physical product screen by finishing its activity.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PhysicalProductCloseAction extends ClickAction {

    public final PhysicalProductActivity activity;

    public PhysicalProductCloseAction(PhysicalProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        PhysicalProductActivity physicalProductActivity = activity;
        int defaultZero = PhysicalProductActivity.defaultZero;
        physicalProductActivity.finish();
    }
}
