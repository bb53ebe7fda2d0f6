package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

/**
 * The action bar's menu icon: opens the navigation drawer.
 */
public final class MenuIconClickListener extends ClickAction {
    public final MainActivity activity;

    public MenuIconClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Opens, animated, the same drawer view that the drawer's own listeners close.
        activity.binding.drawerLayout.openDrawer(activity.binding.drawer.root, true);
    }
}
