/*
 * Shows a list of posts whose kind comes from the "type" intent extra: one of three discount
 * lists, purchased single posts, purchased virtual products, or posts tied to one subscription id.
 * onCreate reads the cached RootConfig and uses it for the theme, system bars, window flags,
 * orientation and layout direction. It then binds the layout by hand, sets the title and colours,
 * and builds an OnlineDAO whose completion callback sends the request for the chosen type.
 * showPosts and showError are static and read the activity's public fields (binding,
 * listLayoutType, gridWidth, boxMargin, stringParser and others), so those fields must be filled
 * in before either one runs. onDestroy closes the cache database.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.adapters.PostListAdapter4;
import app.ui.binding.PostListBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.PostsCallback;
import ir.almelix.mpapp.dataproviders.PostListFallbackCallback;
import ir.almelix.mpapp.dataproviders.PostListRetryCallback;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.SubscribesItem;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.HashMap;
import java.util.List;

public class PostListByTypeActivity extends AppCompatActivity {

    /**
     * Built by hand in onCreate and null until then; showPosts, showError and promptLogin all
     * dereference it.
     */
    public PostListBinding binding;


    /**
     * Compared with subId in the subscribe branch; 0 is also what subId holds when the "sub_id"
     * extra is missing.
     */
    public static final int defaultValue = 0;

    /**
     * Both are set to this in onCreate, and the two names are used interchangeably as the context
     * argument.
     */
    public PostListByTypeActivity thisActivity,baseActivity;

    /**
     * Supplies the cached RootConfig and the login data; its database is closed in onDestroy.
     */
    public CacheRepository session;
    public PreferenceStore settings;
    /**
     * Final theme after the stored choice and, on API 29+, the system night mode are applied; it
     * is passed to every themed-colour call and to the adapter.
     */
    public boolean darkTheme;
    public RootConfig rootConfig;

    public AppConfig appConfig;
    public AppText appText;

    public FontManager fontHelper;

    public OnlineDAO onlineDao;
    public LinearLayoutManager layoutManager;
    /**
     * Replaced by a new instance on each showPosts call that has posts.
     */
    public PostListAdapter4 adapter;

    public String listType;
    public int subId =0;


    /**
     * Created only in the OnlineDAO completion callback; showPosts hands it to
     * AppUtil.parseSubscribeOrders.
     */
    public NativeStringParser stringParser;

    /**
     * Set in onCreate from either the discount settings or the other-types settings, depending on
     * listType; gridWidth feeds AppUtil.getSpanCount and boxMargin the grid padding.
     */
    public int gridWidth;
    public int boxMargin;
    /**
     * 1 means a vertical list; showPosts builds a grid for any other value.
     */
    public int listLayoutType;


    /**
     * Runs setup in one pass. Preferences and config come first, because later steps read
     * appConfig and the theme. Window styling follows, then the view binding, title and colours.
     * The network request waits for the OnlineDAO callback.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseActivity = this;
        thisActivity = this;

        session = new CacheRepository(this);
        settings = new PreferenceStore(thisActivity);
        fontHelper = new FontManager(thisActivity);

        // getRootConfig is used without a null check, so a cached config must already exist when
        // this screen opens.
        rootConfig = session.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        baseActivity.getLayoutInflater();

        // Initial dark theme, unless the user has changed it
        baseActivity.getWindow();
        // Seeds the stored theme only while the user has not picked one: an empty or "0" flag
        // counts as untouched, and any other value leaves the stored choice alone.
        PreferenceStore themeSettings = new PreferenceStore(baseActivity);
        String darkThemeChanged = themeSettings.getValue("DarkThemeChangedByUser");
        if (darkThemeChanged.equals("") || darkThemeChanged.equals("0")) {
            String startWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // The two depend_on_device modes differ only below API 29. There, "but_yes" falls back
            // to dark and "but_no" to light. On 29+ both turn on follow-system and store dark
            // exactly when the night_mode string resource reads "night".
            if (startWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themeSettings.setFollowSystemTheme(true);
                    if (baseActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themeSettings.setDarkTheme(true);
                    } else {
                        themeSettings.setDarkTheme(false);
                    }
                } else {
                    themeSettings.setFollowSystemTheme(false);
                    themeSettings.setDarkTheme(true);
                }
            } else if (startWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themeSettings.setFollowSystemTheme(true);
                    if (baseActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themeSettings.setDarkTheme(true);
                    } else {
                        themeSettings.setDarkTheme(false);
                    }
                } else {
                    themeSettings.setFollowSystemTheme(false);
                    themeSettings.setDarkTheme(false);
                }
            } else if (startWithDarkTheme.equals("yes")) {
                themeSettings.setFollowSystemTheme(false);
                themeSettings.setDarkTheme(true);
            } else {
                themeSettings.setFollowSystemTheme(false);
                themeSettings.setDarkTheme(false);
            }
        }
        darkTheme = settings.isDarkTheme();

        // Follow the device night mode when enabled
        AppCompatActivity deviceThemeActivity = baseActivity;
        PreferenceStore deviceThemeSettings = new PreferenceStore(deviceThemeActivity);
        boolean dark = darkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // Runs on every launch, not only the first time. When follow-system is on, the current
        // night_mode resource overrides the stored flag, and the result is written back to
        // preferences.
        if (sdkInt >= 29 && deviceThemeSettings.isFollowSystemTheme()) {
            if (deviceThemeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                deviceThemeSettings.setDarkTheme(true);
                dark = true;
            } else {
                deviceThemeSettings.setDarkTheme(false);
                dark = false;
            }
        }
        darkTheme = dark;

        // Status bar and navigation bar
        Window window = baseActivity.getWindow();
        PreferenceStore barSettings = new PreferenceStore(baseActivity);
        // Bar styling reads the stored dark flag from its own PreferenceStore instance instead of
        // using darkTheme.
        boolean barDark = barSettings.isDarkTheme();
        // -1 means no recognised orientation limit, and it falls through to the full-user default
        // below.
        int orientation = -1;
        if (barDark) {
            View decorView = window.getDecorView();
            // The light-status-bar flag is cleared so status icons draw light on the dark bar.
            StatusBarHelper.applyDarkStatusBar(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            // The light flag makes status icons draw dark so they show against the white bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 the light navigation path sets no system UI flag and only paints a light
        // grey bar. From 27 on it sets SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR and uses a white bar.
        if (sdkInt < 27) {
            if (barSettings.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else if (sdkInt >= 27) {
            if (barSettings.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDarkNavigationBar(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(Color.WHITE);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }

        // Screenshots and keep screen on
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            // FLAG_SECURE keeps the window out of screenshots and screen recording whenever
            // ScreenshotPolicyChecker matches "1"; otherwise the flag is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keep-screen-on follows the user preference and is cleared when it is off.
        if (barSettings.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Orientation
        String orientationLimit = appConfig.getOrientationLimit();
        // Maps the config string to 0-3. For example, "portrait" gives 2, which selects
        // SCREEN_ORIENTATION_PORTRAIT. Any other string leaves -1 and gets the same full-user
        // rotation as "full_user".
        switch (orientationLimit) {
            case "full_user":
                orientation = 0;
                break;
            case "full_sensor":
                orientation = 1;
                break;
            case "portrait":
                orientation = 2;
                break;
            case "landscape":
                orientation = 3;
                break;
            default:
                break;
        }
        if (orientation == 0) {
            baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else if (orientation == 1) {
            baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        } else if (orientation == 2) {
            baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == 3) {
            baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            baseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        }

        // Layouts direction
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            // Only the exact value "rtl" mirrors the layout; every other value is left-to-right.
            baseActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            baseActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        AppUtil.applyUserPreferences(settings,baseActivity);

        // Views
        View view = getLayoutInflater().inflate(R.layout.activity_post_list, null, false);
        PostListBinding inflatedBinding = null;
        // missingId is set to each ID just before it is looked up. When a lookup fails, the
        // nesting stops and missingId still names the first absent view.
        int missingId = R.id.actionbar;
        LinearLayout actionbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
        if (actionbar != null) {
            missingId = R.id.actionbar_icon;
            IconicsImageView actionbarIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (actionbarIcon != null) {
                missingId = R.id.actionbar_title;
                TextView actionbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                if (actionbarTitle != null) {
                    missingId = R.id.back_icon;
                    IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                    if (backIcon != null) {
                        missingId = R.id.loading;
                        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                        if (loading != null) {
                            missingId = R.id.loading_view;
                            LinearLayout loadingView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                            if (loadingView != null) {
                                missingId = R.id.nothing_found_icon;
                                IconicsImageView nothingFoundIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                if (nothingFoundIcon != null) {
                                    missingId = R.id.nothing_found_text;
                                    TextView nothingFoundText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                    if (nothingFoundText != null) {
                                        missingId = R.id.nothing_found_view;
                                        LinearLayout nothingFoundView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                        if (nothingFoundView != null) {
                                            missingId = R.id.recyclerview;
                                            RecyclerView recyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                            if (recyclerview != null) {
                                                // The root view is cast to LinearLayout and fills
                                                // two constructor slots of PostListBinding.
                                                LinearLayout root = (LinearLayout) view;
                                                inflatedBinding = new PostListBinding(root, actionbar, actionbarIcon,
                                                        actionbarTitle, backIcon, loading, loadingView, nothingFoundIcon,
                                                        nothingFoundText, nothingFoundView, recyclerview, root);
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
        // Example: if R.id.loading is absent, the search stops there, no later IDs are checked,
        // and the exception names that resource.
        if (inflatedBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflatedBinding;
        setContentView(binding.rootLayout);

        Intent intent = getIntent();
        listType = "";
        if(intent.hasExtra("type"))
            listType = intent.getStringExtra("type");

        // subId stays 0 when "sub_id" is absent. Any parsing of bad input is left to AppUtil.parseInt.
        subId = 0;
        if(intent.hasExtra("sub_id"))
            subId = AppUtil.parseInt(intent.getStringExtra("sub_id"));

        // An empty type becomes the discount list. An unrecognised non-empty type keeps its value
        // and is reported by toast once the DAO is ready.
        if(listType.equals(""))
            listType = "amazing_discount";

        // Title
        String actionbarText = appText.getAllAmazingDiscounts();

        // These are separate ifs rather than else-ifs; the type strings are distinct, so at most
        // one matches.
        if(listType.equals("amazing_discount"))
            actionbarText = appText.getAllAmazingDiscounts();

        if(listType.equals("amazing_discount_time_limit"))
            actionbarText = appText.getAllAmazingDiscountsWithTimeLimit();

        if(listType.equals("amazing_discount_no_time_limit"))
            actionbarText = appText.getAllAmazingDiscountsWithNoTimeLimit();

        if(listType.equals("list_purchased_single_post"))
            actionbarText = appText.getAllSingleProductsPurchased();

        if(listType.equals("list_purchased_virtual_products"))
            actionbarText = appText.getAllVirtualProductsPurchased();

        if(listType.equals("list_by_subscribe")) {
            // Starts as the prefix plus the raw id, so subId 7 with no matching subscription shows
            // the prefix followed by "7". The loop swaps in the name of the first item whose id
            // equals subId.
            actionbarText = appText.getAllPostsAttachedTo()+subId;
            List<SubscribesItem> subscribesItems = rootConfig.getSubscribes();
            if(subscribesItems != null) {
                //find name of id
                for (int index = 0; index < subscribesItems.size(); index++) {
                    if (subId == subscribesItems.get(index).getId()) {
                        actionbarText = appText.getAllPostsAttachedTo() + subscribesItems.get(index).getName();
                        break;
                    }
                }
            }
        }

        binding.actionbarTitle.setText(actionbarText);

        // Actionbar style
        AppUtil.styleActionBar(thisActivity,appConfig,fontHelper,darkTheme,binding.backIcon,binding.actionbarTitle,binding.actionbar);

        // The back icon closes the list through ClosePostListAction.
        binding.backIcon.setOnClickListener(new ClosePostListAction(this));
        // A light action bar gets a themed dark icon tint; otherwise the icon is tinted white.
        if (appConfig.getLightActionBar().equals("1")) {
            binding.actionbarIcon.setColorFilter(AppUtil.getThemedColor(thisActivity, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
        } else {
            binding.actionbarIcon.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        }

        //Loading
        binding.loading.setIndicator(appConfig.getLoadingModel());
        binding.loading.setIndicatorColor(AppUtil.getThemedColor(thisActivity,appConfig.getLoadingColor(),darkTheme,4));

        binding.loadingView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig,thisActivity,darkTheme,appConfig.getLoadingViewBackgroundColor(),4));

        // Background Color
        if(listType.startsWith("amazing_discount"))
            binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig,thisActivity,darkTheme,appConfig.getListPageAmazingDiscountPageBackgroundColor(),4));
        else
            binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig,thisActivity,darkTheme,appConfig.getListPageOtherTypesPageBackgroundColor(),4));

        if (listType.startsWith("amazing_discount")) {
            // The first argument of AppUtil.parseIntOrDefault is the fallback used for each setting: grid width
            // 60, box margin 10, and layout type 1 (a list).
            gridWidth = AppUtil.parseIntOrDefault(60, appConfig.getListPageAmazingDiscountGridWidth());
            boxMargin = AppUtil.parseIntOrDefault(10, appConfig.getListPageAmazingDiscountBoxMargin());
            listLayoutType = AppUtil.parseIntOrDefault(1, appConfig.getListPageAmazingDiscountListType()); //1_list ,  2_grid
        } else {
            gridWidth = AppUtil.parseIntOrDefault(60, appConfig.getListPageOtherTypesGridWidth());
            boxMargin = AppUtil.parseIntOrDefault(10, appConfig.getListPageOtherTypesBoxMargin());
            listLayoutType = AppUtil.parseIntOrDefault(1, appConfig.getListPageOtherTypesListType()); //1_list ,  2_grid
        }

        //Nothing Found View
        binding.loadingView.setVisibility(View.GONE);
        binding.nothingFoundView.setVisibility(View.GONE);

        binding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        // Icon and text colours go through AppUtil.getThemedColor, so they follow darkTheme.
        binding.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(thisActivity,appConfig.getNothingFoundIconColor(),darkTheme,1), PorterDuff.Mode.SRC_IN);

        binding.nothingFoundText.setText(appText.getNothingFound());
        binding.nothingFoundText.setTextColor(AppUtil.getThemedColor(thisActivity,appConfig.getNothingFoundTextColor(),darkTheme,2));
        TextUtil.applyFont(appConfig,fontHelper,false,binding.nothingFoundText);

        binding.loadingView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig,thisActivity,darkTheme,appConfig.getLoadingViewBackgroundColor(),4));
        // The indicator colour set just below comes straight from the config value and replaces
        // the themed colour applied earlier.
        binding.nothingFoundView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig,thisActivity,darkTheme,appConfig.getNothingFoundBackgroundColor(),4));
        binding.loading.setIndicator(appConfig.getLoadingModel());
        binding.loading.setIndicatorColor(AppUtil.parseColor(appConfig.getLoadingColor()));

        // All post requests are issued from onComplete, so nothing is fetched until the DAO
        // reports it is ready.
        onlineDao = new OnlineDAO(appText, appConfig, thisActivity,new OnlineDAO.CompletionCallback() {
            @Override
            public final void onComplete() {
                // Created before any request is sent, because showPosts reads
                // activity.stringParser when it builds the subscribe items.
                stringParser = new NativeStringParser(baseActivity,onlineDao);
                final String type = listType;
                binding.loadingView.setVisibility(View.VISIBLE);
                if(type.startsWith("amazing_discount")) {
                    // Discount types go through getPostsByType with an empty second argument and a
                    // null third, and results go to PostListCallback along with the type.
                    onlineDao.getPostsByType(type, "", null, new PostListCallback(PostListByTypeActivity.this, type));
                }
                else if(type.equals("list_purchased_single_post")) {
                    // Purchased lists need a logged-in user. The cached login data is sent as
                    // user_id, and without it the login dialog is shown and nothing is requested.
                    if (session.hasLoginData()) {
                        OnlineDAO dao = onlineDao;
                        String userId = session.getLoginData();
                        // The response callback is stored on the DAO before the request is queued.
                        // PostsCallback gets only the DAO, so it must find the
                        // receiver there.
                        dao.postListCallback = new PostListCallback2(PostListByTypeActivity.this, type);
                        // The request carries two params, the fixed packagename and the user's id,
                        // in an untyped HashMap.
                        HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.languageapp"), new kotlin.Pair<>("user_id", userId));
                        String apiToken = dao.engineKey;
                        // The request is built from the DAO's engineKey, the "Post" module, the
                        // action name and the params; the three branches differ only in action,
                        // params and the two callback classes.
                        MajorRequestJson json = new MajorRequestJson(apiToken, "Post", "get_list_purchased_single_post", params);
                        dao.apiService.postMajorRequest(json).enqueue(new PostsCallback(dao));

                    } else {
                        promptLogin();
                    }
                }
                else if(type.equals("list_purchased_virtual_products")) {
                    if (session.hasLoginData()) {
                        OnlineDAO dao = onlineDao;
                        String userId = session.getLoginData();
                        // Same pattern as the single-post branch, with its own receiver stored on
                        // the DAO and its own Retrofit callback.
                        dao.postListCallback = new PostListCallback3(PostListByTypeActivity.this, type);
                        HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.languageapp"), new kotlin.Pair<>("user_id", userId));
                        String apiToken = dao.engineKey;
                        MajorRequestJson json = new MajorRequestJson(apiToken, "Post", "get_list_purchased_virtual_products", params);
                        dao.apiService.postMajorRequest(json).enqueue(new PostListFallbackCallback(dao));

                    } else {
                        promptLogin();
                    }
                }
                else if(type.equals("list_by_subscribe")) {
                    // A zero subId only triggers a toast; the request below is still sent, with
                    // sub_id "0".
                    if(subId == defaultValue){
                        AppUtil.showToast(thisActivity,"sub-id is ZERO! please enter sub-id");
                    }
                    OnlineDAO dao = onlineDao;
                    String subIdStr = String.valueOf(subId);
                    dao.postListCallback = new PostListCallback4(PostListByTypeActivity.this, type);
                    // sub_id is sent as its decimal string, so subId 12 goes out as "12".
                    HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.languageapp"), new kotlin.Pair<>("sub_id", subIdStr));
                    String apiToken = dao.engineKey;
                    MajorRequestJson json = new MajorRequestJson(apiToken, "Post", "get_list_by_subscribe", params);
                    dao.apiService.postMajorRequest(json).enqueue(new PostListRetryCallback(dao));
                }
                else{
                    AppUtil.showToast(thisActivity,"type "+ type +" is not supported. please check spelling or update app");
                }
            }

            @Override
            public final void onError(String message) {
                // The failure is shown only as a toast; onComplete did not run, so the loading
                // overlay was never shown.
                AppUtil.showToast(thisActivity,"Error: " + message);
            }
        });

    }

    @Override
    public final void onBackPressed() {
        // Back only finishes the activity and does not call super.
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to AppUtil.handleActivityResult together with the settings store and
        // this activity.
        AppUtil.handleActivityResult(requestCode,resultCode,settings,baseActivity);
    }

    /**
     * Shows the empty view when posts is empty. Otherwise it picks a list or grid layout manager
     * from listLayoutType, builds a PostListAdapter4 from the activity's fields and attaches it to
     * the recycler. spanCount stays 1 for the list layout and is passed to the adapter in either
     * case. It reads activity.stringParser, so it must run after onComplete has created it.
     */
    public static void showPosts(PostListByTypeActivity activity,List posts,String listType) {
        int postsSize = posts.size();
        int spanCount = 1;
        if(postsSize < 1){
            // With no posts only the overlays change; the recycler keeps whatever state it had.
            activity.binding.nothingFoundView.setVisibility(View.VISIBLE);
            activity.binding.loadingView.setVisibility(View.GONE);
        }
        else{
            activity.binding.loadingView.setVisibility(View.GONE);

            //layout manager
            if(activity.listLayoutType == 1){
                // List
                activity.layoutManager = new LinearLayoutManager(activity.thisActivity, LinearLayoutManager.VERTICAL, false);
                activity.binding.recyclerview.setClipToPadding(false);
                // With the breadcrumb setting on, a 45dp top padding plus clipToPadding false
                // leaves room at the top while items can still scroll into that space.
                if (activity.appConfig.getCategoryBreadcrumbActive().equals("1"))
                    activity.binding.recyclerview.setPadding(0, AppUtil.dpToPx(45), 0, 0);
            }
            else{
                // Grid
                spanCount = AppUtil.getSpanCount(activity.gridWidth, activity.thisActivity);
                activity.layoutManager = new GridLayoutManager(activity.thisActivity, spanCount);
                activity.binding.recyclerview.setClipToPadding(false);
                // Half the margin goes on the recycler edge. For example, a box margin of 10 gives
                // padding of dpToPx(10)/2 on each side, presumably matched by each item's own
                // half-margin.
                int half_boxMargin = AppUtil.dpToPx(activity.boxMargin)/2;
                activity.binding.recyclerview.setPadding(half_boxMargin,half_boxMargin,half_boxMargin,half_boxMargin);
            }

            //Initializing the Subscribe items
            String subscribeOrders = activity.rootConfig.getSubscribeOrders();
            // The subscribe order string from RootConfig is parsed into the list the adapter
            // receives as subscribeItems.
            List subscribeItems = AppUtil.parseSubscribeOrders(activity.stringParser,subscribeOrders);

            // A new adapter is built on each call; its fields are assigned directly rather than
            // through a constructor.
            final PostListAdapter4 adapter = new PostListAdapter4();
            adapter.posts = posts;
            adapter.context = activity.thisActivity;
            adapter.isDark = activity.darkTheme;
            adapter.config = activity.appConfig;
            adapter.text = activity.appText;
            adapter.listType = listType;
            adapter.fontProvider = activity.fontHelper;
            adapter.spanCount = spanCount;
            adapter.subscribeItems = subscribeItems;
            activity.adapter = adapter;

            activity.binding.recyclerview.setLayoutManager(activity.layoutManager);
            activity.binding.recyclerview.setVisibility(View.VISIBLE);
            activity.binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
            // The layout manager is set before the adapter so the recycler can lay out the items
            // as soon as they are attached.
            activity.binding.recyclerview.setAdapter(activity.adapter);

            // Callback
            activity.adapter.listener = new PostListCallback5(activity,posts);
        }
    }

    /**
     * Error code 26404 is treated as an empty result and shows the nothing-found view. Any other
     * code hides loading and opens a dialog with the server message and only an OK label, handled
     * by PostListBackCallback.
     */
    public static void showError(PostListByTypeActivity activity,SimpleError simpleError) {

        if(simpleError.getErrorCode() == 26404){
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.nothingFoundView.setVisibility(View.VISIBLE);
        }
        else{
            activity.binding.loadingView.setVisibility(View.GONE);
            // Empty strings are passed for the cancel and neutral labels, so only the OK button is
            // labelled.
            new DialogHelper(activity.binding.rootLayout,activity.baseActivity,activity.session,activity.rootConfig)
                    .showConfirmDialog(false, activity.appText.getError(),simpleError.getErrorMessage(),
                            activity.appText.getOk(),"","",new PostListBackCallback(activity));
        }
    }

    /**
     * Confirm dispatches action "105" through ActionRouter. Cancel finishes the activity, so a
     * user who declines leaves the screen. Neutral does nothing.
     */
    public final void promptLogin() {
        new DialogHelper(binding.rootLayout,baseActivity,session,rootConfig)
                .showConfirmDialog(false, appText.getError(),appText.getYouNeedLoginToAccessThis(),
                        appText.getLogin(),appText.getCancel(),"",new DialogHelper.DialogCallback() {
                    @Override
                    public final void onConfirm() {
                        final ActionRouter actionRouter = new ActionRouter(binding.rootLayout, baseActivity,session,rootConfig);
                        actionRouter.dispatchAction("105", "");

                    }

                    @Override
                    public final void onNeutral() {
                    }

                    @Override
                    public final void onCancel() {
                        baseActivity.finish();
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // session is null only if onCreate stopped before creating it; otherwise its database is
        // closed here.
        if (session != null) {
            session.closeDatabase();
        }
    }

}
