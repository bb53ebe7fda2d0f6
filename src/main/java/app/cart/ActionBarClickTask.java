/*
 * Handles a tap on the action bar icon by running the action configured on one category.
 */
package app.cart;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.CategoriesItem;

public final class ActionBarClickTask extends ClickAction {
    public final CategoryFragment fragment;
    public final CategoriesItem category;
    public ActionBarClickTask(CategoryFragment fragment, CategoriesItem category) {
        this.fragment=fragment;
        this.category=category;
    }
    @Override public void execute() {
        // A new router is built on every tap from the fragment's main frame, activity, store and
        // config. It then receives the category's intent type and intent data.
        ActionRouter router = new ActionRouter(
                fragment.binding.mainFrame,
                fragment.categoriesActivity,
                fragment.localStore,
                fragment.rootConfig
        );
        router.dispatchAction(
                category.getActionbarIconIntentType(),
                category.getActionbarIconIntentData()
        );
    }
}
