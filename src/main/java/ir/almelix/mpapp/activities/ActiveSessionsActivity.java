/*
 * Builds a screen listing the account's active sign-in sessions. onCreate first settles the
 * dark-theme choice in preferences, then styles the status and navigation bars, window flags,
 * orientation and layout direction from the root configuration before inflating the view binding
 * and filling the device-limit texts. It then creates an OnlineDAO whose completion callback looks
 * for a permanent or temporary login in the cache repository. With one, it requests the session
 * list through ActiveSessionsCallback; without one, it offers a login dialog. The CacheRepository
 * built at the start is used by these steps, and its database is closed in onDestroy.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityAccountActiveSessionsBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

public class ActiveSessionsActivity extends AppCompatActivity {
    /**
     * Both activity and context hold this same instance, so the anonymous callbacks below can use
     * them in place of an outer this.
     */
    public ActiveSessionsActivity activity;
    public ActiveSessionsActivity context;
    public CacheRepository appSession;
    public OnlineDAO onlineDao;
    public ir.almelix.mpapp.libraries.FontManager fontManager;
    public LayoutInflater inflater;
    public AppConfig appConfig;
    public AppText appText;
    public PreferenceStore pref;
    /**
     * Set inside the completion callback, from the stored login data or else the trimmed temporary
     * login, and then passed to the session request.
     */
    public String loginId;
    public boolean darkTheme;
    public RootConfig rootConfig;
    public ActivityAccountActiveSessionsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;context = this;
        appSession = new CacheRepository(this);
        pref = new PreferenceStore(context);
        fontManager = new ir.almelix.mpapp.libraries.FontManager(context);
        rootConfig = appSession.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        inflater = activity.getLayoutInflater();

        // Initial theme choice, as long as the user has not changed it
        PreferenceStore themePref = new PreferenceStore(activity);
        // The configured default is applied only while this flag is empty or "0"; any other value
        // keeps the stored theme untouched.
        String darkThemeChangedByUser = themePref.get("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // For example, "depend_on_device_but_yes" on API 28 stores a fixed dark theme, while
            // on API 29 or later it marks the theme as device-dependent and takes the device's
            // current mode. Unknown values fall to the last branch, which gives a fixed light
            // theme.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePref.setThemeDependsOnDevice(true);
                    themePref.setDarkTheme(activity.getResources().getString(R.string.night_mode).equals("night"));
                } else {
                    themePref.setThemeDependsOnDevice(false);
                    themePref.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePref.setThemeDependsOnDevice(true);
                    themePref.setDarkTheme(activity.getResources().getString(R.string.night_mode).equals("night"));
                } else {
                    themePref.setThemeDependsOnDevice(false);
                    themePref.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePref.setThemeDependsOnDevice(false);
                themePref.setDarkTheme(true);
            } else {
                themePref.setThemeDependsOnDevice(false);
                themePref.setDarkTheme(false);
            }
        }
        // Read back through pref after the choice above has been stored, and may be overridden
        // just below.
        darkTheme = pref.isDarkTheme();

        // Follow the device's night mode where the theme depends on it
        PreferenceStore systemThemePref = new PreferenceStore(activity);
        int sdkInt = Build.VERSION.SDK_INT;
        // Runs on every creation, so a device-dependent theme follows night-mode changes. The
        // device counts as dark when the night_mode string resource reads "night", and the result
        // is also stored with setDarkTheme.
        if (sdkInt >= 29 && systemThemePref.isThemeDependsOnDevice()) {
            darkTheme = activity.getResources().getString(R.string.night_mode).equals("night");
            systemThemePref.setDarkTheme(darkTheme);
        }

        Window window = activity.getWindow();
        PreferenceStore barsPref = new PreferenceStore(activity);
        if (barsPref.isDarkTheme()) {
            View decorView = window.getDecorView();
            // Masking out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps the status bar icons light on the
            // dark bar.
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 only the navigation bar colour is set, with no light-navigation flag; the
        // light mode uses a grey instead of white.
        if (sdkInt < 27) {
            if (barsPref.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else if (sdkInt >= 27) {
            if (barsPref.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(Color.WHITE);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        // FLAG_SECURE keeps the window out of screenshots and screen recording. It is cleared
        // explicitly otherwise, so each creation reflects the current config.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (barsPref.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Any value other than the three named ones, including "full_user", requests
        // SCREEN_ORIENTATION_FULL_USER.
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

        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Called after all window setup and before setContentView, so the layout is inflated after
        // it runs.
        AppUtil.applyUserPreferences(pref, activity);

        binding = ActivityAccountActiveSessionsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.actionbarTitle.setText(appText.getYourActiveSessions());
        AppUtil.styleActionBar(context, appConfig, fontManager, darkTheme, binding.backIcon, binding.actionbarTitle, binding.actionbar);
        // The back icon's click is handled by FinishActiveSessionsTask, built with this activity.
        binding.backIcon.setOnClickListener(new ir.almelix.mpapp.activities.FinishActiveSessionsTask(this));
        getIntent().hasExtra("force");

        binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAccountBackgroundColor(), 5));

        // The limit is trimmed before the check, so " 3 " shows as "3" with localized digits. A
        // blank or "0" limit shows the no-limit text and hides the large counter.
        String limitNumber = appConfig.getDeviceSigninLimit().trim();
        if (limitNumber.equals("0") || limitNumber.equals("")) {
            limitNumber = appText.getSessionNoLimit();
            binding.bigDeviceLimitText.setVisibility(View.GONE);
        }

        TextUtil.applyFont(appConfig, fontManager, false, binding.maxDevicesText);
        binding.maxDevicesText.setText(appText.getMaxDeviceToLogin() + " : " + AppUtil.localizeDigits(appConfig, limitNumber));
        binding.maxDevicesText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));

        TextUtil.applyFont(appConfig, fontManager, false, binding.numberOfCurrentDevicesText);
        binding.numberOfCurrentDevicesText.setText(appText.getYourDevicesLogedin() + " : " + 1);
        binding.numberOfCurrentDevicesText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));

        TextUtil.applyFont(appConfig, fontManager, true, binding.bigDeviceLimitText);
        binding.bigDeviceLimitText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        // Built from the raw, untrimmed limit, e.g. "1/3" for a limit of "3"; this view is hidden
        // when there is no limit.
        binding.bigDeviceLimitText.setText(1 + "/" + appConfig.getDeviceSigninLimit());

        TextUtil.applyFont(appConfig, fontManager, false, binding.yourSessions);
        binding.yourSessions.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        binding.yourSessions.setText(appText.getYourActiveSessions());

        binding.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.loading);
        binding.sessionLoading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.sessionLoading);

        // Stays visible until OnlineDAO reports completion or an error.
        binding.loading.setVisibility(View.VISIBLE);
        onlineDao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {
                binding.loading.setVisibility(View.GONE);
                // A temporary login also gives access to this page
                boolean hasLogin = appSession.hasLoginData();
                if (!hasLogin) {
                    SQLiteDatabase database = appSession.helper.database;
                    if (database.isOpen()) {
                        // Reads the data column of the settings row keyed login_data_temp, and
                        // only while the repository's database is open. Any non-blank value counts
                        // as logged in.
                        Cursor cursor = database.rawQuery("select data from settings where datakey='login_data_temp'", null);
                        cursor.moveToPosition(0);
                        String tempLoginData = cursor.getString(0);
                        cursor.close();
                        hasLogin = tempLoginData.trim().length() > 0;
                    }
                }
                if (hasLogin) {
                    // Both loaders are shown while sessions load. INVISIBLE rather than GONE keeps
                    // the counters' space in the layout.
                    binding.sessionLoading.setVisibility(View.VISIBLE);
                    binding.loading.setVisibility(View.VISIBLE);
                    binding.numberOfCurrentDevicesText.setVisibility(View.INVISIBLE);
                    binding.maxDevicesText.setVisibility(View.INVISIBLE);
                    binding.bigDeviceLimitText.setVisibility(View.INVISIBLE);
                    // Permanent login data takes precedence; the temporary login is used only when
                    // no permanent one exists.
                    if (appSession.hasLoginData() == true) {
                        loginId = appSession.getLoginData();
                    }else {
                        SQLiteDatabase database = appSession.helper.database;
                        String tempLoginData;
                        if (database.isOpen()) {
                            Cursor cursor = database.rawQuery("select data from settings where datakey='login_data_temp'", null);
                            cursor.moveToPosition(0);
                            String data = cursor.getString(0);
                            cursor.close();
                            tempLoginData = data.trim();
                        } else {
                            // With a closed database, loginId becomes empty and the request is
                            // still made with it.
                            tempLoginData = "";
                        }
                        loginId = tempLoginData;
                    }
                    // The loaded sessions are handed to ActiveSessionsCallback, which holds
                    // this activity.
                    onlineDao.getActiveSessionsDevices(loginId, new ActiveSessionsCallback(activity));
                }else {
                    // The confirm button opens AccountActivity and finishes this screen, cancel
                    // only finishes it, and the neutral action does nothing.
                    DialogHelper dialogHelper = new DialogHelper(binding.rootLayout, activity, appSession, rootConfig);
                    dialogHelper.showConfirmDialog(false, appText.getError(), appText.getYouNeedLoginToAccessThis(), appText.getLogin(), appText.getCancel(),"", new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(activity,AccountActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void onNeutral() {
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                // A load failure only shows a toast with the error text prefixed by "Error: ". The
                // loader stays visible and the screen stays open.
                AppUtil.showToast(context,"Error: " + error);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the repository's database when the activity is destroyed; the null check guards
        // the case where the field was never set.
        if (appSession != null){
            appSession.closeDatabase();
        }
    }
}
