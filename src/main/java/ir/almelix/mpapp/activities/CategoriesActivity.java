/*
 * Builds the category browsing screen. onCreate loads the root config and settles the dark theme,
 * then styles the status and navigation bars and sets the window flags, orientation and layout
 * direction. After that it inflates and binds the layout, styles the action bar, loading view and
 * background, reads the starting category from the "cat_id" extra and pushes the first
 * CategoryFragment. showCategoryFragment stacks a fragment as a back-stack entry named "catfrag"
 * and hides the one below it. Back presses go to popBreadcrumb, which pops one level and restores
 * the title and icon from the breadcrumb row and itemsById, or finishes the activity at the root.
 * The CacheRepository opened in onCreate is closed in onDestroy.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.binding.CategoriesViews;
import app.cart.CategoryFragment;
import imageloader.ImageLoader;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.GlideRequestBuilder;
import ir.almelix.mpapp.libraries.GlideRequestManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CategoriesItem;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

public class CategoriesActivity extends AppCompatActivity
{
    /**
     * Used both as the default category id and as the lower bound when counting breadcrumb
     * children.
     */
    public static final int ZERO = 0;
    public RootConfig rootConfig;
    public CategoriesViews views;
    public AppConfig appConfig;
    public PreferenceStore themePreferences;
    public CacheRepository configLoader;
    public AppText appText;
    public FontManager libraryHelper;
    /**
     * Starts as the stored dark flag. On API 29+ with follow-system set, it is replaced by the
     * current night-mode resource, and the action bar, loading view and background colours all
     * read this value.
     */
    public boolean isDarkTheme;
    /**
     * Stays 0 unless the "cat_id" extra holds a numeric string; it is handed to the first fragment
     * only.
     */
    public int categoryId;
    public CategoriesActivity activity;
    public CategoriesActivity activityContext;
    /**
     * Maps a category id to its item so popBreadcrumb can restore that level's action bar icon. It
     * is created empty after view binding, and nothing in this class adds entries; an id with no
     * entry hides the icon.
     */
    public ArrayMap<Integer, CategoriesItem> itemsById;

    @Override public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        activityContext = this;
        configLoader = new CacheRepository(this);
        themePreferences = new PreferenceStore(activityContext);
        libraryHelper = new FontManager(activityContext);
        rootConfig = configLoader.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        activity.getLayoutInflater();
        activity.getWindow();
        // Initial dark theme choice, applied until the user changes it
        PreferenceStore themeStore = new PreferenceStore(activity);
        // An empty value or "0" means the user has not picked a theme, so the config default is
        // written to the store on every start until they do.
        String darkThemeChangedByUser = themeStore.getValue("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0"))
        {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // On API 29+ both "depend_on_device" values behave alike: follow the system and mirror
            // the night_mode string. They differ only below 29, where "but_yes" gives dark and
            // "but_no" gives light, with follow-system off.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes"))
            {
                if (Build.VERSION.SDK_INT >= 29)
                {
                    themeStore.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night"))
                    {
                        themeStore.setDarkTheme(true);
                    }
                    else
                    {
                        themeStore.setDarkTheme(false);
                    }
                }
                else
                {
                    themeStore.setFollowSystemTheme(false);
                    themeStore.setDarkTheme(true);
                }
            }
            else if (appStartWithDarkTheme.equals("depend_on_device_but_no"))
            {
                if (Build.VERSION.SDK_INT >= 29)
                {
                    themeStore.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night"))
                    {
                        themeStore.setDarkTheme(true);
                    }
                    else
                    {
                        themeStore.setDarkTheme(false);
                    }
                }
                else
                {
                    themeStore.setFollowSystemTheme(false);
                    themeStore.setDarkTheme(false);
                }
            }
            else if (appStartWithDarkTheme.equals("yes"))
            {
                themeStore.setFollowSystemTheme(false);
                themeStore.setDarkTheme(true);
            }
            else
            {
                themeStore.setFollowSystemTheme(false);
                themeStore.setDarkTheme(false);
            }
        }
        // Reads the stored flag, which on a first start is the value the block above just wrote.
        isDarkTheme = themePreferences.isDarkTheme();
        PreferenceStore systemThemeStore = new PreferenceStore(activity);
        boolean darkTheme = isDarkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // Re-syncs on each creation: with follow-system set on API 29+, the stored dark flag is
        // overwritten from the current night mode. For example, a stored dark=true becomes false
        // if the resource no longer reads "night".
        if (sdkInt >= 29 && systemThemeStore.isFollowSystemTheme())
        {
            if (activity.getResources().getString(R.string.night_mode).equals("night"))
            {
                systemThemeStore.setDarkTheme(true);
                darkTheme = true;
            }
            else
            {
                systemThemeStore.setDarkTheme(false);
                darkTheme = false;
            }
        }
        isDarkTheme = darkTheme;
        Window window = activity.getWindow();
        // The bar styling below reads the stored dark flag through a new store rather than using
        // isDarkTheme.
        PreferenceStore barStore = new PreferenceStore(activity);
        if (barStore.isDarkTheme())
        {
            View decorView = window.getDecorView();
            // Clearing the light-status-bar bit gives light icons for a dark bar; the helper
            // receives the adjusted flags and sets the bar colour.
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        }
        else if (appConfig.getNotificationbarLightMode().equals("1"))
        {
            View decorView = window.getDecorView();
            // The light bit switches to dark status icons, and -1 is the colour int 0xFFFFFFFF,
            // opaque white.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(-1);
        }
        else
        {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 this code sets no light-navigation-bar flag, so light mode paints the bar
        // grey (#E3E3E3) instead of white with the flag.
        if (sdkInt < 27)
        {
            if (barStore.isDarkTheme())
            {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            }
            else if (appConfig.getNavigationbarLightMode().equals("1"))
            {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            }
            else
            {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        else
        {
            if (barStore.isDarkTheme())
            {
                View decorView = window.getDecorView();
                // As with the status bar, the light-navigation bit is cleared before the dark
                // styling is applied.
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            }
            else if (appConfig.getNavigationbarLightMode().equals("1"))
            {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(-1);
            }
            else
            {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        // Both branches set the flag explicitly, so FLAG_SECURE, which blocks screenshots and
        // screen capture of this window, always matches the config check on this start.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1"))
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        else
        {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keep-screen-on comes from the stored preference, not the config, and is likewise set or
        // cleared every time.
        if (barStore.isKeepScreenOn())
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else
        {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        Activity orientationActivity = activity;
        // Any value other than the three named ones, including empty, falls back to FULL_USER,
        // which rotates as the user's rotation setting allows.
        switch (appConfig.getOrientationLimit())
        {
            case "full_sensor":
                orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }
        if (appConfig.getAppLayoutsDirection().equals("rtl"))
        {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        else
        {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        AppUtil.applyUserPreferences(themePreferences, activity);
        // The layout is inflated without a parent and bound before setContentView, so a missing
        // view id fails here with a named exception.
        View activityContainer = getLayoutInflater().inflate(R.layout.activity_categories, null, false);
        views = bindViews(activityContainer);
        setContentView(activityContainer);
        itemsById = new ArrayMap<>();
        // The root header text is also what popBreadcrumb falls back to when no breadcrumb entry
        // can be read.
        views.actionBarTitle.setText(appText.getCategoryRootHeaderText());
        AppUtil.styleActionBar(activityContext, appConfig, libraryHelper, isDarkTheme, views.backIcon, views.actionBarTitle, views.actionBar);
        views.backIcon.setOnClickListener(new RefreshCategoriesAction(this));
        if (appConfig.getLightActionBar().equals("1"))
        {
            // A light action bar gets a dark, theme-adjusted tint and any other bar gets white;
            // SRC_IN recolours the icon while keeping its shape.
            views.actionBarIcon.setColorFilter(AppUtil.getThemedColor(activityContext, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
        }
        else
        {
            views.actionBarIcon.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        }
        views.loadingIndicator.setIndicator(appConfig.getLoadingModel());
        views.loadingIndicator.setIndicatorColor(AppUtil.getThemedColor(activityContext, appConfig.getLoadingColor(), isDarkTheme, 4));
        views.loadingView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityContext, isDarkTheme, appConfig.getLoadingViewBackgroundColor(), 4));
        // A value of two characters or fewer counts as no image. Dark theme also skips the image
        // and uses the themed background colour.
        if (appConfig.getCategoryBackgroundImage().length() > 2)
        {
            if (isDarkTheme)
            {
                views.backgroundImage.setBackgroundColor(
                        AppUtil.getThemedBackgroundColor(appConfig, activityContext, isDarkTheme, appConfig.getCategoryBackgroundColor(), 4
                        ));
            }
            else
            {
                // The loading view is made visible before the request starts, and the listener
                // receives the load result.
                views.loadingView.setVisibility(View.VISIBLE);
                GlideRequestManager requestManager = ImageLoader.with(activityContext);
                requestManager.applyOptions(AppUtil.getImageRequestOptions(activityContext, appConfig.getImageCaching()));
                // The request uses the configured caching options and a 5000 ms HTTP timeout
                // before being loaded into the background ImageView.
                GlideRequestBuilder<Drawable> request = requestManager.loadUrl(appConfig.getCategoryBackgroundImage())
                                                                      .addListener(new CategoriesImageListener(this));
                ((GlideRequestBuilder) request.set(HttpGlideUrlLoader.TIMEOUT, 5000)).into(views.backgroundImage);
            }
        }
        else
        {
            views.backgroundImage.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityContext, isDarkTheme, appConfig.getCategoryBackgroundColor(), 4));
        }
        Intent intent = getIntent();
        // The id resets to 0 first, so a missing extra or a non-numeric one keeps 0. For example,
        // "12" gives 12 and "abc" gives 0.
        this.categoryId = ZERO;
        if (intent.hasExtra("cat_id"))
        {
            String id = intent.getStringExtra("cat_id");
            if (AppUtil.isNumeric(id))
            {
                this.categoryId = AppUtil.parseInt(id);
            }
        }
        // Hiding the app bar removes the breadcrumb strip from the layout entirely; popBreadcrumb
        // only re-expands it when this setting is "1".
        if (appConfig.getCategoryBreadcrumbActive().equals("1"))
        {
            views.breadcrumbAppBar.setVisibility(View.VISIBLE);
        }
        else
        {
            views.breadcrumbAppBar.setVisibility(View.GONE);
        }
        // The id must be set before the fragment is added, since it is the only category passed to
        // it here.
        final CategoryFragment categoryFragment = new CategoryFragment();
        categoryFragment.categoryId = this.categoryId;
        showCategoryFragment(appConfig, activity, categoryFragment);
    }

    /**
     * Checks each required id in turn and keeps viewId pointing at the one being checked, so the
     * exception names the first missing view. breadcrumb_root and categories_root are only checked
     * for presence and not kept. The root must be a LinearLayout and is passed twice to
     * CategoriesViews.
     */
    private static CategoriesViews bindViews(View root)
    {
        int viewId = R.id.actionbar;
        LinearLayout actionBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (actionBar != null)
        {
            viewId = R.id.actionbar_icon;
            IconicsImageView actionBarIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (actionBarIcon != null)
            {
                viewId = R.id.actionbar_title;
                TextView actionBarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (actionBarTitle != null)
                {
                    viewId = R.id.back_icon;
                    IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                    if (backIcon != null)
                    {
                        viewId = R.id.breadcrumb;
                        LinearLayout breadcrumb = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        if (breadcrumb != null)
                        {
                            viewId = R.id.breadcrumb_root;
                            if ((HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) != null)
                            {
                                viewId = R.id.breadcrumb_root_appbar;
                                AppBarLayout breadcrumbAppBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                if (breadcrumbAppBar != null)
                                {
                                    viewId = R.id.cat_fragment;
                                    FrameLayout catFragment = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                    if (catFragment != null)
                                    {
                                        viewId = R.id.categories_background_image;
                                        ImageView backgroundImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                        if (backgroundImage != null)
                                        {
                                            viewId = R.id.categories_root;
                                            if ((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) != null)
                                            {
                                                viewId = R.id.loading;
                                                AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                                if (loadingIndicator != null)
                                                {
                                                    viewId = R.id.loading_view;
                                                    LinearLayout loadingView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                                    if (loadingView != null)
                                                    {
                                                        LinearLayout rootLayout = (LinearLayout) root;
                                                        return new CategoriesViews(rootLayout, actionBar, actionBarIcon, actionBarTitle, backIcon,
                                                                breadcrumb, breadcrumbAppBar, catFragment, backgroundImage, loadingIndicator,
                                                                loadingView, rootLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Finds the fragment behind the top back-stack entry by using the entry's name as a tag, then
     * pushes the new fragment in one transaction. Both the name and the tag are "catfrag" in this
     * code.
     */
    public static void showCategoryFragment(
            final AppConfig appConfig,
            final AppCompatActivity activity,
            final CategoryFragment categoryFragment)
    {
        final FragmentManager fMgr = activity.getSupportFragmentManager();
        Fragment target = null;
        // With an empty back stack, as on the first call from onCreate, there is nothing to hide.
        if (fMgr.getBackStackEntryCount() > 0)
        {
            target = activity.getSupportFragmentManager().findFragmentByTag(fMgr.getBackStackEntryAt(fMgr.getBackStackEntryCount() - 1).getName());
        }
        final androidx.fragment.app.FragmentTransaction fragTranc = fMgr.beginTransaction();
        // RTL swaps the slide directions so a deeper level comes in from the left. The four
        // animations are enter, exit, pop-enter and pop-exit.
        if (appConfig.getAppLayoutsDirection().equals("rtl"))
        {
            fragTranc.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else
        {
            fragTranc.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // The check throws its own message before addToBackStack, which fails anyway on a
        // transaction that has disallowed the back stack.
        if (!fragTranc.isAddToBackStackAllowed())
        {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        fragTranc.addToBackStack("catfrag");
        if (target != null)
        {
            // The previous level is hidden rather than replaced, so popping this transaction shows
            // it again with its views intact.
            fragTranc.hide(target);
        }
        fragTranc.add(R.id.cat_fragment, categoryFragment, "catfrag");
        // commit only schedules the transaction, so the back-stack count does not change until the
        // fragment manager runs it.
        fragTranc.commit();
    }

    /**
     * With more than one entry, popBreadcrumb pops one level; with one entry (only the root
     * fragment) or none, it finishes the activity. For example, three stacked levels give a count
     * of 3, so this pops to 2 and the root level remains.
     */
    public final void popBreadcrumb()
    {
        final int backStack = getSupportFragmentManager().getBackStackEntryCount();
        if (backStack > 1)
        {
            final FragmentManager fMgr = activity.getSupportFragmentManager();
            // popBackStack is asynchronous, so the code after it reads only the breadcrumb views
            // and never the new stack count.
            fMgr.popBackStack();
            // Removing the last breadcrumb view leaves the new last child describing the level
            // that is now shown.
            if (views.breadcrumb.getChildCount() > ZERO)
            {
                views.breadcrumb.removeViewAt(views.breadcrumb.getChildCount() - 1);
            }
            try
            {
                // If the breadcrumb is now empty, getChildAt(-1) returns null and the next lookup
                // throws. The catch below then restores the root header text.
                View child = views.breadcrumb.getChildAt(views.breadcrumb.getChildCount() - 1);
                TextView text = child.findViewById(R.id.text);
                TextView id = child.findViewById(R.id.id);
                views.actionBarTitle.setText(text.getText());
                int catId = AppUtil.parseInt(id.getText().toString());
                // The id comes from the hidden id TextView in the breadcrumb row. An id with no
                // item, or an icon code of one character or fewer, makes the icon INVISIBLE, which
                // keeps its space in the bar.
                if (itemsById.containsKey(catId))
                {
                    CategoriesItem item = itemsById.get(catId);
                    if (item.getActionbarIconCode().length() > 1)
                    {
                        views.actionBarIcon.setVisibility(View.VISIBLE);
                        views.actionBarIcon.setIcon(AppUtil.getIcon(item.getActionbarIconCode()));
                        // The click listener is rebuilt for the restored item, so the icon acts on
                        // the level now shown and not the popped one.
                        views.actionBarIcon.setOnClickListener(new CategoryActionItem(this, item));
                    }
                    else
                    {
                        views.actionBarIcon.setVisibility(View.INVISIBLE);
                    }
                }
                else
                {
                    views.actionBarIcon.setVisibility(View.INVISIBLE);
                }
            }
            catch (Exception e)
            {
                views.actionBarTitle.setText(appText.getCategoryRootHeaderText());
            }
            // Re-expands the app bar so the breadcrumb is visible after going back, but only when
            // breadcrumbs are enabled.
            if (appConfig.getCategoryBreadcrumbActive().equals("1"))
            {
                views.breadcrumbAppBar.setExpanded(true);
            }
        }
        else
        {
            finish();
        }
    }

    @Override public final void onBackPressed()
    {
        // super is not called, so back navigation only finishes the activity through popBreadcrumb
        // at the root level.
        popBreadcrumb();
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Result handling goes to AppUtil with the theme preferences, and the request code is not
        // checked here.
        AppUtil.handleActivityResult(requestCode, resultCode, themePreferences, activity);
    }

    @Override public final void onDestroy()
    {
        super.onDestroy();
        // The repository is assigned early in onCreate; the null check guards a destroy that runs
        // before that assignment.
        if (configLoader != null)
        {
            configLoader.closeDatabase();
        }
    }
}
