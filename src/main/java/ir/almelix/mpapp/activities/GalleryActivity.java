/*
 * Shows a grid of image paths passed in as JSON through the "data" intent extra. onCreate first
 * loads the root config through CacheRepository and decides whether the theme is dark, storing
 * that choice in PreferenceStore. It then styles the status and navigation bars, applies the
 * screenshot and keep-screen-on flags, and sets orientation and layout direction, all before the
 * content view is set. Next it parses the extra into imagePaths and styles the action bar and the
 * empty-state views. It then shows either the empty state or a GalleryGridAdapter grid whose
 * column count comes from the screen width. onDestroy closes the repository's database.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;
import app.account.StyleUtil;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.adapters.GalleryGridAdapter;
import app.ui.binding.GalleryBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryActivity extends AppCompatActivity {

    /**
     * Both this field and activityContext hold the activity itself, assigned at the start of
     * onCreate.
     */
    public GalleryActivity activity;
    public GalleryActivity activityContext;

    /**
     * Settled during window setup, then read when styling the action bar, the background and the
     * empty-state icon and text.
     */
    public boolean isDarkTheme;

    /**
     * Kept as a field so onDestroy can close its database.
     */
    public CacheRepository rootConfigLoader;
    public PreferenceStore themePrefs;
    public FontManager fontHelper;
    public AppText appText;
    public AppConfig appConfig;

    public RootConfig rootConfig;

    /**
     * Raw JSON from the intent, or an empty string when the extra is absent.
     */
    public String jsonData;

    public String galleryTitle;
    /**
     * Integer read from the JSON "save" key, left at 0 when there is no extra or parsing fails
     * before reaching it.
     */
    public int saveOption;

    public GalleryGridAdapter galleryAdapter;

    /**
     * Filled from the JSON "data" array; the same list object is handed to the adapter.
     */
    public ArrayList<String> imagePaths;

    public GalleryBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        activityContext = this;


        // The root config is loaded first because appConfig and appText, taken from it below,
        // drive nearly all the styling that follows.
        rootConfigLoader = new CacheRepository(activity);
        rootConfig = rootConfigLoader.getRootConfig();


        themePrefs = new PreferenceStore(activityContext);
        fontHelper = new FontManager(activityContext);

        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        LayoutInflater inflater = getLayoutInflater();
        StringParser stringParser = new StringParser();



        //Set window appearance
        {
            //Set Dark theme
            {
                final Window window = getWindow();
                final PreferenceStore preferenceStore = new PreferenceStore(activity);

                // The configured start theme is only applied while this preference is empty or
                // "0"; any other value leaves the stored dark-theme setting untouched.
                final String userChangedTheme = preferenceStore.getPref("DarkThemeChangedByUser");
                if (userChangedTheme.equals("") || userChangedTheme.equals("0")) {
                    final String what_is_app_start_theme = appConfig.getAppStartWithDarkTheme();
                    // On Android Q and later this mode follows the OS: it marks the theme as
                    // OS-driven and copies the current night state. Below Q it falls back to dark.
                    if (what_is_app_start_theme.equals("depend_on_device_but_yes")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                            // This local variable shadows the field; the field is only assigned
                            // further down.
                            boolean isDarkTheme = false;

                            // for Dynamic Dark Mode (system wide dark mode)
                            // make Theme for Auto mode
                            preferenceStore.setDarkThemeByOs(true);

                            // check if dark mode is on or off
                            isDarkTheme = activity.getResources().getString(R.string.night_mode).equals("night");

                            // The result of comparing the R.string.night_mode resource with
                            // "night" is what gets stored as the dark-theme preference.
                            if (isDarkTheme) {
                                preferenceStore.setDarkTheme(true);
                            } else {
                                preferenceStore.setDarkTheme(false);
                            }

                        } else {
                            preferenceStore.setDarkThemeByOs(false);
                            preferenceStore.setDarkTheme(true);
                        }
                    } else if (what_is_app_start_theme.equals("depend_on_device_but_no")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                            boolean isDarkTheme = false;

                            // for Dynamic Dark Mode (system wide dark mode)
                            // make Theme for Auto mode
                            preferenceStore.setDarkThemeByOs(true);

                            // check if dark mode is on or off
                            isDarkTheme = activity.getResources().getString(R.string.night_mode).equals("night");

                            if (isDarkTheme) {
                                preferenceStore.setDarkTheme(true);
                            } else {
                                preferenceStore.setDarkTheme(false);
                            }

                        } else {
                            preferenceStore.setDarkThemeByOs(false);
                            preferenceStore.setDarkTheme(false);
                        }
                    } else if (what_is_app_start_theme.equals("yes")) {
                        preferenceStore.setDarkThemeByOs(false);
                        preferenceStore.setDarkTheme(true);
                    } else {
                        preferenceStore.setDarkThemeByOs(false);
                        preferenceStore.setDarkTheme(false);
                    }

                }

                // determine is app work with Dark theme?
                isDarkTheme = themePrefs.isDarkTheme();


                // For dynamic Theme (System-Wide Theme)
                {

                    final AppCompatActivity context = activity;
                    // This block runs even when the configured-theme block was skipped, so a by-OS
                    // flag stored earlier still makes the current night state win over the stored
                    // dark value.
                    final PreferenceStore osThemePrefs = new PreferenceStore(context);
                    // make Theme for Auto mode
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            && osThemePrefs.isDarkThemeByOs()
                    ) {
                        // check if dark mode on or off
                        boolean is_dark_theme = false;
                        // Both the stored preference and the field are overwritten, so later code
                        // that reads either one sees the same answer.
                        is_dark_theme = context.getResources().getString(R.string.night_mode).equals("night");
                        if (is_dark_theme) {
                            osThemePrefs.setDarkTheme(true);
                            isDarkTheme = true;
                        } else {
                            osThemePrefs.setDarkTheme(false);
                            isDarkTheme = false;
                        }
                    }


                }

                // Read after all the writes above, so isDarkTheme() here returns the final
                // decision.
                final PreferenceStore barPrefs = new PreferenceStore(activity);

                //Set Status bar color and dark mode according to app_start_model
                {

                    // In dark mode the light-status-bar flag is cleared so the status icons are
                    // drawn light, before the helper applies the dark styling.
                    if (barPrefs.isDarkTheme()) {
                        int flags = window.getDecorView().getSystemUiVisibility();
                        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        StatusBarHelper.applyDarkMode(window.getDecorView(), flags, appConfig, window);
                    } else {
                        // A light bar only gets dark icons on a white background when the config
                        // value is exactly "1"; otherwise the configured color is applied.
                        if (appConfig.getNotificationbarLightMode().equals("1")) {
                            int flags = window.getDecorView().getSystemUiVisibility();
                            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                            window.getDecorView().setSystemUiVisibility(flags);
                            window.setStatusBarColor(Color.WHITE);
                        } else {
                            StatusBarTheme.applyStatusBarColor(appConfig, window);
                        }
                    }


                }

                //Set Navigation bar color and dark mode according to app_start_model
                {

                    // Below O_MR1 no light-navigation-bar flag is set; only the bar color is
                    // changed, using a fixed light grey in light mode.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                        if (barPrefs.isDarkTheme()) {
                            PlayerTrackHelper.setNavigationBarColor(appConfig, window);
                        } else {
                            if (appConfig.getNavigationbarLightMode().equals("1")) {
                                String light_navigation_bar = "#E3E3E3";
                                window.setNavigationBarColor(AppUtil.parseColor(light_navigation_bar));
                            } else {
                                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
                            }
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        if (barPrefs.isDarkTheme()) {
                            final Window window_ = window;
                            int flags = window_.getDecorView().getSystemUiVisibility();
                            // Clearing the light-navigation flag gives light navigation icons,
                            // matching the dark styling applied by the helper.
                            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                            NavigationBarHelper.applyDarkMode(window_.getDecorView(), flags, appConfig, window_);
                        } else {
                            if (appConfig.getNavigationbarLightMode().equals("1")) {

                                // Light navigation icons are made dark with the flag, then the bar
                                // is painted white to go with them.
                                int flags = window.getDecorView().getSystemUiVisibility();
                                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                                window.getDecorView().setSystemUiVisibility(flags);
                                window.setNavigationBarColor(Color.WHITE);

                            } else {
                                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
                            }
                        }
                    }

                }

                // screenshot
                if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
                    // FLAG_SECURE stops screenshots of the window and keeps its content out of
                    // non-secure displays.
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                //keep screen on
                if (barPrefs.isKeepLight()) {
                    // Both branches set the flag explicitly, so the window state always matches
                    // the preference.
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

            }

            //Set screen orientation
            {

                // Unknown or missing values fall through to SCREEN_ORIENTATION_FULL_USER, the same
                // as "full_user".
                switch (appConfig.getOrientationLimit()) {
                    case "full_user":
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                        break;
                    case "full_sensor":
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                        break;
                    case "portrait":
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                    case "landscape":
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    default:
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                        break;
                }

            }

            //Set Layout direction
            {

                // Only the exact string "rtl" gives right-to-left; any other value gives
                // left-to-right.
                if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                    activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }

            }

        }


        // The binding is inflated only after the window setup, so the bar and window flags are
        // already in place when the content view is set.
        binding = GalleryBinding.inflate(inflater);
        setContentView(binding.getRoot());

        imagePaths = new ArrayList<>();

        Intent intent = getIntent();
        // These defaults keep the title check and later code working when the extra is missing.
        jsonData = "";
        galleryTitle = "";
        saveOption = 0;

        // When the extra is missing, finish() does not return from onCreate. The rest of the
        // method still runs with an empty list, so the empty state is set up before the activity
        // closes.
        if (intent.hasExtra("data")) {

            jsonData = intent.getStringExtra("data");
            try {

                // Expected shape is an object with a string "title", an int "save" and a string
                // array "data". A missing key or a wrong type throws JSONException.
                JSONObject jsonObject = new JSONObject(jsonData);
                galleryTitle = jsonObject.getString("title");
                saveOption = jsonObject.getInt("save");

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // If element 3 of a 5-element array cannot be read as a string, elements 0 to 2
                // stay in imagePaths and the rest are skipped by the catch.
                for (int i = 0; i < jsonArray.length(); i++) {
                    imagePaths.add(jsonArray.getString(i));
                }

            } catch (JSONException e) {
                // The error is only shown as a message; the activity stays open and shows whatever
                // paths were parsed, or the empty state.
                AppUtil.showMessage(appConfig, activity, binding.mainLayout, "Wrong JSON data");
                e.printStackTrace();
            }

        } else {
            AppUtil.showMessage(appConfig, activity, binding.mainLayout, "There is no Data for Gallery");
            finish();
        }

        //Set gallery title
        {
            // A blank or whitespace-only title falls back to appText's no-name text; a non-blank
            // title is shown trimmed.
            if (galleryTitle.trim().equals("")) {
                binding.actionbarTitle.setText(appText.getNoNameGallery());
            } else {
                binding.actionbarTitle.setText(galleryTitle.trim());
            }
        }

        //Set actionbar widgets
        {
            // Uses the isDarkTheme field settled during window setup, so the action bar matches
            // the bars.
            AppUtil.styleActionBar(activityContext, appConfig, fontHelper,
                    isDarkTheme, binding.backIcon, binding.actionbarTitle, binding.actionbar);

            // A back-icon tap is handled by GalleryCloseAction, which receives this activity.
            binding.backIcon.setOnClickListener(new GalleryCloseAction(this));
        }

        //Set actionbar hiding appearance
        {
            // "0" clears the collapsing toolbar's scroll flags, so it no longer hides as the grid
            // scrolls; any other value keeps the flags set in the layout.
            if (appConfig.getGalleryActivityHidingActionbar().equals("0")) {
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
                params.setScrollFlags(0); // clear all scroll flags
            }
        }

        //Set environment background color
        {
            binding.mainLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig,
                    activityContext, isDarkTheme,
                    appConfig.getAppEnvironmentMainBackgroundColor(),
                    3));
        }

        //Set Loading indicator
        {
            binding.loading.setIndicator(appConfig.getLoadingModel());
            StyleUtil.applyLoaderColor(appConfig, binding.loading);
        }

        //Set Nothing found icon, text
        {
            binding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
            // SRC_IN tints the icon's own shape with the themed color and keeps its transparency.
            binding.nothingFoundIcon.setColorFilter(
                    AppUtil.getThemedColor(activityContext, appConfig.getNothingFoundIconColor(), isDarkTheme, 1),
                    PorterDuff.Mode.SRC_IN);
            binding.nothingFoundText.setText(appText.getGalleryIsEmpty());
            binding.nothingFoundText.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getNothingFoundTextColor(), isDarkTheme, 3));
            TextUtil.applyFont(appConfig, fontHelper, false, binding.nothingFoundText);
        }

        // Every view is first reset to the list state, so only the empty case below needs to flip
        // visibilities.
        binding.nothingFoundView.setVisibility(View.GONE);// hide nothing found layout
        binding.nothingFoundIcon.setVisibility(View.GONE);// hide nothing found icon
        binding.nothingFoundText.setVisibility(View.GONE);// hide nothing found text
        binding.loading.setVisibility(View.GONE);// hide loading view
        binding.recyclerview.setVisibility(View.VISIBLE);// show recyclerview

        // The empty state shows when nothing was parsed, whether the extra was missing, the JSON
        // was bad or the array was empty.
        if (imagePaths.size() <= 0) {
            binding.nothingFoundView.setVisibility(View.VISIBLE);// show nothing found layout
            binding.nothingFoundIcon.setVisibility(View.VISIBLE);// show nothing found icon
            binding.nothingFoundText.setVisibility(View.VISIBLE);// show nothing found text
            binding.recyclerview.setVisibility(View.GONE);// hide recyclerview
        } else {

            {
                final ArrayList<String> galleryData = imagePaths;
                final GalleryActivity activityContext = this.activityContext;

                GalleryGridAdapter adapter = new GalleryGridAdapter();
                // The adapter receives the same list reference instead of a copy.
                adapter.urls = galleryData;
                adapter.context = activityContext;
                galleryAdapter = adapter;
            }

            // Column width in dp, taken from config and falling back to 110.
            final int column_width = AppUtil.parseIntOrDefault(110, appConfig.getGalleryActivityGridWidth());
            DisplayMetrics displayMetrics = activityContext.getResources().getDisplayMetrics();
            float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
            // For example, 1080 px at density 2.625 is about 411.4 dp, and 411.4 / 110 truncates
            // to 3 columns. A screen narrower than one column would truncate to 0, so max keeps at
            // least 1.
            int columnCount = Math.max(1, (int) (dpWidth / column_width));
            GridLayoutManager gridLayoutManger = new GridLayoutManager(activityContext, columnCount);
            binding.recyclerview.setLayoutManager(gridLayoutManger);
            binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerview.setAdapter(galleryAdapter);

            // The click listener is attached after the adapter is set on the RecyclerView; taps go
            // to GalleryClickHandler for this activity.
            galleryAdapter.listener = new GalleryClickHandler(this);
        }

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy call on an instance whose onCreate never reached the
        // repository creation.
        if (rootConfigLoader != null) {
            rootConfigLoader.closeDatabase();
        }
    }

}
