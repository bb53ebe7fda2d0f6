/*
 * Click action for an image that forwards the image's intent type and data to a new ActionRouter,
 * built from the host renderer's container, activity, user session and root configuration.
 */
package ir.almelix.mpapp.libraries;

import ir.almelix.mpapp.models.postitems.ImageVal;

import app.ui.listeners.ClickAction;

/**
 * Dispara uma ação ao clicar numa imagem.
 */
public final class IntentLaunchAction extends ClickAction {
    public final PostItemRenderer host;
    public final ImageVal imageVal;

    public IntentLaunchAction(PostItemRenderer host, ImageVal imageVal) {
        this.host = host;
        this.imageVal = imageVal;
    }

    @Override
    public final void run() {
        PostItemRenderer h = host;
        new ActionRouter(h.container, h.activity, h.userSession, h.rootConfig)
            .dispatchAction(imageVal.getIntentType(), imageVal.getIntentData());
    }
}
