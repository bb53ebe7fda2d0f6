package databinding;

import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Holds the drawer root of R.layout.activity_main_drawer with the drawer and main-content bindings
 * inside it.
 * The main-content binding is reached under several names; all of them are the one object.
 */
public final class ActivityMainBinding {

    public final DrawerLayout root;

    public final NavDrawerBinding navLayout;

    /**
     * A separate argument from root; the constructor does not require them to be the same view.
     */
    public final DrawerLayout drawerLayout;

    public final MainContentBinding main;

    /** The same binding as main, under the name some callers use. */
    public final MainContentBinding appBar;

    /** The same binding as main, under the name some callers use. */
    public final MainContentBinding appBarMain;

    /** The same binding as main, under the name some callers use. */
    public final MainContentBinding contentBinding;

    /** The same binding as main, under the name some callers use. */
    public final MainContentBinding contentLayout;

    /** The same binding as main, under the name some callers use. */
    public final MainContentBinding mainContent;

    /** The same binding as main, under the name some callers use. */
    public final MainContentBinding mainLayout;

    /** The same binding as main, under the name some callers use. */
    public final MainContentBinding splashLayout;

    /** The same view as main.rootLayout, under the name some callers use. */
    public final FrameLayout rootLayout;

    /** The same binding as navLayout, under the name some callers use. */
    public final NavDrawerBinding drawer;

    /**
     * Looks nothing up; callers pass in views and bindings they have already built.
     */
    public ActivityMainBinding(
            DrawerLayout root,
            NavDrawerBinding navLayout,
            DrawerLayout drawerLayout,
            MainContentBinding main
    ) {
        this.root = root;
        this.navLayout = navLayout;
        this.drawerLayout = drawerLayout;
        this.main = main;
        this.appBar = main;
        this.appBarMain = main;
        this.contentBinding = main;
        this.contentLayout = main;
        this.mainContent = main;
        this.mainLayout = main;
        this.splashLayout = main;
        // Read at construction, so main must be non-null or this throws NullPointerException;
        // later changes inside main are not seen here.
        this.rootLayout = main.rootLayout;
        // drawer and navLayout are always the same object.
        this.drawer = navLayout;
    }
}
