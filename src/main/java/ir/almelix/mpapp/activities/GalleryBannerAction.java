/*
 * On click, builds a new ActionRouter from the gallery's views and config and dispatches action
 * code "120" with one image URL.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;

import app.ui.listeners.ClickAction;

public final class GalleryBannerAction extends ClickAction {
    public final GalleryShowActivity activity;

    public GalleryBannerAction(GalleryShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        GalleryShowActivity act = activity;
        // The URL is looked up at click time at initialPosition, so imageUrls must hold that index
        // by then.
        new ActionRouter(
                act.binding.rootLayout, act.activity, act.configRepository, act.rootConfig
        ).dispatchAction("120", act.imageUrls.get(act.initialPosition));
    }
}
