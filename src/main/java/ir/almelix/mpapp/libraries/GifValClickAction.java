/*
 * Click handler for a single GIF item: it builds a new ActionRouter from the renderer's container,
 * activity, session and root config when tapped, then dispatches the item's intent type and data.
 */
package ir.almelix.mpapp.libraries;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.models.postitems.GifVal;

public final class GifValClickAction extends ClickAction {
    public final PostItemRenderer contentHost;
    public final GifVal gifVal;

    public GifValClickAction(PostItemRenderer contentHost, GifVal gifVal) {
        this.contentHost = contentHost;
        this.gifVal = gifVal;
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
        router.dispatchAction(gifVal.getIntentType(), gifVal.getIntentData());
    }
}
