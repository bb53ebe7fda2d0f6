/*
 * Shows the signed-in user's favorite posts in a pull-to-refresh list, or favorite products when
 * the launching intent carries "for_products". onCreate first settles the dark-theme preference
 * from the config and the night state. It then styles the status and navigation bars, the secure
 * and keep-screen-on flags, orientation and layout direction, and only after that binds and styles
 * the views. The first load waits until the OnlineDAO built at the end of onCreate reports
 * completion, and each swipe repeats it through loadFavorites. loadFavorites either shows a login
 * dialog or shows the spinner and posts a "get_favs_list" request whose reply goes to a
 * FavoriteListCallback set on the DAO.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.adapters.PostsAdapter;
import app.ui.binding.FavoriteViews;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.PostListCallback;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.HashMap;

/**
 * Fields are public so the static loadFavorites, and the callback objects it creates with this
 * activity, can reach the views, session, config and DAO.
 */
public class FavoriteActivity extends AppCompatActivity {
    
    /**
     * Both this and activityContext point to this activity once onCreate runs; helpers take
     * whichever fits their Activity or Context parameter.
     */
    public FavoriteActivity activityRef;
    public FavoriteActivity activityContext;
    /**
     * Null until onCreate has found every required child view; loadFavorites relies on it being
     * set.
     */
    public FavoriteViews views;
    
    /**
     * Opened in onCreate and closed in onDestroy; the configs below and the login data used by
     * loadFavorites all come from it.
     */
    public CacheRepository session;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public PreferenceStore preferences;
    /**
     * Built last in onCreate; loadFavorites reuses it and replaces its postListCallback on every
     * load.
     */
    public OnlineDAO onlineDao;

    /**
     * Holds the final theme choice after the OS override and is passed to every styling helper.
     */
    public boolean darkTheme;
    public FontManager typefaceHelper;
    public PostsAdapter viewHelper;

    /**
     * Sent as the post_type filter and switched to "product" when the intent has the for_products
     * extra.
     */
    public String postType = "post";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to AppUtil together with the preference store, so any handling of
        // request codes lives there.
        AppUtil.handleActivityResult(requestCode, resultCode, preferences, activityRef);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = this;
        activityContext = this;

        // app
        session = new CacheRepository(this);
        preferences = new PreferenceStore(activityContext);
        typefaceHelper = new FontManager(activityContext);
        rootConfig = session.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        // activity
        LayoutInflater activityInflater = activityRef.getLayoutInflater();
        StringParser stringParser = new StringParser();

        // Apply the configured start theme unless the user has changed it
        AppCompatActivity activity = activityRef;
        PreferenceStore preferenceStore = new PreferenceStore(activity);

