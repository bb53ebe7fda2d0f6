/*
 * Bundles the views of the main drawer screen into final fields so screen code can reach them
 * without repeated lookups. Nothing here inflates or searches: the constructor stores each
 * reference it receives, null included, and the caller decides where every view comes from and in
 * what order they are passed. The bottom bar appears as five parallel groups, b1 through b5, and
 * the splash, loading and under-construction areas each get their own fields. The last fields
 * alias earlier ones under other names; each alias is assigned from the same constructor parameter
 * as its original, so both names always refer to the same object.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_main_drawer; the caller looks each one up and passes it in.
 */
public final class MainContentBinding {

    /**
     * Separate from rootLayout, which is also a FrameLayout: nothing here links the two, and the
     * aliases contentFrame and mainLayout follow rootLayout, not this field.
     */
    public final FrameLayout rootView;

    public final LinearLayout actionbar;

    public final IconicsImageView actionbarIcon;

    /**
     * The three action bar icons share one type, so only the order of constructor arguments tells
     * them apart.
     */
    public final IconicsImageView actionbarIcon2;

    public final IconicsImageView actionbarIcon3;

    public final ImageView actionbarImg;

    public final TextView actionbarTitle;

    public final TextView appName;

    /**
     * The six appUnderConstruct fields mix TextView, IconicsImageView and LinearLayout types. The
     * header, description and both button texts are all TextViews, so their argument order must
     * match the declaration order.
     */
    public final TextView appUnderConstructDesc;

    public final TextView appUnderConstructExitBtn;

    public final TextView appUnderConstructHeader;

    public final IconicsImageView appUnderConstructIcon;

    public final TextView appUnderConstructLoginBtn;

    public final LinearLayout appUnderConstructView;

    /**
     * b1 to b5 repeat one pattern of bubble, frame, icon, layout and text fields with no array or
     * list, so code that handles every bottom button must name each group's fields by hand.
     */
    public final TextView b1Bubble;

    public final FrameLayout b1Frame;

    public final IconicsImageView b1Ic;

    public final LinearLayout b1Layout;

    public final TextView b1Text;

    public final TextView b2Bubble;

    public final FrameLayout b2Frame;

    public final IconicsImageView b2Ic;

    public final LinearLayout b2Layout;

    public final TextView b2Text;

    public final TextView b3Bubble;

    public final FrameLayout b3Frame;

    public final IconicsImageView b3Ic;

    public final LinearLayout b3Layout;

    public final TextView b3Text;

    public final TextView b4Bubble;

    public final FrameLayout b4Frame;

    public final IconicsImageView b4Ic;

    public final LinearLayout b4Layout;

    public final TextView b4Text;

    public final TextView b5Bubble;

    public final FrameLayout b5Frame;

    public final IconicsImageView b5Ic;

    public final LinearLayout b5Layout;

    public final TextView b5Text;

    /**
     * One of several FrameLayout fields, along with rootView, rootLayout, splashFullscreen and the
     * five bN frames.
     */
    public final FrameLayout bottombar;

    /**
     * Typed as plain View, like bottombarShadow, so only View methods are available without a
     * cast.
     */
    public final View bottombarBackground;

    public final View bottombarShadow;

    /**
     * Also exposed as optionBadge, and bubble3 as option3Badge; bubble2 has no second name.
     */
    public final TextView bubble;

    public final TextView bubble2;

    public final TextView bubble3;

    public final AVLoadingIndicatorView loading;

    /**
     * loadingS and loadingTextS form a second indicator and text pair beside loading and
     * loadingText; each of the four is its own parameter.
     */
    public final AVLoadingIndicatorView loadingS;

    public final TextView loadingText;

    public final TextView loadingTextS;

    public final LinearLayout loadingViews;

    public final ImageView mainMenuBackgroundImage;

    public final LinearLayout mainMenuRoot;

    /**
     * Also exposed as optionsMenu.
     */
    public final IconicsImageView menuIcon;

    /**
     * The only CoordinatorLayout field, as swipeLayout is the only SwipeRefreshLayout, so the
     * compiler rejects either being passed in another's place.
     */
    public final CoordinatorLayout realHomePage;

    public final FrameLayout rootLayout;

    public final LinearLayout splash1;

    public final LinearLayout splash2;

    public final ImageView splash2Background;

    public final FrameLayout splashFullscreen;

    /**
     * Also exposed as splashError; splash2Background is exposed as splashImage.
     */
    public final LinearLayout splashSimple;

    /**
     * Also exposed as swipeRefresh.
     */
    public final SwipeRefreshLayout swipeLayout;

    /** The same view as bubble3, under the name some callers use. */
    public final TextView option3Badge;

    /** The same view as menuIcon, under the name some callers use. */
    public final IconicsImageView optionsMenu;

    /** The same view as bubble, under the name some callers use. */
    public final TextView optionBadge;

    /** The same view as mainMenuBackgroundImage, under the name some callers use. */
    public final ImageView backgroundView;

    /** The same view as swipeLayout, under the name some callers use. */
    public final SwipeRefreshLayout swipeRefresh;

    /** The same view as splash2Background, under the name some callers use. */
    public final ImageView splashImage;

    /** The same view as splashSimple, under the name some callers use. */
    public final LinearLayout splashError;

    /** The same view as rootLayout, under the name some callers use. */
    public final FrameLayout contentFrame;

    /** The same view as rootLayout, under the name some callers use. */
    public final FrameLayout mainLayout;

