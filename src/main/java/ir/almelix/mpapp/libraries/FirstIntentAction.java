/*
 * Click action for the first intent pair of an image item. On each click it builds a new
 * ActionRouter from the renderer's container, activity, session and config, then sends intent 1's
 * type and data through it.
 */
package ir.almelix.mpapp.libraries;

import ir.almelix.mpapp.models.postitems.ImageDualVal;

import app.ui.listeners.ClickAction;

public final class FirstIntentAction extends ClickAction {
    public final PostItemRenderer host;
    public final ImageDualVal imageData;

    public FirstIntentAction(PostItemRenderer host, ImageDualVal imageData) {
        this.host = host;
        this.imageData = imageData;
    }

    @Override
    public final void onClick() {
        new ActionRouter(host.container, host.activity,
                host.userSession, host.rootConfig).dispatchAction(imageData.getIntent1Type(), imageData.getIntent1Data());
    }
}
