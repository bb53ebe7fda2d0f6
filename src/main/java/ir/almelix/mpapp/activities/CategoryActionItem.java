/*
 * On click, builds an ActionRouter from the categories screen's root layout, activity, config
 * loader and root config. It then routes the item's action bar icon intent type and data through
 * that router.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.CategoriesItem;

/**
 * Dispatches the category's configured action bar icon action.
 */
public final class CategoryActionItem extends ClickAction {

    public final CategoriesActivity activity;
    public final CategoriesItem     item;

    public CategoryActionItem(CategoriesActivity activity, CategoriesItem item) {
        this.activity = activity;
        this.item     = item;
    }

    @Override
    public void onAction() {
        CategoriesActivity act = this.activity;
        // A new router is made on each click, so the screen's config fields are read at click
        // time.
        new ActionRouter(act.views.rootLayout, act.activity, act.configLoader, act.rootConfig)
                .dispatchAction(item.getActionbarIconIntentType(), item.getActionbarIconIntentData());
    }
}
