/*
 * Click handler for the second action of a dual GIF item: at click time it builds a fresh
 * ActionRouter from the renderer's container, activity, session and root config, then dispatches
 * the item's second intent type and data.
 */
package ir.almelix.mpapp.libraries;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.models.postitems.GifDualVal;

public final class GifDualIntent2Action extends ClickAction {
    public final PostItemRenderer contentHost;
    public final GifDualVal gifDualVal;

    public GifDualIntent2Action(PostItemRenderer contentHost, GifDualVal gifDualVal) {
        this.contentHost = contentHost;
        this.gifDualVal = gifDualVal;
    }

    @Override
    public final void onClick() {
        PostItemRenderer dep = contentHost;
        ActionRouter router = new ActionRouter(
                dep.container,
                dep.activity,
                dep.userSession,
                dep.rootConfig
        );
        router.dispatchAction(gifDualVal.getIntent2Type(), gifDualVal.getIntent2Data());
    }
}
