/*
 * Toggles the main screen's navigation drawer: it opens the drawer when closed and closes it,
 * animated, when open.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.listeners.ClickAction;

public final class DrawerToggleAction extends ClickAction{

    public final  MainActivity activity;

    public DrawerToggleAction(MainActivity activity){
        this.activity=activity;
    }



    @Override
    public void perform() {
        // Open state is read from the navigation scroll view, but the toggle acts on START
        // gravity, so that view must sit on the start edge.
        if ((!activity.binding.drawerLayout.isDrawerOpen(activity.binding.navLayout.navScroll)))
        {
            activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        }
        else
        {
            activity.binding.drawerLayout.closeDrawer(GravityCompat.START, true);
        }

    }
}
