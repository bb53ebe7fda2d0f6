/*
 * Builds the settings screen. On creation it works out whether the dark theme is on, using stored
 * preferences and the app configuration, then themes the window and finally inflates and styles
 * the settings rows. Configuration comes from the RootConfig that CacheRepository returns:
 * AppConfig supplies behaviour flags and colours, and AppText supplies labels. The theme
 * preferences are written before anything is coloured, so the order of the blocks in onCreate
 * matters. User actions go to listener objects built with this activity, which can reach its
 * public fields, and the repository's database is closed in onDestroy.
 */
package ir.almelix.mpapp.activities;

import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.SettingsLayoutBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.ArrayList;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Source of the RootConfig used for every decision below; its database is closed in onDestroy.
     */
    public CacheRepository appManager;
    /**
     * Both selfActivity and thisActivity hold this same instance; the code uses them
     * interchangeably.
     */
    public SettingsActivity selfActivity;
    public SettingsActivity thisActivity;
    public PreferenceStore settingsPrefs;
    public SettingsLayoutBinding binding;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public FontManager fontManager;
    public AppText appText;
    /**
     * Dark-theme state used for colours and the initial toggle. It is taken from preferences and
     * then overridden by the system night mode when theme-by-OS is on.
     */
    public boolean darkThemeEnabled;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thisActivity = this;
        selfActivity = this;
        appManager = new CacheRepository(selfActivity);
        settingsPrefs = new PreferenceStore(selfActivity);
        fontManager = new FontManager(selfActivity);
        rootConfig = appManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        LayoutInflater inflater = thisActivity.getLayoutInflater();
        StringParser stringParser = new StringParser();

        // apply the configured start theme as long as the user has not changed it
        PreferenceStore themePrefs = new PreferenceStore(thisActivity);
        // An empty or "0" value means the user never picked a theme here, so the configured start
        // theme is written again on every creation; any other value leaves the stored choice
        // alone.
        String darkThemeChangedByUser = themePrefs.getString("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // On API 29+ this mode follows the system: theme-by-OS is turned on and dark is taken
            // from whether the night_mode string resource equals "night". Older devices have no
            // theme-by-OS row, so they fall back to dark.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setDarkThemeByOs(true);
                    themePrefs.setDarkTheme(thisActivity.getResources().getString(R.string.night_mode).equals("night"));
                } else {
                    themePrefs.setDarkThemeByOs(false);
                    themePrefs.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setDarkThemeByOs(true);
                    themePrefs.setDarkTheme(thisActivity.getResources().getString(R.string.night_mode).equals("night"));
                } else {
                    themePrefs.setDarkThemeByOs(false);
                    themePrefs.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePrefs.setDarkThemeByOs(false);
                themePrefs.setDarkTheme(true);
            } else {
                themePrefs.setDarkThemeByOs(false);
                themePrefs.setDarkTheme(false);
            }
        }

        // Read through settingsPrefs after the block above may have written the flags through
        // themePrefs.
        darkThemeEnabled = settingsPrefs.isDarkTheme();

        // follow the system night mode when the user chose so
        PreferenceStore osThemePrefs = new PreferenceStore(thisActivity);
        // When theme-by-OS is on, the system night mode wins over the stored flag and is saved
        // back. This keeps the later isDarkTheme() checks in line with darkThemeEnabled.
        if (Build.VERSION.SDK_INT >= 29 && osThemePrefs.isDarkThemeByOs()) {
            boolean nightByOs = thisActivity.getResources().getString(R.string.night_mode).equals("night");
            osThemePrefs.setDarkTheme(nightByOs);
            darkThemeEnabled = nightByOs;
        }

        Window window = thisActivity.getWindow();
        PreferenceStore appSettings = new PreferenceStore(thisActivity);

        // In dark mode the light-status-bar bit is cleared before the helper runs, so status icons
        // are drawn light. In light mode with the config set to "1", the bit is set so dark icons
        // show on white.
        if (appSettings.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDark(decorView,
                    decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                    appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }

        // Below API 27 only the bar colour changes. The light-navigation flag is not applied
        // there, so the light option uses a gray background instead of white.
        if (Build.VERSION.SDK_INT < 27) {
            if (appSettings.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else {
            // Mirrors the status bar logic: the light-navigation bit is cleared for dark mode and
            // set on a white bar for the light option.
            if (appSettings.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView,
                        decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                        appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(Color.WHITE);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }

        // FLAG_SECURE stops screenshots and screen recording of this window. It is cleared
        // explicitly otherwise, so the window always matches the current policy.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Keeps the display awake while this screen is shown, according to the user's keep-light
        // preference.
        if (appSettings.isKeepLight()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Unknown or empty values fall back to FULL_USER, the same as "full_user".
        switch (appConfig.getOrientationLimit()) {
            case "full_user" -> thisActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
            case "full_sensor" -> thisActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            case "portrait" -> thisActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            case "landscape" -> thisActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            default -> {
                thisActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
            }
        }

        // Any value other than "rtl" gives a left-to-right layout.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            thisActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            thisActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Runs before the layout is inflated, ahead of setContentView.
        AppUtil.applyUserPreferences(
                settingsPrefs,
                thisActivity
        );

        binding = SettingsLayoutBinding.inflate(inflater);
        setContentView(binding.getRoot());

        binding.actionbarTitle.setText(appText.getSettings());

        AppUtil.styleActionBar(
                selfActivity,
                appConfig,
                fontManager,
                darkThemeEnabled,
                binding.backIcon,
                binding.actionbarTitle,
                binding.actionbar
        );

        binding.backIcon.setOnClickListener(new SettingsFinishTask(this));

        binding.mainLayout.setBackgroundColor(
                AppUtil.getThemedBackgroundColor(
                        appConfig,
                        selfActivity,
                        darkThemeEnabled,
                        appConfig.getAppEnvironmentMainBackgroundColor(),
                        3
                )
        );

        // One drawable instance is set on all six rows, so changing it later, for example its
        // colour, would change every row at once.
        GradientDrawable itemBackground = new GradientDrawable();
        itemBackground.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        itemBackground.setColor(
                AppUtil.getThemedBackgroundColor(
                        appConfig,
                        selfActivity,
                        darkThemeEnabled,
                        appConfig.getAppEnvironmentBackgroundOfTextsColor(),
                        5
                )
        );

        binding.nightByOsLayout.setBackground(itemBackground);
        binding.nightLayout.setBackground(itemBackground);
        binding.keeplightLayout.setBackground(itemBackground);
        binding.fontLayout.setBackground(itemBackground);
        binding.fontsizeLayout.setBackground(itemBackground);
        binding.lineSpacingLayout.setBackground(itemBackground);

        TextUtil.applyFont(appConfig, fontManager, false, binding.fontTv);
        TextUtil.applyFont(appConfig, fontManager, false, binding.fontsizeTv);
        TextUtil.applyFont(appConfig, fontManager, false, binding.fontsizeCurrTv);
        TextUtil.applyFont(appConfig, fontManager, false, binding.nightTv);
        TextUtil.applyFont(appConfig, fontManager, false, binding.nightByOsTv);
        TextUtil.applyFont(appConfig, fontManager, false, binding.keepLightTv);
        TextUtil.applyFont(appConfig, fontManager, false, binding.lineSpacingTv);
        TextUtil.applyFont(appConfig, fontManager, false, binding.lineSpacingCurrTv);
        TextUtil.applyFont(appConfig, fontManager, false, binding.versionText);

        // Labels come from the configured AppText rather than string resources, so they follow the
        // served configuration.
        binding.fontTv.setText(appText.getSelectFont());
        binding.fontsizeTv.setText(appText.getTextSize());
        binding.nightTv.setText(appText.getDarkTheme());
        binding.nightByOsTv.setText(appText.getDarkThemeByOs());
        binding.keepLightTv.setText(appText.getKeepLightOn());
        binding.lineSpacingTv.setText(appText.getFontLineSpacing());
        binding.versionText.setText("v1.7.5 (3)");

        // textColor is used for labels and the spinner, and transparentTextColor tints the row
        // icons; both depend on darkThemeEnabled.
        int textColor = AppUtil.getThemedColor(selfActivity, appConfig.getAppEnvironmentTextColor(), darkThemeEnabled, 5);
        int transparentTextColor = AppUtil.getThemedColor(selfActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkThemeEnabled, 1);

        binding.fontTv.setTextColor(textColor);
        binding.fontsizeTv.setTextColor(textColor);
        binding.fontsizeCurrTv.setTextColor(textColor);
        binding.nightTv.setTextColor(textColor);
        binding.nightByOsTv.setTextColor(textColor);
        binding.keepLightTv.setTextColor(textColor);
        binding.lineSpacingTv.setTextColor(textColor);
        binding.lineSpacingCurrTv.setTextColor(textColor);
        binding.versionText.setTextColor(textColor);

        binding.fontIc.setColorFilter(transparentTextColor, PorterDuff.Mode.SRC_IN);
        binding.fontsizeIc.setColorFilter(transparentTextColor, PorterDuff.Mode.SRC_IN);
        binding.lineSpacingIc.setColorFilter(transparentTextColor, PorterDuff.Mode.SRC_IN);
        binding.nightIc.setColorFilter(transparentTextColor, PorterDuff.Mode.SRC_IN);
        binding.nightByOsIc.setColorFilter(transparentTextColor, PorterDuff.Mode.SRC_IN);
        binding.keepLightIc.setColorFilter(transparentTextColor, PorterDuff.Mode.SRC_IN);

        binding.spinner.setTextColor(textColor);
        // Both seek bars take their track and thumb colour from the main element colour.
        binding.lineSpacingSeek.setProgressTintList(ColorStateList.valueOf(AppUtil.parseColor(appConfig.getMainAppElementsColor())));
        binding.lineSpacingSeek.getThumb().setColorFilter(AppUtil.parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_ATOP);
        // Line-spacing progress maps one-to-one onto the stored value, so the range is 0 to 14.
        binding.lineSpacingSeek.setMax(14);
        binding.seek.setProgressTintList(ColorStateList.valueOf(AppUtil.parseColor(appConfig.getMainAppElementsColor())));
        binding.seek.getThumb().setColorFilter(AppUtil.parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_ATOP);
        // Font-size progress is offset by 12 (see below), so a maximum of 10 allows sizes 12 to
        // 22.
        binding.seek.setMax(10);

        // set switch state depends on user action
        if (darkThemeEnabled) {
            // The checked state is set before its listener is attached further down, so this
            // initial setChecked does not reach DarkThemeSwitchListener.
            binding.nightToggle.setChecked(true);
            AppUtil.tintSwitch(selfActivity, binding.nightToggle, true, appConfig.getMainAppElementsColor());
        } else {
            binding.nightToggle.setChecked(false);
            AppUtil.tintSwitch(selfActivity, binding.nightToggle, false, appConfig.getMainAppElementsColor());
        }

        // Only "1" keeps the dark-theme rows; any other value hides both the manual row and the
        // theme-by-OS row.
        if (appConfig.getUserCanChangeDarkTheme().equals("1")) {

        } else {
            binding.nightLayout.setVisibility(View.GONE);
            binding.nightByOsLayout.setVisibility(View.GONE);
        }

        // Following the system night mode is only supported from API 29, matching the checks at
        // the top of onCreate.
        if (Build.VERSION.SDK_INT < 29) {
            binding.nightByOsLayout.setVisibility(View.GONE);
        }

        // The font picker and the font-size row show only when both config flags are "1";
        // otherwise both rows are hidden.
        if (appConfig.getFontUserCanChangeFontAndSizeInQuickSettings().equals("1") && appConfig.getFontUserCanChangeFontAndSize().equals("1")) {
            // font spinner
            ArrayList<String> fontNamesTranslated = new ArrayList<>();
            // Two parallel lists are built in the same order: fontNamesStatic holds the stored
            // keys and fontNamesTranslated holds the labels shown. A spinner index therefore maps
            // straight to a key. For example, with only shabnam and dana active, index 1 is
            // "dana".
            ArrayList<String> fontNamesStatic = new ArrayList<>();
            if (appConfig.getFontVazirActive().equals("1")) {
                fontNamesStatic.add("vazir");
                fontNamesTranslated.add(AppUtil.getFontTitle(appText, "vazir"));
            }
            if (appConfig.getFontShabnamActive().equals("1")) {
                fontNamesStatic.add("shabnam");
                fontNamesTranslated.add(AppUtil.getFontTitle(appText, "shabnam"));
            }
            if (appConfig.getFontSahelActive().equals("1")) {
                fontNamesStatic.add("sahel");
                fontNamesTranslated.add(AppUtil.getFontTitle(appText, "sahel"));
            }
            if (appConfig.getFontSansActive().equals("1")) {
                fontNamesStatic.add("sans");
                fontNamesTranslated.add(AppUtil.getFontTitle(appText, "sans"));
            }
            if (appConfig.getFontYekanActive().equals("1")) {
                fontNamesStatic.add("yekan");
                fontNamesTranslated.add(AppUtil.getFontTitle(appText, "yekan"));
            }
            if (appConfig.getFontDanaActive().equals("1")) {
                fontNamesStatic.add("dana");
                fontNamesTranslated.add(AppUtil.getFontTitle(appText, "dana"));
            }
            binding.spinner.init(
                    appManager,
                    rootConfig,
                    binding.mainLayout,
                    thisActivity,
                    fontNamesTranslated,
                    appText.getSelectFont(),
                    "",
                    darkThemeEnabled
            );
            binding.spinner.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));

            // A saved font that is not in the active list, such as one turned off in config,
            // selects index 0, the first active font.
            String savedFont = fontManager.getSelectedFontName(appConfig.getFontDefault());
            if (fontNamesStatic.contains(savedFont)) {
                int selectedIndex = fontNamesStatic.indexOf(savedFont);
                binding.spinner.setSelectedIndex(selectedIndex);
            } else {
                binding.spinner.setSelectedIndex(0);
            }

            binding.fontLayout.setOnClickListener(new SettingsAction(this));
            // The listener gets the key list so it can turn the chosen index back into a font key.
            binding.spinner.setOnSpinnerItemSelect(new FontSelectListener(this, fontNamesStatic));
        } else {
            binding.fontLayout.setVisibility(View.GONE);
            binding.fontsizeLayout.setVisibility(View.GONE);
        }

        // trim() makes padded values like " 0" still hide the row; any other value keeps it.
        if (appConfig.getFontUserCanChangeFontLineSpacing().trim().equals("0")) {
            binding.lineSpacingLayout.setVisibility(View.GONE);
        }

        binding.nightLayout.setOnClickListener(new DarkThemeToggleAction(this));
        binding.nightToggle.setOnCheckedChangeListener(new DarkThemeSwitchListener(this));
        binding.nightByOsLayout.setOnClickListener(new SettingsThemeAction(this));
        binding.nightByOsToggle.setOnCheckedChangeListener(new DarkModeSwitchListener(this));

        // The listener for this toggle is already attached at this point, unlike the dark-theme
        // and keep-light toggles.
        if (settingsPrefs.isDarkThemeByOs()) {
            binding.nightByOsToggle.setChecked(true);
            AppUtil.tintSwitch(selfActivity, binding.nightByOsToggle, true, appConfig.getMainAppElementsColor());
        } else {
            binding.nightByOsToggle.setChecked(false);
            AppUtil.tintSwitch(selfActivity, binding.nightByOsToggle, false, appConfig.getMainAppElementsColor());
        }

        // As with the dark-theme switch, the state is set before the keep-light listener is
        // attached just below.
        if (settingsPrefs.isKeepLight()) {
            binding.keepLightToggle.setChecked(true);
            AppUtil.tintSwitch(selfActivity, binding.keepLightToggle, true, appConfig.getMainAppElementsColor());
        } else {
            binding.keepLightToggle.setChecked(false);
            AppUtil.tintSwitch(selfActivity, binding.keepLightToggle, false, appConfig.getMainAppElementsColor());
        }

        binding.keeplightLayout.setOnClickListener(new SettingsToggleAction(this));
        binding.keepLightToggle.setOnCheckedChangeListener(new SettingsCheckedListener(this));

        // font size seek, progress 0 stands for size 12
        int fontSizeSaved = settingsPrefs.getFontSize(appConfig.getFontDefaultSize());
        binding.fontsizeCurrTv.setText(AppUtil.formatNumber(appConfig, fontSizeSaved));
        binding.seek.setProgress(fontSizeSaved - 12);
        binding.seek.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this, fontSizeSaved));

        // font line spacing seek
        int fontLineSpacingSaved = settingsPrefs.getFontLineSpacing(appConfig.getFontDefaultLineSpacing());
        binding.lineSpacingCurrTv.setText(AppUtil.formatNumber(appConfig, fontLineSpacingSaved));
        binding.lineSpacingSeek.setProgress(fontLineSpacingSaved);
        binding.lineSpacingSeek.setOnSeekBarChangeListener(new LineSpaceSeekListener(this, fontLineSpacingSaved));

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (appManager != null) {
            appManager.closeDatabase();
        }
    }

}
