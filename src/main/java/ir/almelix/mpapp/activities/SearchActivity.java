/*
 * Builds and runs the search screen for posts. onCreate loads the cached root config, settles the
 * light or dark theme, styles the window bars and flags, and binds the search layout. It then
 * reads an optional category id and styles every control from config and text values. The search
 * controls that start a request are attached only once OnlineDAO reports completion. performSearch
 * checks the query length, then sends a title or content search for the current category, with the
 * result listener stored on the DAO first.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.adapters.PostListAdapter;
import app.ui.adapters.SearchResultsAdapter;
import androidx.core.content.ContextCompat;
import app.ui.binding.SearchActivityBinding;
import app.account.StyleUtil;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.style.EditTextStyler;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import ir.almelix.mpapp.App;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.PostListCallback2;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.PostsAndCategoriesCallback;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

/**
 * Screen state lives in public fields so the listener classes and the static performSearch can
 * read and change it through the activity reference.
 */
public class SearchActivity extends AppCompatActivity {

    public SearchActivityBinding binding;
    /**
     * Both activity and context are set to this in onCreate; they are two names for the same
     * instance.
     */
    public SearchActivity activity;
    public SearchActivity context;
    public AppText appText;
    public AppConfig appConfig;
    public CacheRepository configManager;
    public PreferenceStore themePreferences;
    public RootConfig rootConfig;
    public boolean isDarkTheme;
    public NativeStringParser nativeStringParser;
    public PostListAdapter resultsAdapter;
    public SearchResultsAdapter suggestionsAdapter;
    /**
     * Category to search in; "0" stands for all categories and is also used when the caller passes
     * none or an empty one.
     */
    public String catId;
    /**
     * Tracks which search mode is active; true picks title search, and it starts true to match the
     * titles option being highlighted in onCreate.
     */
    public boolean titlesSelected = true;
    /**
     * Stays null until onCreate builds it; its completion callback is what enables the search
     * triggers.
     */
    public OnlineDAO onlineDao;
    public FontManager themeHelper;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed with the theme preferences to AppUtil so the shared handling can
        // react to it.
        super.onActivityResult(requestCode, resultCode, data);
        AppUtil.handleActivityResult(requestCode, resultCode, themePreferences, activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The setup order matters: config is read first because theme, bar colors, flags and every
        // text below depend on rootConfig, appConfig and appText.
        super.onCreate(savedInstanceState);


        activity = this;
        context = this;


        // The repository is kept in a field so onDestroy can close its database.
        configManager = new CacheRepository(this);
        themePreferences = new PreferenceStore(context);
        themeHelper = new FontManager(context);

        rootConfig = configManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();


        activity.getLayoutInflater();
        new StringParser();


        // apply the configured start theme as long as the user has not changed it
        activity.getWindow();
        // The configured start theme is written to preferences only while the stored
        // "DarkThemeChangedByUser" value is empty or "0", so a user's own choice is never
        // overwritten here.
        PreferenceStore startThemePreferences = new PreferenceStore(activity);
        String darkThemeChangedByUser = startThemePreferences.getString("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {

            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // For "depend_on_device_but_yes" on API 28 the device mode can't be read, so byOs is
            // false and dark is forced true; on API 29+ byOs is true and dark follows the
            // night_mode resource.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startThemePreferences.setDarkThemeByOs(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        startThemePreferences.setDarkTheme(true);
                    } else {
                        startThemePreferences.setDarkTheme(false);
                    }
                } else {
                    startThemePreferences.setDarkThemeByOs(false);
                    startThemePreferences.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startThemePreferences.setDarkThemeByOs(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        startThemePreferences.setDarkTheme(true);
                    } else {
                        startThemePreferences.setDarkTheme(false);
                    }
                } else {
                    startThemePreferences.setDarkThemeByOs(false);
                    startThemePreferences.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                startThemePreferences.setDarkThemeByOs(false);
                startThemePreferences.setDarkTheme(true);
            } else {
                startThemePreferences.setDarkThemeByOs(false);
                startThemePreferences.setDarkTheme(false);
            }

        }

        // This reads the stored flag, which may be stale if the device switched night mode since
        // it was saved; the block below refreshes it.
        isDarkTheme = themePreferences.isDarkTheme();

        // when the theme follows the device, take the device's current night mode
        PreferenceStore osThemePreferences = new PreferenceStore(activity);
        boolean darkTheme = isDarkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // Only on API 29+ with the follow-device flag set is the stored flag replaced by the
        // current night_mode resource value, and the preference is written back so later reads
        // agree.
        if (sdkInt >= 29 && osThemePreferences.isDarkThemeByOs()) {

            String deviceTheme = activity.getResources().getString(R.string.night_mode);
            if (deviceTheme.equals("night")) {
                osThemePreferences.setDarkTheme(true);
                darkTheme = true;
            } else {
                osThemePreferences.setDarkTheme(false);
                darkTheme = false;
            }

        }
        isDarkTheme = darkTheme;

        // status bar and navigation bar colors
        Window window = activity.getWindow();
        PreferenceStore barPreferences = new PreferenceStore(activity);
        // The stored flag is read again here; it matches isDarkTheme because every path above
        // writes it. Dark clears the light-status-bar bit so status icons draw light.
        if (barPreferences.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDark(decorView,
                    decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 only colors are set and no light-navigation bit is touched, so light mode
        // uses grey #E3E3E3 instead of white.
        if (sdkInt < 27) {
            if (barPreferences.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else if (sdkInt >= 27) {
            if (barPreferences.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView,
                        decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(Color.WHITE);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        // FLAG_SECURE blocks screenshots and the window from showing in recent-apps previews when
        // the config matches "1"; otherwise it is cleared.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keep-screen-on follows the user's stored preference and is cleared explicitly when that
        // preference is off.
        if (barPreferences.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Any unmatched value, such as "sensor", falls through to FULL_USER just like "full_user".
        switch (appConfig.getOrientationLimit()) {
            case "full_sensor":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "full_user":
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        // Only the exact value "rtl" gives a right-to-left layout; anything else, even "RTL",
        // gives left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        // Runs after the window setup above and before the layout is inflated.
        AppUtil.applyUserPreferences(themePreferences, activity);


        // UI
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // missingId is set before each lookup, so when the labeled block is left early it still
        // holds the ID of the first view not found.
        int missingId;
        findViews:
        {
            missingId = R.id.actionbar;
            // A break skips the binding constructor, leaving binding null, which the check after
            // the block turns into an exception.
            LinearLayout actionbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (actionbar == null) {
                break findViews;
            }
            missingId = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (actionbarTitle == null) {
                break findViews;
            }
            missingId = R.id.actionbar_where;
            TextView actionbarWhere = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (actionbarWhere == null) {
                break findViews;
            }
            missingId = R.id.back_icon;
            IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (backIcon == null) {
                break findViews;
            }
            missingId = R.id.clean_up_search;
            IconicsImageView cleanUpSearch = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (cleanUpSearch == null) {
                break findViews;
            }
            missingId = R.id.coor;
            // The coordinator is only checked for presence; it is not passed to the binding.
            if ((CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) {
                break findViews;
            }
            missingId = R.id.go;
            IconicsImageView go = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (go == null) {
                break findViews;
            }
            missingId = R.id.loading;
            AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (loading == null) {
                break findViews;
            }
            missingId = R.id.nothing_found_icon;
            IconicsImageView nothingFoundIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (nothingFoundIcon == null) {
                break findViews;
            }
            missingId = R.id.nothing_found_text;
            TextView nothingFoundText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (nothingFoundText == null) {
                break findViews;
            }
            missingId = R.id.nothing_found_view;
            LinearLayout nothingFoundView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (nothingFoundView == null) {
                break findViews;
            }
            missingId = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (recyclerview == null) {
                break findViews;
            }
            // The inflated root itself is cast and passed twice to the binding, as its root and as
            // the rootLayout field.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = R.id.search_box_view;
            LinearLayout searchBoxView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (searchBoxView == null) {
                break findViews;
            }
            missingId = R.id.search_et;
            EditText searchEt = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (searchEt == null) {
                break findViews;
            }
            missingId = R.id.search_icon;
            IconicsImageView searchIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (searchIcon == null) {
                break findViews;
            }
            missingId = R.id.search_in_contents;
            TextView searchInContents = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (searchInContents == null) {
                break findViews;
            }
            missingId = R.id.search_in_titles;
            TextView searchInTitles = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (searchInTitles == null) {
                break findViews;
            }
            missingId = R.id.search_switch_box;
            LinearLayout searchSwitchBox = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (searchSwitchBox == null) {
                break findViews;
            }
            binding = new SearchActivityBinding(rootLayout, actionbar, actionbarTitle, actionbarWhere, backIcon,
                    cleanUpSearch, go, loading, nothingFoundIcon, nothingFoundText, nothingFoundView, recyclerview,
                    rootLayout, searchBoxView, searchEt, searchIcon, searchInContents, searchInTitles, searchSwitchBox);
        }
        // Fails fast with the resource name, e.g. "Missing required view with ID:
        // <package>:id/go", instead of letting a later call crash on a null view.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(binding.rootLayout);

        // default value for category id
        catId = "0";

        // detect intent data
        Intent detailsIntent = getIntent();

        // Without the "cat_id" extra the default "0" stays.
        if (detailsIntent.hasExtra("cat_id")) {

            catId = detailsIntent.getStringExtra("cat_id");

        }

        // An empty extra is treated the same as no category and maps back to "0".
        if (catId.equals("")) {

            catId = "0";

        }


        binding.backIcon.setIcon(AppUtil.getIcon(appConfig.getBackArrowIconCode()));
        binding.actionbarTitle.setText(appText.getSearch());

        TextUtil.applyFont(appConfig, themeHelper, true, binding.actionbarTitle);

        TextUtil.applyFont(appConfig, themeHelper, false, binding.actionbarWhere);

        EditTextStyler.applyFont(appConfig, themeHelper, false, binding.searchEt);
        // This hint color holds only in the light action bar case; the else branch below replaces
        // it with a semi-transparent white.
        binding.searchEt.setHintTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2));
        binding.searchEt.setHint(appText.getEnterTextToSearch());

        GradientDrawable gdSearchBox = new GradientDrawable();
        gdSearchBox.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdSearchBox.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getAppEnvironmentSearchBoxEtBackgroundColor(), 4));
        // The "where" label gets the same rounded shape and themed color as the search box.
        binding.actionbarWhere.setBackground(gdSearchBox);

        binding.searchIcon.setIcon(AppUtil.getIcon(appConfig.getSearchActivityIcon()));
        binding.cleanUpSearch.setIcon(AppUtil.getIcon(appConfig.getSearchActivityClearTextIcon()));
        binding.go.setIcon(AppUtil.getIcon(appConfig.getSearchActivityGoIcon()));
        // The go icon is tinted with the on-button text color so it stays readable on the go
        // button's fill color set below.
        binding.go.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);

        binding.searchInTitles.setText(appText.getSearchInTitles());
        binding.searchInContents.setText(appText.getSearchInContents());

        TextUtil.applyFont(appConfig, themeHelper, false, binding.searchInTitles);

        TextUtil.applyFont(appConfig, themeHelper, false, binding.searchInContents);

        // A light action bar needs dark text, so the labels and input get #202020 passed through
        // getThemedColor; the icons get the transparent text color.
        if (appConfig.getLightActionBar().equals("1")) {

            int colorMode = App.UNSET;
            binding.backIcon.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
            binding.actionbarTitle.setTextColor(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5));
            binding.actionbarWhere.setTextColor(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5));
            binding.searchEt.setTextColor(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5));
            binding.searchIcon.setColorFilter(
                    AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2),
                    PorterDuff.Mode.SRC_IN
            );
            binding.cleanUpSearch.setColorFilter(
                    AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2),
                    PorterDuff.Mode.SRC_IN
            );

        } else {

            // On a colored action bar all text and icons are white or translucent white.
            binding.backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            binding.actionbarTitle.setTextColor(Color.WHITE);
            binding.actionbarWhere.setTextColor(Color.WHITE);
            binding.searchEt.setTextColor(Color.WHITE);
            binding.searchEt.setHintTextColor(ContextCompat.getColor(context, R.color.white_50_trans));
            binding.searchIcon.setColorFilter(AppUtil.parseColor("28FFFFFF"), PorterDuff.Mode.SRC_IN);
            binding.cleanUpSearch.setColorFilter(AppUtil.parseColor("28FFFFFF"), PorterDuff.Mode.SRC_IN);

        }


        // The bar background has a separate configured color in dark theme.
        if (isDarkTheme) {

            binding.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));

        } else {

            binding.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getActionBarColor()));

        }

        // search box
        GradientDrawable gdbtnClear = new GradientDrawable();
        gdbtnClear.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdbtnClear.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getAppEnvironmentSearchBoxEtBackgroundColor(), 4));
        binding.searchBoxView.setBackground(gdbtnClear);

        // custom search button
        GradientDrawable gdbtnSearch = new GradientDrawable();
        gdbtnSearch.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdbtnSearch.setColor(AppUtil.parseColor(appConfig.getSearchBoxBtnGoColor()));
        binding.go.setBackground(gdbtnSearch);

        // switch between titles and contents
        GradientDrawable gdSearchInText = new GradientDrawable();
        gdSearchInText.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdSearchInText.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 2));
        binding.searchSwitchBox.setBackground(gdSearchInText);

        // A config value of "0" hides the title/content switch; the check below hides it for any
        // value other than "1".
        if (appConfig.getSearchSwitchBetweenTitlesContents().equals("0")) {

            binding.searchSwitchBox.setVisibility(View.GONE);

        }

        // titles option starts selected
        GradientDrawable gdTitlesBox = new GradientDrawable();
        gdTitlesBox.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, gdTitlesBox);
        binding.searchInTitles.setBackground(gdTitlesBox);
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.searchInTitles);

        // For all categories, a blank all-categories label hides the "where" line instead of
        // showing "In" alone.
        if (catId.equals("0")) {

            if (appText.getAllCategories().trim().equals("")) {

                binding.actionbarWhere.setVisibility(View.GONE);

            } else {

                binding.actionbarWhere.setText(appText.getIn() + " " + appText.getAllCategories());

            }

        } else {

            // A numeric id is parsed (0 if parsing fails) and looked up in the configured category
            // list; e.g. catId "12" shows "In" plus the title found for 12. A non-numeric id shows
            // a fixed marker text.
            binding.actionbarWhere.setText(appText.getIn() + " " + (AppUtil.isNumeric(catId) ? AppUtil.getCategoryTitle(AppUtil.parseIntOrDefault(0, catId), rootConfig.getCategories()) : "id_is_not_integer"));

        }

        binding.searchInContents.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 3));


        // The back icon's listener gets the activity; the other listeners below are built the same
        // way.
        binding.backIcon.setOnClickListener(new CloseSearchAction(this));

        binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 3));
        // The indicator style comes from config and its color is applied by StyleUtil.
        binding.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.loading);

        // nothing found view
        binding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        binding.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getNothingFoundIconColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
        binding.nothingFoundText.setText(appText.getNothingFoundForYourSearch());
        binding.nothingFoundText.setTextColor(AppUtil.getThemedColor(context, appConfig.getNothingFoundTextColor(), isDarkTheme, 3));

        TextUtil.applyFont(appConfig, themeHelper, false, binding.nothingFoundText);

        // Every result-area view starts hidden; performSearch decides what to show once a search
        // runs.
        binding.nothingFoundView.setVisibility(View.GONE);
        binding.nothingFoundIcon.setVisibility(View.GONE);
        binding.nothingFoundText.setVisibility(View.GONE);
        binding.recyclerview.setVisibility(View.GONE);
        binding.loading.setVisibility(View.GONE);



        // With the switch shown, the list gets 65dp of top padding instead of 10dp; without it,
        // title search is forced and the switch is hidden.
        if (appConfig.getSearchSwitchBetweenTitlesContents().equals("1")) {

            binding.recyclerview.setPadding(0, AppUtil.dpToPx(65), 0, AppUtil.dpToPx(20));

        } else {

            titlesSelected = true;
            binding.searchSwitchBox.setVisibility(View.GONE);
            binding.recyclerview.setPadding(0, AppUtil.dpToPx(10), 0, AppUtil.dpToPx(20));

        }



        // The text watcher and the clear button work right away, before the data provider is
        // ready.
        binding.searchEt.addTextChangedListener(new SearchTextWatcher(this));

        binding.cleanUpSearch.setOnClickListener(new SearchClearAction(this));

        // search actions are attached once the data provider is ready
        onlineDao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {

            @Override
            public void onComplete() {

                // The parser needs the finished DAO, which is why it is created inside this
                // callback.
                nativeStringParser = new NativeStringParser(activity, onlineDao);

                binding.searchInTitles.setOnClickListener(new SearchTabStyleAction(activity));

                binding.searchInContents.setOnClickListener(new SearchSecondaryStyleAction(activity));

                binding.searchEt.setOnKeyListener(new SearchKeyListener(activity));

                binding.go.setOnClickListener(new SearchRunTask(activity));

            }

            @Override
            public void onError(String message) {

                // On failure the search triggers are never attached; the user sees the message
                // only.
                AppUtil.showToast(context, "Error: " + message);

            }

        });

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();


        // The null check covers a destroy before the repository was assigned.
        if (configManager != null) {

            configManager.closeDatabase();

        }
    }

    /**
     * Set to true only when a query passes the length checks and a request is sent; nothing here
     * resets it.
     */
    public boolean searchStarted = false;

    /**
     * Static so helper classes can call it with the activity. ignoreRules only silences the length
     * messages; a query that fails the checks is never sent either way.
     */
    public static void performSearch(SearchActivity activity, boolean isTitlesSelected, boolean ignoreRules) {

        // The UI is first put in a loading state with results and the nothing-found view hidden,
        // so earlier results don't stay on screen while the new request runs.
        activity.binding.searchEt.clearFocus();
        activity.binding.recyclerview.setVisibility(View.GONE);
        activity.binding.loading.setVisibility(View.VISIBLE);
        activity.binding.nothingFoundView.setVisibility(View.GONE);
        activity.binding.nothingFoundIcon.setVisibility(View.GONE);
        activity.binding.nothingFoundText.setVisibility(View.GONE);

        String queryStr = activity.binding.searchEt.getText().toString();

        // Valid queries are 3 to 100 characters inclusive: "ab" (2) is rejected, "abc" (3) is
        // sent, and a 101-character query is rejected.
        if (queryStr.length() < 3) {

            // hide loading and show the error unless asked to stay silent
            if (!ignoreRules) {

                AppUtil.showMessage(activity.appConfig, activity.activity, activity.binding.rootLayout, activity.appText.getEnterAtLeast3Chars());

            }

            // Loading is hidden whether or not the message was shown, leaving the result area
            // empty.
            activity.binding.loading.setVisibility(View.GONE);

        } else if (queryStr.length() > 100) {

            // hide loading and show the error unless asked to stay silent
            if (!ignoreRules) {

                AppUtil.showMessage(activity.appConfig, activity.activity, activity.binding.rootLayout, activity.appText.getMaxStringToSearch100Chars());

            }

            activity.binding.loading.setVisibility(View.GONE);

        } else {

            activity.searchStarted = true;

            // Each mode stores its own listener on the shared DAO before sending, so the callback
            // passed to enqueue can find it when the response arrives.
            if (isTitlesSelected) {
                // search in titles

                OnlineDAO dao = activity.onlineDao;
                String catId = activity.catId;
                dao.titleSearchListener = new SearchResultCallback(activity, queryStr);
                // The request body holds the category id and the query text under "cat_id" and
                // "text", next to a fixed "packagename" entry.
                HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"),
                        new kotlin.Pair<>("cat_id", catId));
                map.put("text", queryStr);
                // The DAO's engine key and the "Post" target are the same for both modes; only the
                // action name differs.
                MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Post", "get_list_by_search_title", map);
                dao.apiService.postMajorRequest(json).enqueue(new PostsAndCategoriesCallback(dao));

            } else {
                // search in contents

                OnlineDAO dao = activity.onlineDao;
                String catId = activity.catId;
                // Content search stores a list callback instead of the title listener and is
                // handled by PostListCallback2 instead of PostsAndCategoriesCallback.
                dao.postListCallback = new SearchListCallback(activity);
                HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"),
                        new kotlin.Pair<>("cat_id", catId));
                map.put("text", queryStr);
                // The request is built like the title search, but with the content-search action.
                MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Post", "get_list_by_search_content", map);
                dao.apiService.postMajorRequest(json).enqueue(new PostListCallback2(dao));

            }

        }

    }

}