    /**
     * Most parameters share a few types, so swapping two of them, say b1Text and b1Bubble, still
     * compiles and stores each view in the other's field.
     */
    public MainContentBinding(
            FrameLayout rootView,
            LinearLayout actionbar,
            IconicsImageView actionbarIcon,
            IconicsImageView actionbarIcon2,
            IconicsImageView actionbarIcon3,
            ImageView actionbarImg,
            TextView actionbarTitle,
            TextView appName,
            TextView appUnderConstructDesc,
            TextView appUnderConstructExitBtn,
            TextView appUnderConstructHeader,
            IconicsImageView appUnderConstructIcon,
            TextView appUnderConstructLoginBtn,
            LinearLayout appUnderConstructView,
            TextView b1Bubble,
            FrameLayout b1Frame,
            IconicsImageView b1Ic,
            LinearLayout b1Layout,
            TextView b1Text,
            TextView b2Bubble,
            FrameLayout b2Frame,
            IconicsImageView b2Ic,
            LinearLayout b2Layout,
            TextView b2Text,
            TextView b3Bubble,
            FrameLayout b3Frame,
            IconicsImageView b3Ic,
            LinearLayout b3Layout,
            TextView b3Text,
            TextView b4Bubble,
            FrameLayout b4Frame,
            IconicsImageView b4Ic,
            LinearLayout b4Layout,
            TextView b4Text,
            TextView b5Bubble,
            FrameLayout b5Frame,
            IconicsImageView b5Ic,
            LinearLayout b5Layout,
            TextView b5Text,
            FrameLayout bottombar,
            View bottombarBackground,
            View bottombarShadow,
            TextView bubble,
            TextView bubble2,
            TextView bubble3,
            AVLoadingIndicatorView loading,
            AVLoadingIndicatorView loadingS,
            TextView loadingText,
            TextView loadingTextS,
            LinearLayout loadingViews,
            ImageView mainMenuBackgroundImage,
            LinearLayout mainMenuRoot,
            IconicsImageView menuIcon,
            CoordinatorLayout realHomePage,
            FrameLayout rootLayout,
            LinearLayout splash1,
            LinearLayout splash2,
            ImageView splash2Background,
            FrameLayout splashFullscreen,
            LinearLayout splashSimple,
            SwipeRefreshLayout swipeLayout
    ) {
        // Each argument is stored as given; no lookup or null check happens here, so a null passed
        // in stays null in its field.
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarIcon = actionbarIcon;
        this.actionbarIcon2 = actionbarIcon2;
        this.actionbarIcon3 = actionbarIcon3;
        this.actionbarImg = actionbarImg;
        this.actionbarTitle = actionbarTitle;
        this.appName = appName;
        this.appUnderConstructDesc = appUnderConstructDesc;
        this.appUnderConstructExitBtn = appUnderConstructExitBtn;
        this.appUnderConstructHeader = appUnderConstructHeader;
        this.appUnderConstructIcon = appUnderConstructIcon;
        this.appUnderConstructLoginBtn = appUnderConstructLoginBtn;
        this.appUnderConstructView = appUnderConstructView;
        this.b1Bubble = b1Bubble;
        this.b1Frame = b1Frame;
        this.b1Ic = b1Ic;
        this.b1Layout = b1Layout;
        this.b1Text = b1Text;
        this.b2Bubble = b2Bubble;
        this.b2Frame = b2Frame;
        this.b2Ic = b2Ic;
        this.b2Layout = b2Layout;
        this.b2Text = b2Text;
        this.b3Bubble = b3Bubble;
        this.b3Frame = b3Frame;
        this.b3Ic = b3Ic;
        this.b3Layout = b3Layout;
        this.b3Text = b3Text;
        this.b4Bubble = b4Bubble;
        this.b4Frame = b4Frame;
        this.b4Ic = b4Ic;
        this.b4Layout = b4Layout;
        this.b4Text = b4Text;
        this.b5Bubble = b5Bubble;
        this.b5Frame = b5Frame;
        this.b5Ic = b5Ic;
        this.b5Layout = b5Layout;
        this.b5Text = b5Text;
        this.bottombar = bottombar;
        this.bottombarBackground = bottombarBackground;
        this.bottombarShadow = bottombarShadow;
        this.bubble = bubble;
        this.bubble2 = bubble2;
        this.bubble3 = bubble3;
        this.loading = loading;
        this.loadingS = loadingS;
        this.loadingText = loadingText;
        this.loadingTextS = loadingTextS;
        this.loadingViews = loadingViews;
        this.mainMenuBackgroundImage = mainMenuBackgroundImage;
        this.mainMenuRoot = mainMenuRoot;
        this.menuIcon = menuIcon;
        this.realHomePage = realHomePage;
        this.rootLayout = rootLayout;
        this.splash1 = splash1;
        this.splash2 = splash2;
        this.splash2Background = splash2Background;
        this.splashFullscreen = splashFullscreen;
        this.splashSimple = splashSimple;
        this.swipeLayout = swipeLayout;
        // Aliases are assigned from the same parameters as their originals, never looked up again;
        // editing one assignment without its pair would leave two names on different views.
        this.option3Badge = bubble3;
        this.optionsMenu = menuIcon;
        this.optionBadge = bubble;
        this.backgroundView = mainMenuBackgroundImage;
        this.swipeRefresh = swipeLayout;
        this.splashImage = splash2Background;
        this.splashError = splashSimple;
        // Both names take rootLayout, so contentFrame == mainLayout == rootLayout for every
        // instance.
        this.contentFrame = rootLayout;
        this.mainLayout = rootLayout;
    }
}
