/*
 * Routes a click on an image row through a new ActionRouter. The router is built from the
 * adapter's container, activity, navigator and root config. It receives the row's intent type and
 * data.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.homeitems.ImageRow;

public final class ImageRowClickHandler extends ClickAction {

    public final ImageRowAdapter.ImageRowViewHolder holder;
    public final ImageRow row;

    public ImageRowClickHandler(
            ImageRowAdapter.ImageRowViewHolder holder,
            ImageRow row
    ) {

        this.holder = holder;
        this.row = row;
    }

    @Override
    public final void onClicked() {

        // The row is the one captured at bind time, so its intent type and data are read when the
        // click happens.
        new ActionRouter(
                holder.adapter.container,
                holder.adapter.activity,
                holder.adapter.navigator,
                holder.adapter.rootConfig

        ).dispatchAction(
                row.getIntentType(),
                row.getIntentData()
        );
    }
}
