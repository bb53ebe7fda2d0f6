/*
 * Click action that closes the gallery screen by finishing its activity.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class GalleryCloseAction extends ClickAction {

    public final GalleryActivity activity;

    public GalleryCloseAction(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        activity.finish();
    }
}