        // An empty or "0" value means the user never picked a theme, so the config's start mode
        // decides it; any other value leaves the stored choice untouched.
        String changedByUser = preferenceStore.getPref("DarkThemeChangedByUser");
        if (changedByUser.equals("") || changedByUser.equals("0")) {

            // Check how to start dark theme
            String darkTheme = appConfig.getAppStartWithDarkTheme();

            // On Android 10 (Q) and later both device-dependent modes follow the night state and
            // mark the theme as OS-driven; on older versions they fall back, "_but_yes" to dark
            // and "_but_no" to light. For example, "depend_on_device_but_no" on API 28 stores dark
            // false and byOs false.
            if (darkTheme.equals("depend_on_device_but_yes")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    preferenceStore.setDarkThemeByOs(true);
                    // The night state is read from the night_mode string resource rather than the
                    // configuration's uiMode, and only the exact value "night" counts as night.
                    int nightModeFlags = activity.getResources().getString(R.string.night_mode).equals("night") ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;

                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {

                        preferenceStore.setDarkTheme(true);
                    } else {
                        preferenceStore.setDarkTheme(false);
                    }
                } else {
                    preferenceStore.setDarkThemeByOs(false);
                    preferenceStore.setDarkTheme(true);
                }
            } else if (darkTheme.equals("depend_on_device_but_no")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    preferenceStore.setDarkThemeByOs(true);

                    int nightModeFlags = activity.getResources().getString(R.string.night_mode).equals("night") ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;

                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {

                        preferenceStore.setDarkTheme(true);
                    } else {
                        preferenceStore.setDarkTheme(false);
                    }
                } else {
                    preferenceStore.setDarkThemeByOs(false);
                    preferenceStore.setDarkTheme(false);
                }
            } else if (darkTheme.equals("yes")) {
                preferenceStore.setDarkThemeByOs(false);
                preferenceStore.setDarkTheme(true);
            } else {
                preferenceStore.setDarkThemeByOs(false);
                preferenceStore.setDarkTheme(false);
            }
        }


        // Check if we want to have dark mode
        darkTheme = preferences.isDarkTheme();

        boolean darkThemeToSet = darkTheme;
        PreferenceStore preferenceStore2 = new PreferenceStore(activityRef);
        // When the theme follows the OS, the current night state wins over the stored value and is
        // written back, so a change on the device between runs is picked up here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && preferenceStore2.isDarkThemeByOs()) {

            int nightModeFlags = activityRef.getResources().getString(R.string.night_mode).equals("night") ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;

            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_NO:
                    preferenceStore2.setDarkTheme(false);
                    darkThemeToSet = false;
                    break;

                case Configuration.UI_MODE_NIGHT_YES:
                    preferenceStore2.setDarkTheme(true);
                    darkThemeToSet = true;
                    break;
            }
        }
        darkTheme = darkThemeToSet;


        // status bar and navigation bar
        Activity activityStatusNavi = activityRef;
        AppConfig appConfigStatusNavi = appConfig;
        Window window = activityStatusNavi.getWindow();
        PreferenceStore preferenceStoreStatusNavi = new PreferenceStore(activityStatusNavi);
        // Reads the value settled above. Dark theme clears the light-status-bar flag so icons draw
        // light before StatusBarHelper applies the flags. In light theme a config value of "1"
        // gives a white bar with dark icons, and anything else uses the configured color.
        if (preferenceStoreStatusNavi.isDarkTheme()) {
            // status bar
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            StatusBarHelper.apply(decor, flags, appConfigStatusNavi, window);
        } else {
            if (appConfigStatusNavi.getNotificationbarLightMode().equals("1")) { // Light status bar
                View decor = window.getDecorView();
                int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(flags);
                window.setStatusBarColor(Color.WHITE);
            } else {
                StatusBarTheme.applyStatusBarColor(appConfigStatusNavi, window);
            }
        }

        // navi
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1/*27*/) {
            if (preferenceStoreStatusNavi.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfigStatusNavi, window);
            } else {
                if (appConfigStatusNavi.getNavigationbarLightMode().equals("1")) {
                    window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
                } else {
                    NavigationBarTheme.applyNavigationBarColor(appConfigStatusNavi, window);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1/*27*/) {

            if (preferenceStoreStatusNavi.isDarkTheme()) {
                View decor = window.getDecorView();
                int flags = decor.getSystemUiVisibility();
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                NavigationBarHelper.apply(decor, flags, appConfigStatusNavi, window);
            } else {
                if (appConfigStatusNavi.getNavigationbarLightMode().equals("1")) { // Light navigation bar
                    View decor = window.getDecorView();
                    int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    decor.setSystemUiVisibility(flags);
                    window.setNavigationBarColor(Color.WHITE);
                } else {
                    NavigationBarTheme.applyNavigationBarColor(appConfigStatusNavi, window);
                }
            }
        }


        // Block screenshots when the config asks for it
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfigStatusNavi, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }


        // Keep the screen on
        if (preferenceStoreStatusNavi.isKeepLight()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // orientation
        Activity orient = activityRef;

        // The config text is mapped to an index and then to an orientation, so an unknown value
        // and "full_user" both end up with full-user rotation. For example, "landscape" gives
        // index 3, which requests orientation 0.
        String oriType = appConfig.getOrientationLimit();
        int oriIndex;
        switch (oriType) {

            case "full_user":
                oriIndex = 0;
                break;

            case "full_sensor":
                oriIndex = 1;
                break;

            case "portrait":
                oriIndex = 2;
                break;

            case "landscape":
                oriIndex = 3;
                break;

            default:
                oriIndex = -1;
                break;
        }

        switch (oriIndex) {

            default:
                orient.setRequestedOrientation(13);// ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                break;

            case 0:
                orient.setRequestedOrientation(13);// ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                break;

            case 1:
                orient.setRequestedOrientation(10);// ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                break;

            case 2:
                orient.setRequestedOrientation(1);// ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                break;

            case 3:
                orient.setRequestedOrientation(0);// ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                break;
        }

        // layout dir
        Activity layoutDirActivity = activityRef;

        // Lay out everything right to left when the config asks for it
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            layoutDirActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            layoutDirActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Runs after the window flags and layout direction are set and before the content view is
        // inflated.
        AppUtil.applyUserPreferences(preferences, activityRef);

        //findViews: a missing view fails like generated view binding does
        View rootView = getLayoutInflater().inflate(R.layout.activity_favorite, null, false);
        FavoriteViews boundViews = null;
        // missingId always holds the ID being looked up, so a failed lookup stops the chain with
        // it still set and the exception below names that view. If back_icon is absent, boundViews
        // stays null and the message ends with that resource's name.
        int missingId = R.id.actionbar;
        LinearLayout actionbarLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
        if (actionbarLayout != null) {
            missingId = R.id.actionbar_title;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (titleText != null) {
                missingId = R.id.back_icon;
                IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                if (backIcon != null) {
                    missingId = R.id.loading;
                    AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                    if (loadingView != null) {
                        missingId = R.id.nothing_found_icon;
                        IconicsImageView nothingFoundIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                        if (nothingFoundIcon != null) {
                            missingId = R.id.nothing_found_text;
                            TextView nothingFoundText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                            if (nothingFoundText != null) {
                                missingId = R.id.nothing_found_view;
                                LinearLayout nothingFoundView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                                if (nothingFoundView != null) {
                                    missingId = R.id.recyclerview;
                                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                                    if (recyclerView != null) {
                                        // The root cast requires the layout's top element to be a
                                        // LinearLayout; it fills two slots of the FavoriteViews
                                        // constructor.
                                        LinearLayout rootLayout = (LinearLayout) rootView;
                                        missingId = R.id.swipe_layout;
                                        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                                        if (swipeLayout != null) {
                                            boundViews = new FavoriteViews(rootLayout, actionbarLayout, titleText, backIcon, loadingView,
                                                    nothingFoundIcon, nothingFoundText, nothingFoundView, recyclerView, rootLayout, swipeLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (boundViews == null) {
            // getResourceName gives the full package:type/name text for the failing ID, which
            // makes the message point at the exact view.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        views = boundViews;
        setContentView(views.rootLayout);

        // Only the presence of the extra matters, not its value.
        if (getIntent().hasExtra("for_products")) {
            postType = "product";
        }

        // The title defaults to the favorites text and is replaced for the product list.
        views.titleText.setText(appText.getFavorites());
        if (postType.equals("product")) {
            views.titleText.setText(appText.getProductFavorites());
        }

        // Style the action bar
        AppUtil.styleActionBar(activityContext, appConfig, typefaceHelper, darkTheme, views.backIcon, views.titleText, views.actionbar);

        views.backIcon.setOnClickListener(v -> finish());

        // The background and the empty-state colors all follow darkTheme through the AppUtil
        // helpers.
        views.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityContext, darkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 3));

        views.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, views.loading);

        views.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        views.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(activityContext, appConfig.getNothingFoundIconColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);

        views.nothingFoundText.setText(appText.getYourFavoritesListIsEmpty());
        views.nothingFoundText.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getNothingFoundTextColor(), darkTheme, 3));
        TextUtil.applyFont(appConfig, typefaceHelper, false, views.nothingFoundText);

        // Start state: empty-state views and spinner hidden, list visible; loadFavorites changes
        // this once a load begins.
        views.nothingFoundView.setVisibility(View.GONE);

        views.nothingFoundIcon.setVisibility(View.GONE);
        views.nothingFoundText.setVisibility(View.GONE);
        views.recyclerView.setVisibility(View.VISIBLE);
        views.loading.setVisibility(View.GONE);

        // Each pull repeats the whole load, including the login check.
        views.swipeLayout.setOnRefreshListener(() -> {
            loadFavorites(FavoriteActivity.this);
        });

        // Initialize OnlineDAO with callback
        this.onlineDao = new OnlineDAO(appText, appConfig, activityContext, new OnlineDAO.CompletionCallback() {
            @Override
            public final void onComplete() {
                // Start loading favorites
                loadFavorites(FavoriteActivity.this);
            }

            @Override
            public final void onError(String errorMessage) {
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (session != null) {
            // The check keeps onDestroy from failing if the repository was never created.
            session.closeDatabase();
        }
    }
    
    // Loads the favorites list, or asks the user to log in first
    public static void loadFavorites(FavoriteActivity activity) {
        // Without login data, a confirm dialog asks the user to log in. Its buttons are handled by
        // FavoriteCallbacks, and no request is sent.
        if (!activity.session.hasLoginData()) {
            new DialogHelper(activity.views.rootLayout, activity.activityRef, activity.session, activity.rootConfig)
                    .showConfirmDialog(
                            false,
                            activity.appText.getError(),
                            activity.appText.getYouNeedLoginToAccessThis(),
                            activity.appText.getLogin(),
                            activity.appText.getCancel(),
                            "",
                            new FavoriteCallbacks(activity)
                    );
        } else {
            // While the request runs, only the spinner is visible and the list and empty state are
            // hidden.
            activity.views.loading.setVisibility(View.VISIBLE);
            activity.views.recyclerView.setVisibility(View.GONE);

            activity.views.nothingFoundView.setVisibility(View.GONE);
            activity.views.nothingFoundIcon.setVisibility(View.GONE);
            activity.views.nothingFoundText.setVisibility(View.GONE);

            OnlineDAO onlineDao = activity.onlineDao;
            String userId = activity.session.getLoginData();
            String postType = activity.postType;
            // Set before the request is queued, so the reply reaches this screen's callback.
            // PostListCallback is built from the same DAO whose postListCallback was just
            // replaced.
            onlineDao.postListCallback = new FavoriteListCallback(activity);

            // Filters carry the package name, the stored login data as user_id, post_type and an
            // empty order_by; a product screen sends post_type "product".
            HashMap filtersMap = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"),
                    new kotlin.Pair<>("user_id", userId));
            filtersMap.put("post_type", postType);
            filtersMap.put("order_by", "");

            // The request names the "Post" section and the "get_favs_list" action with the DAO's
            // engineKey, and is queued with enqueue instead of being run inline.
            MajorRequestJson jsonObject = new MajorRequestJson(onlineDao.engineKey, "Post", "get_favs_list", filtersMap);
            onlineDao.apiService.postMajorRequest(jsonObject).enqueue(new PostListCallback(onlineDao));
        }
    }
}
