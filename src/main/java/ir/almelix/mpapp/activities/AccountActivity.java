/*
 * Shows the account screen: it reads the cached root config, decides light or dark theme from the
 * user's choice, the app config and the OS night mode, then styles the status and navigation bars.
 * It also applies the screenshot, keep-screen-on, orientation and layout-direction settings, binds
 * the layout and puts either the logged-in view or the login form into the fragment container. The
 * CacheRepository opened in onCreate supplies both the config and the login check and is closed in
 * onDestroy.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.fragments.account.LogedInUserFragment;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import app.ui.binding.AccountBinding;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.LoginFragment;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

public class AccountActivity extends AppCompatActivity {

    public static final int UNSET = 0;
    public AppText appText;
    public boolean darkTheme;
    public FontManager helper;
    public CacheRepository onlineDao;
    /**
     * Both fields are set to this at the start of onCreate, so every helper that takes one of them
     * gets the same activity.
     */
    public AccountActivity activity, self;
    public PreferenceStore prefs;
    public AppConfig appConfig;
    public RootConfig rootConfig;
    /**
     * While true, the back key shows a please-wait message instead of closing the screen.
     */
    public boolean backPressHandled = false;
    /**
     * Assigned only after every required view has been found, so it stays null if onCreate throws.
     */
    public AccountBinding binding;

    /**
     * Replaces whatever fragment is in account_fragment, so the container holds one fragment at a
     * time. The fade animations cover enter and exit, while pop animations are 0, meaning none.
     * Because nothing is added to the back stack, back closes the activity instead of returning to
     * the previous fragment.
     */
    public static void showFragment(AppCompatActivity activity, Fragment fragment, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.fadein, R.anim.fadeout, UNSET, UNSET);
        ft.replace(R.id.account_fragment, fragment, tag);
        ft.commit();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result handling is passed to AppUtil together with the preference store and this
        // activity.
        AppUtil.handleActivityResult(requestCode, resultCode, prefs, activity);
    }

    @Override
    public final void onBackPressed() {
        if (backPressHandled) {
            AppUtil.showMessage(appConfig, activity, binding.root, appText.getPleaseWait());
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        self = this;

        // The repository has to exist first: rootConfig, and from it appConfig and appText, are
        // all read through it.
        onlineDao = new CacheRepository(this);

        rootConfig = onlineDao.getRootConfig();

        prefs = new PreferenceStore(self);
        helper = new FontManager(self);

        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        activity.getLayoutInflater();
        Window window = activity.getWindow();

        PreferenceStore pref2 = new PreferenceStore(activity);

        String darkThemeChanged = pref2.getPref("DarkThemeChangedByUser");
        // The config's start mode decides the theme only when the user has never changed it,
        // stored as empty or "0". Example: "depend_on_device_but_yes" follows the OS on API 29 and
        // up, but below API 29 it is forced dark.
        if (darkThemeChanged.equals("") || darkThemeChanged.equals("0")) {
            String appStartMode = appConfig.getAppStartWithDarkTheme();
            if (appStartMode.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    pref2.setDarkThemeByOs(true);
                    // The night_mode string resource is read under the current configuration, and
                    // a value of "night" is taken to mean the system is in night mode.
                    String themeState = activity.getResources().getString(R.string.night_mode);
                    if (themeState.equals("night")) {
                        pref2.setDarkTheme(true);
                    } else {
                        pref2.setDarkTheme(false);
                    }
                } else {
                    pref2.setDarkThemeByOs(false);
                    pref2.setDarkTheme(true);
                }
            } else if (appStartMode.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    pref2.setDarkThemeByOs(true);
                    String themeState = activity.getResources().getString(R.string.night_mode);
                    if (themeState.equals("night")) {
                        pref2.setDarkTheme(true);
                    } else {
                        pref2.setDarkTheme(false);
                    }
                } else {
                    pref2.setDarkThemeByOs(false);
                    pref2.setDarkTheme(false);
                }
            } else if (appStartMode.equals("yes")) {
                pref2.setDarkThemeByOs(false);
                pref2.setDarkTheme(true);
            } else {
                pref2.setDarkThemeByOs(false);
                pref2.setDarkTheme(false);
            }
        }

        darkTheme = prefs.isDarkTheme();
        AppCompatActivity activity2 = this.activity;
        PreferenceStore pref3 = new PreferenceStore(activity2);

        // On API 29 and up, a stored follow-the-OS setting re-reads the night state on every
        // launch and overwrites both the stored flag and darkTheme, so a system theme change made
        // since the last launch takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (pref3.isDarkThemeByOs()) {
                String themeState = activity2.getResources().getString(R.string.night_mode);
                if (themeState.equals("night")) {
                    pref3.setDarkTheme(true);
                    darkTheme = true;
                } else {
                    pref3.setDarkTheme(false);
                    darkTheme = false;
                }
            }
        }

        AppCompatActivity activity3 = activity;
        AppConfig appConfig2 = this.appConfig;

        PreferenceStore pref1 = new PreferenceStore(activity3);

        if (pref1.isDarkTheme()) {
            View view = window.getDecorView();
            int flags = view.getSystemUiVisibility();
            // Clearing the light-status-bar flag gives light icons, which suit a dark bar; the
            // helper then applies the flags and colour from the config.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            StatusBarHelper.apply(view, flags, appConfig2, window);
        } else if (appConfig2.getNotificationbarLightMode().equals("1")) {
            View view = window.getDecorView();
            // Setting the flag draws dark status icons so they stay visible on the white bar.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig2, window);
        }

        // Below API 27 this branch never sets the light-navigation flag, and its light mode uses
        // gray #E3E3E3 instead of the white used on newer versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            if (pref1.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig2, window);
            } else if (appConfig2.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig2, window);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            if (pref1.isDarkTheme()) {
                View view = window.getDecorView();
                int flags = view.getSystemUiVisibility();
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                NavigationBarHelper.apply(view, flags, appConfig2, window);
            } else if (appConfig2.getNavigationbarLightMode().equals("1")) {
                View view = window.getDecorView();
                view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(Color.WHITE);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig2, window);
            }
        }

        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            // FLAG_SECURE blocks screenshots and screen recording of this window; it is cleared
            // explicitly when the policy does not match "1".
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (pref1.isKeepLight()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        String orientationLimit = appConfig.getOrientationLimit();
        // "full_user" and every unlisted value fall through to FULL_USER; a null value would
        // throw, because a switch on a null String does.
        switch (orientationLimit) {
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

        // Only the exact string "rtl" gives right-to-left; anything else is left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // User preferences are applied before the layout is inflated and set as content.
        AppUtil.applyUserPreferences(this.prefs, this.activity);


        View view = activity.getLayoutInflater().inflate(R.layout.activity_account, null, false);

        // id is updated before each lookup, so when one fails it names the missing view. Example:
        // if actionbar is absent, id is R.id.actionbar and the exception below names that
        // resource.
        int id = R.id.account_fragment;
        FrameLayout rootFragment = view.findViewById(id);
        if (rootFragment != null) {
            id = R.id.account_root;
            LinearLayout root = view.findViewById(id);
            if (root != null) {
                id = R.id.actionbar;
                LinearLayout actionbar = view.findViewById(id);
                if (actionbar != null) {
                    id = R.id.actionbar_title;
                    TextView title = view.findViewById(id);
                    if (title != null) {
                        id = R.id.back_icon;
                        IconicsImageView backIcon = view.findViewById(id);
                        if (backIcon != null) {
                            // The inflated root is cast to LinearLayout, so the layout's top
                            // element must be one.
                            binding = new AccountBinding((FrameLayout) rootFragment, (LinearLayout) view, root, actionbar, title, backIcon);
                            setContentView((LinearLayout) view);

                            binding.titleView.setText(appText.getAccount());

                            AppUtil.styleActionBar(self, appConfig, helper, darkTheme, binding.backIcon, binding.titleView, binding.actionBar);

                            binding.backIcon.setOnClickListener(new AccountBackAction(this));

                            binding.root.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, self, darkTheme, appConfig.getAccountBackgroundColor(), 5));

                            // A stored login selects LogedInUserFragment, otherwise LoginFragment;
                            // each is added under its class name as its tag.
                            if (onlineDao.hasLoginData()) {
                                showFragment(activity, new LogedInUserFragment(), "LogedInUserFragment");
                            } else {
                                showFragment(activity, new LoginFragment(), "LoginFragment");
                            }
                            // Returning here skips the exception, which is reached only when a
                            // lookup above returned null.
                            return;
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onlineDao is checked for null in case onCreate stopped before it was assigned.
        if (onlineDao != null) {
            onlineDao.closeDatabase();
        }
    }
}
