package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import listeners.ClickAction;

/**
 * Click handler that picks between two drawer calls depending on the navigation scroll view's
 * state.
 */
public final class DrawerToggleAction extends ClickAction{

    public final  MainActivity activity;

    public DrawerToggleAction(MainActivity activity){
        this.activity=activity;
    }



    @Override
    public void perform() {
        // Both branches look up the START drawer first and throw if none is found, so the layout
        // must always contain a drawer at that gravity.
        if ((!DrawerLayout.l(activity.binding.navLayout.navScroll)))
        {
            View drawerView = activity.binding.drawer.d(GravityCompat.START);
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(GravityCompat.START));
            }
            activity.binding.drawer.o(drawerView);
        }
        else
        {
            View drawerView = activity.binding.drawer.d(GravityCompat.START);
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(GravityCompat.START));
            }
            activity.binding.drawer.b(drawerView,true);
        }

    }
}
