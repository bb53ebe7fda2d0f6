/*
 * Click action for the second intent pair of an image item. Each click builds a new ActionRouter
 * from the renderer's container, activity, session and config, and sends intent 2's type and data
 * through it.
 */
package ir.almelix.mpapp.libraries;

import ir.almelix.mpapp.models.postitems.ImageDualVal;

import app.ui.listeners.ClickAction;

public final class SecondIntentAction extends ClickAction {
    public final PostItemRenderer host;
    public final ImageDualVal imageData;

    public SecondIntentAction(PostItemRenderer host, ImageDualVal imageData) {
        this.host = host;
        this.imageData = imageData;
    }

    @Override
    public final void onClick() {
        new ActionRouter(host.container, host.activity,
                host.userSession, host.rootConfig).dispatchAction(imageData.getIntent2Type(), imageData.getIntent2Data());
    }
}
