/*
 * Runs a slide's configured action when its card is tapped. On click it builds an ActionRouter
 * from the owning SlidesAdapter's container, activity, session and root config, then dispatches
 * the slide's intent type and data.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.postitems.subitems.Slide;

public final class SlideClickListener extends ClickAction {
    public final Slide slide;
    public final SlidesAdapter.SlideViewHolder holder;

    public SlideClickListener(SlidesAdapter.SlideViewHolder holder, Slide slide) {
        this.holder = holder;
        this.slide = slide;
    }

    @Override
    public void onClick() {
        SlidesAdapter adapter = holder.adapter;
        ActionRouter actionRouter = new ActionRouter(adapter.container,
                adapter.activity,
                adapter.session,
                adapter.rootConfig);
        actionRouter.dispatchAction(slide.getIntentType(), slide.getIntentData());
    }
}
