/*
 * Runs a logout screen that the user cannot dismiss. onCreate loads RootConfig through
 * CacheRepository, settles the dark-theme choice and styles the window. It then binds
 * activity_logout_dialog and shows a waiting text with a loading indicator. Next it builds an
 * OnlineDAO whose completion callback either sends a delete-session request for this device or,
 * with no stored login data, shows a message, sets RESULT_OK and finishes. The request's result is
 * routed through ResultResponseCallback to a LogOutCallback on this activity, outside touches and
 * the back key do not close the screen, and onDestroy closes the database.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;
import app.ui.binding.LogOutDialogBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.ResultResponseCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;

import java.util.HashMap;

public class LogOutDialogActivity extends AppCompatActivity
{

    /**
     * Both point at this activity and serve as the Context for the helpers and the inner callback.
     */
    public LogOutDialogActivity activityContext;
    public LogOutDialogActivity activityHost;
    public RootConfig rootConfig;
    public CacheRepository configManager;
    public FontManager fontHelper;
    public PreferenceStore themePrefs;
    /**
     * This is the settled dark-theme flag the color helpers use. On API 29 and above it follows
     * the system night mode when the stored follow-OS preference is set.
     */
    public boolean isDarkTheme;
    public AppConfig appConfig;
    public AppText appText;
    public LogOutDialogBinding binding;
    /**
     * Holds the DAO built near the end of onCreate. The completion callback reads this field to
     * send the logout request.
     */
    public OnlineDAO dao;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // <editor-fold defaultstate="collapsed" desc="1: Pre Init">
        super.onCreate(savedInstanceState);
        activityHost = this;
        activityContext = this;

        // <editor-fold defaultstate="collapsed" desc="DB Supporting">
        configManager = new CacheRepository(activityHost);
        // </editor-fold>

        themePrefs = new PreferenceStore(activityContext);
        fontHelper = new FontManager(activityContext);
        // appConfig and appText are both taken from this one RootConfig.
        this.rootConfig = configManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Init Style Stuff">
        {
            LayoutInflater mInflater = activityHost.getLayoutInflater();
            Window mWindow = activityHost.getWindow();

            // <editor-fold defaultstate="collapsed" desc="set Dark Theme">
            {
                final PreferenceStore themePref = new PreferenceStore(activityHost);
                final String isDarkThemeChangedByUser = themePref.getPref("DarkThemeChangedByUser");
                // The config's start-theme rule runs only while this preference is empty or "0".
                // Any other value keeps whatever the flags already hold.
                if (isDarkThemeChangedByUser.equals("") || isDarkThemeChangedByUser.equals("0"))
                {
                    // Turns the configured start mode into a follow-OS flag and a dark flag.
                    // Example: "yes" stores follow-OS false and dark true on every API level.
                    // "depend_on_device_but_no" on API 28 stores follow-OS false and dark false.
                    switch (appConfig.getAppStartWithDarkTheme())
                    {
                        case "depend_on_device_but_yes":
                            // Just for API 29 & greater
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            {
                                themePref.setDarkThemeByOs(true);
                                // Night mode is detected by comparing the night_mode string
                                // resource with "night".
                                final String nightModeFlags = activityHost.getResources().getString(R.string.night_mode);
                                if (nightModeFlags.equals("night"))
                                {
                                    themePref.setDarkTheme(true);
                                }
                                else
                                {
                                    themePref.setDarkTheme(false);
                                }
                            }
                            else
                            {
                                themePref.setDarkThemeByOs(false);
                                themePref.setDarkTheme(true);
                            }
                            break;
                        case "depend_on_device_but_no":
                            // Just for API 29 & greater
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            {
                                themePref.setDarkThemeByOs(true);
                                final String nightModeFlags = activityHost.getResources().getString(R.string.night_mode);
                                if (nightModeFlags.equals("night"))
                                {
                                    themePref.setDarkTheme(true);
                                }
                                else
                                {
                                    themePref.setDarkTheme(false);
                                }
                            }
                            else
                            {
                                // Below API 29 this mode cannot follow the OS, so it falls back to
                                // light.
                                themePref.setDarkThemeByOs(false);
                                themePref.setDarkTheme(false);
                            }
                            break;
                        case "yes":
                            themePref.setDarkThemeByOs(false);
                            themePref.setDarkTheme(true);
                            break;
                        default:
                            // Unrecognised or empty values mean light with no OS following.
                            themePref.setDarkThemeByOs(false);
                            themePref.setDarkTheme(false);
                            break;
                    }
                }
            }
            // </editor-fold>
            {
                // Begins with the stored dark flag. On API 29 and above, when follow-OS is set,
                // the system night mode replaces it, and the result is written back.
                isDarkTheme = themePrefs.isDarkTheme();
                // Android 10 and above
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    {
                        final PreferenceStore helper = new PreferenceStore(activityHost);
                        if (helper.isDarkThemeByOs())
                        {
                            // follow the system night mode
                            final String currentNightMode = activityHost.getResources().getString(R.string.night_mode);
                            if (currentNightMode.equals("night"))
                            {
                                isDarkTheme = true;
                                helper.setDarkTheme(true);
                            }
                            else
                            {
                                isDarkTheme = false;
                                helper.setDarkTheme(false);
                            }
                        }
                    }
                }
            }
            {
                final PreferenceStore barPrefs = new PreferenceStore(activityHost);

                // <editor-fold defaultstate="collapsed" desc="set Status Bar Color">
                {
                    // The bar styling reads the stored flag through barPrefs rather than the
                    // isDarkTheme field.
                    if (barPrefs.isDarkTheme())
                    {
                        // Remove LIGHT_STATUS_BAR
                        int flags;
                        View decor;
                        decor = mWindow.getDecorView();
                        // Getting current system ui flags.
                        flags = decor.getSystemUiVisibility();
                        // Example: flags of 0x2000 become 0 here. When the bit is already clear,
                        // flags stay unchanged.
                        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        StatusBarHelper.apply(decor, flags, appConfig, mWindow);
                    }
                    else
                    {
                        // In light theme, only a value of exactly "1" gives a white bar with dark
                        // icons. Otherwise StatusBarTheme applies the configured color.
                        if (appConfig.getNotificationbarLightMode().equals("1"))
                        {
                            // Add LIGHT_STATUS_BAR
                            int flags;
                            View decor;
                            decor = mWindow.getDecorView();
                            // Getting current system ui flags.
                            flags = decor.getSystemUiVisibility();
                            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                            decor.setSystemUiVisibility(flags);
                            mWindow.setStatusBarColor(Color.WHITE);
                        }
                        else
                        {
                            StatusBarTheme.applyStatusBarColor(appConfig, mWindow);
                        }
                    }
                }
                // </editor-fold>

                // <editor-fold defaultstate="collapsed" desc="set Navigation Bar Color">
                {
                    // Below API 27 only a background color is set. From API 27 on, the
                    // light-navigation bit is cleared or set along with the color.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1)
                    {
                        if (barPrefs.isDarkTheme())
                        {
                            PlayerTrackHelper.setNavigationBarColor(appConfig, mWindow);
                        }
                        else
                        {
                            if (appConfig.getNavigationbarLightMode().equals("1"))
                            {
                                mWindow.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
                            }
                            else
                            {
                                NavigationBarTheme.applyNavigationBarColor(appConfig, mWindow);
                            }
                        }
                    }
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                    {

                        if (barPrefs.isDarkTheme())
                        {
                            // Remove LIGHT_NAVIGATION_BAR
                            int flags;
                            View decor;
                            decor = mWindow.getDecorView();
                            flags = decor.getSystemUiVisibility();
                            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                            // NavigationBarHelper is given the flags with the light-navigation bit
                            // removed.
                            NavigationBarHelper.apply(decor, flags, appConfig, mWindow);
                        }
                        else
                        {
                            if (appConfig.getNavigationbarLightMode().equals("1"))
                            {
                                int flags;
                                View decor;
                                decor = mWindow.getDecorView();
                                flags = decor.getSystemUiVisibility();
                                // Add LIGHT_NAVIGATION_BAR and background White
                                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                                decor.setSystemUiVisibility(flags);
                                mWindow.setNavigationBarColor(Color.WHITE);
                            }
                            else
                            {
                                NavigationBarTheme.applyNavigationBarColor(appConfig, mWindow);
                            }
                        }
                    }
                }

                // </editor-fold>

                // <editor-fold defaultstate="collapsed" desc="set Screenshot Policy">
                {
                    // While the check for "1" passes, FLAG_SECURE keeps screenshots and recordings
                    // from capturing this window. Otherwise it is cleared explicitly.
                    if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1"))
                    {
                        mWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    else
                    {
                        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
                // </editor-fold>

                // <editor-fold defaultstate="collapsed" desc="Keep Screen Light">
                {
                    // When the stored keep-light setting is on, the screen stays awake while the
                    // dialog is visible.
                    if (barPrefs.isKeepLight())
                    {
                        mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                    else
                    {
                        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                }
                // </editor-fold>

                // <editor-fold defaultstate="collapsed" desc="Lock Screen Orientation">
                switch (appConfig.getOrientationLimit())
                {
                    // Any unlisted orientation value falls to the default branch, which equals
                    // "full_user".
                    case "full_user":
                        activityHost.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                        break;
                    case "full_sensor":
                        activityHost.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                        break;
                    case "portrait":
                        activityHost.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                    case "landscape":
                        activityHost.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    default:
                        activityHost.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                        break;
                }
                // </editor-fold>

                // <editor-fold defaultstate="collapsed" desc="Set Layouts Direction">
                if (appConfig.getAppLayoutsDirection().equals("rtl"))
                {
                    // Only the exact string "rtl" gives right-to-left; every other value gives
                    // left-to-right.
                    activityHost.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
                else
                {
                    activityHost.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
                // </editor-fold>
            }
        }
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="2: Layout Elements Init">
        View view = getLayoutInflater().inflate(R.layout.activity_logout_dialog, null, false);
        // Bind the layout's views; the id of a missing one is reported below
        int viewId = R.id.desc_text;
        // viewId is set before each lookup, so the exception after the nested checks names the
        // first missing view.
        TextView descText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (descText != null)
        {
            viewId = R.id.loading;
            AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (loading != null)
            {
                viewId = R.id.loading_layout;
                // loading_layout is only checked for presence; it is not kept in the binding.
                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) != null)
                {
                    // The inflated root must be a FrameLayout and is passed as both the binding's
                    // root and its rootLayout.
                    FrameLayout rootLayout = (FrameLayout) view;
                    binding = new LogOutDialogBinding(rootLayout, descText, loading, rootLayout);
                    setContentView(rootLayout);

                    // Touches outside the window do not finish it, so tapping around the dialog
                    // cannot interrupt the logout.
                    setFinishOnTouchOutside(false);

                    // <editor-fold defaultstate="collapsed" desc="Set Styles (Color, Size, etc)">
                    {
                        // The background and text colors depend on isDarkTheme, which the theme
                        // block above has already settled.
                        binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityContext, isDarkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 3));

                        // <editor-fold defaultstate="collapsed" desc="binding.descText">
                        TextUtil.applyFont(appConfig, fontHelper, false, binding.descText);
                        binding.descText.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                        // </editor-fold>
                    }
                    // </editor-fold>

                    // <editor-fold defaultstate="collapsed" desc="Set Texts">
                    {
                        binding.descText.setVisibility(View.VISIBLE);
                        binding.descText.setText(appText.getLoggingOutPleaseWait());

                        // Both the indicator style name and its color come from the config.
                        binding.loading.setIndicator(appConfig.getLoadingModel());
                        binding.loading.setIndicatorColor(AppUtil.getThemedColor(activityContext, appConfig.getLoadingColor(), isDarkTheme, 4));
                        binding.loading.setVisibility(View.VISIBLE);
                    }
                    // </editor-fold>

                    // <editor-fold defaultstate="collapsed" desc="Load Data">
                    {
                        // The DAO reports back through CompletionCallback. Only in onComplete does
                        // the activity decide whether a logout request is needed.
                        dao = new OnlineDAO(appText, appConfig, activityContext, new OnlineDAO.CompletionCallback()
                        {
                            @Override
                            public final void onComplete()
                            {
                                // With no stored login data there is no session to delete. The
                                // user is told, and the screen returns RESULT_OK at once.
                                if (configManager.hasLoginData())
                                {
                                    // delete this device's session on the server
                                    OnlineDAO onlineDao = dao;
                                    String loginData = configManager.getLoginData();
                                    String deviceId = AppUtil.getDeviceId(activityContext);

                                    // The result callback is set before the request is enqueued,
                                    // so ResultResponseCallback can report back to this activity.
                                    onlineDao.resultCallback = new LogOutCallback(LogOutDialogActivity.this);
                                    // The map holds the fixed packagename value and the stored
                                    // login data as id, and this device's id is added after it is
                                    // built. It is sent as the "delete_session_with_device_id"
                                    // action of "User", together with the DAO's engineKey.
                                    HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename",
                                            "com.example.app"), new kotlin.Pair<>("id", loginData));
                                    params.put("device_id", deviceId);
                                    MajorRequestJson requestJson = new MajorRequestJson(onlineDao.engineKey, "User",
                                            "delete_session_with_device_id", params);
                                    // The call is queued asynchronously through the DAO's
                                    // apiService. Nothing on this path finishes the screen, so
                                    // closing is left to the result handling.
                                    onlineDao.apiService.postMajorRequest(requestJson).enqueue(new ResultResponseCallback(onlineDao));
                                }
                                else
                                {
                                    AppUtil.showMessage(appConfig, activityHost, binding.rootLayout, appText.getYouAreNotLoggedInYet());
                                    // RESULT_OK is set before finish so that the caller receives
                                    // it.
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }

                            @Override
                            public final void onError(String msg)
                            {
                                // On error a message is shown and the screen closes, since back
                                // and outside touches are blocked here.
                                AppUtil.showToast(activityContext, "Error: " + msg);
                                finish();
                            }
                        });
                    }
                    // </editor-fold>
                    return;
                }
            }
        }
        // Reached only when one of the lookups returned null. The message carries the resource
        // name of viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        // </editor-fold>

    }

    /**
     * Left empty, so the back key does nothing and the screen stays until a finish() call closes
     * it.
     */
    @Override
    public final void onBackPressed()
    {
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Guards against an onCreate that stopped before configManager was created. Otherwise the
        // database held by CacheRepository is closed here.
        if (configManager != null)
        {
            configManager.closeDatabase();
        }
    }
}
