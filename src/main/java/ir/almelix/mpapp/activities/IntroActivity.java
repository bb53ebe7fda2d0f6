/*
 * Shows the onboarding slider. onCreate loads the RootConfig through CacheRepository and settles
 * the dark-theme choice in PreferenceStore. It then styles the window's status bar, navigation
 * bar, secure flag, keep-screen-on flag, orientation and layout direction. Next it binds
 * activity_intro and fills a ViewPager2 with the config's intro items. The skip and next buttons
 * get IntroFinishAction and IntroNextAction listeners that hold this activity, and a page-change
 * callback swaps the next text and the skip visibility on the last page. The public fields are
 * filled during onCreate, and onDestroy closes the database that CacheRepository holds.
 */
package ir.almelix.mpapp.activities;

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
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import app.ui.adapters.IntroSliderAdapter;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;
import app.ui.binding.IntroBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.IntroItemsItem;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;

import java.util.List;

public class IntroActivity extends AppCompatActivity
{
    /**
     * activityContext and activityHost both point at this activity once onCreate starts and are
     * null before that.
     */
    public IntroActivity activityContext;
    public IntroActivity activityHost;
    public FontManager fontHelper;
    public RootConfig rootConfig;
    public PreferenceStore themePrefs;
    public AppConfig appConfig;
    public AppText appText;
    /**
     * This is the settled dark-theme flag the color helpers use. On Android 10 and above it
     * follows the system night mode when the stored follow-OS preference is set.
     */
    public boolean isDarkTheme;
    /**
     * Holds the index of the last intro page, which is the item count minus one. For three items
     * it is 2; for an empty list it is -1, which no page position ever matches.
     */
    public int lastIndex = 0;
    public IntroBinding binding;
    /**
     * Holds the intro pages from the root config. The adapter gets its own getIntroItems call
     * rather than this reference.
     */
    public List<IntroItemsItem> introItems;
    public CacheRepository configManager;

    // <editor-fold defaultstate="collapsed" desc="Public Methods">
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // <editor-fold defaultstate="collapsed" desc="1: Pre Init">
        super.onCreate(savedInstanceState);
        activityHost = this;
        activityContext = this;

        // <editor-fold defaultstate="collapsed" desc="Inject helper Classes">
        this.configManager = new CacheRepository(activityHost);
        this.themePrefs = new PreferenceStore(activityContext);

        this.fontHelper = new FontManager(activityContext);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Get Configs + Get AppText">
        this.rootConfig = configManager.getRootConfig();
        // appConfig and appText both come from the single RootConfig read just above.
        this.appConfig = rootConfig.getAppConfig();
        this.appText = rootConfig.getAppText();
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Window Preparing">
        {
            LayoutInflater mInflater = activityHost.getLayoutInflater();
            Window mWindow = activityHost.getWindow();

            // <editor-fold defaultstate="collapsed" desc="set Dark Theme">
            {
                final PreferenceStore themePref = new PreferenceStore(activityHost);
                // The config's start-theme rule is applied only while this preference is empty or
                // "0". Any other stored value leaves the dark-theme flags as they were.
                final String isDarkThemeChangedByUser = themePref.getPref("DarkThemeChangedByUser");
                if (isDarkThemeChangedByUser.equals("") || isDarkThemeChangedByUser.equals("0"))
                {
                    // Maps the configured start mode to two stored flags: whether to follow the OS
                    // and whether dark is on. Example: "depend_on_device_but_yes" on API 28 stores
                    // follow-OS false and dark true. On API 29 the same value stores follow-OS
                    // true, and dark only when night_mode reads "night".
                    switch (appConfig.getAppStartWithDarkTheme())
                    {
                        case "depend_on_device_but_yes":
                            // Just for API 29 & greater
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            {
                                themePref.setDarkThemeByOs(true);
                                // The night_mode string resource is compared with "night" to tell
                                // whether the system is in night mode.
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
                                // Below API 29 there is no OS mode to follow, so this mode falls
                                // back to dark.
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
                                // Matches the case above, except that the fallback below API 29 is
                                // light.
                                themePref.setDarkThemeByOs(false);
                                themePref.setDarkTheme(false);
                            }
                            break;
                        case "yes":
                            themePref.setDarkThemeByOs(false);
                            themePref.setDarkTheme(true);
                            break;
                        // Any value other than the three cases, including an empty one, means
                        // light with no OS following.
                        default:
                            themePref.setDarkThemeByOs(false);
                            themePref.setDarkTheme(false);
                            break;
                    }
                }
            }
            // </editor-fold>

            {
                // Starts from the stored dark flag. On API 29 and above, when follow-OS is set,
                // the system night mode overrides it, and the result is written back so the stored
                // flag agrees with isDarkTheme.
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
                    // The bars below read the stored flag through barPrefs, not the isDarkTheme
                    // field. In dark theme the light-status-bar bit is cleared so the icons draw
                    // light.
                    if (barPrefs.isDarkTheme())
                    {
                        // Remove LIGHT_STATUS_BAR
                        int flags;
                        View decor;
                        decor = mWindow.getDecorView();
                        // Getting current system ui flags.
                        flags = decor.getSystemUiVisibility();
                        // Example: flags holding 0x2010 (the light status bit 0x2000 plus 0x0010)
                        // become 0x0010, so every other system UI bit is kept as it was.
                        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        StatusBarHelper.apply(decor, flags, appConfig, mWindow);
                    }
                    else
                    {
                        // In light theme, a config value of exactly "1" makes the bar white with
                        // dark icons. Any other value lets StatusBarTheme apply the configured
                        // color.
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
                    // Below API 27 no light-navigation flag is touched and only a background color
                    // is set. From API 27 on, the flag is toggled the same way as the status
                    // bar's.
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
                            // NavigationBarHelper receives the flags with the light-navigation bit
                            // already cleared, together with the config and window.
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
                    // FLAG_SECURE stops screenshots and screen recording of this window while the
                    // policy check for "1" passes. Otherwise it is cleared explicitly, so a flag
                    // set earlier does not linger.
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
                    // When the stored keep-light setting is on, the screen stays awake while this
                    // window is visible.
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
                    // An unknown or empty orientation value falls to the default branch, which
                    // behaves the same as "full_user".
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
                    // Only the exact value "rtl" switches the decor view to right-to-left.
                    // Anything else, including "RTL", gives left-to-right.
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
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="2: Layout Elements Init">
        View view = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // Bind the layout's views; the id of a missing one is reported below
        int viewId = R.id.indicator;
        // viewId is updated before each lookup, so when a view is missing the exception below
        // names the first id that failed. Example: if indicator and intro_navigation_bar exist but
        // next does not, viewId holds R.id.next when the throw runs.
        SpringDotsIndicator indicator = (SpringDotsIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        if (indicator != null)
        {
            viewId = R.id.intro_navigation_bar;
            LinearLayout introNavigationBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (introNavigationBar != null)
            {
                viewId = R.id.next;
                TextView next = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                if (next != null)
                {
                    viewId = R.id.pager;
                    ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (pager != null)
                    {
                        // The inflated root is cast to FrameLayout and passed twice to
                        // IntroBinding, once as the root and once as the rootLayout field.
                        FrameLayout rootLayout = (FrameLayout) view;
                        viewId = R.id.skip;
                        TextView skip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                        if (skip != null)
                        {
                            binding = new IntroBinding(rootLayout, indicator, introNavigationBar, next, pager, rootLayout, skip);
                            setContentView(rootLayout);

                            // <editor-fold defaultstate="collapsed" desc="Set Styles (Color, Size, etc)">
                            {
                                // The intro is recorded as watched as soon as it is shown, not
                                // when the user reaches its end.
                                themePrefs.putPref("IsUserWatchedIntro", "1");
                                // These color helpers combine the configured color with
                                // isDarkTheme, so the theme block above must run first.
                                binding.introNavigationBar.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityContext, isDarkTheme, appConfig.getAppIntroNavigationColor(), 3));

                                // <editor-fold defaultstate="collapsed" desc="binding.skip">
                                TextUtil.applyFont(appConfig, fontHelper, true, binding.skip);
                                binding.skip.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getAppIntroTextColor(), isDarkTheme, 5));
                                // </editor-fold>

                                // <editor-fold defaultstate="collapsed" desc="binding.next">
                                TextUtil.applyFont(appConfig, fontHelper, true, binding.next);
                                binding.next.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getAppIntroTextColor(), isDarkTheme, 5));
                                // </editor-fold>
                            }
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Set Texts">
                            {
                                binding.skip.setText(appText.getSkip());
                                binding.next.setText(appText.getNext());
                            }
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Init Elements">
                            {
                                // Skip is shown only when the trimmed value is exactly "1". For
                                // example, " 1 " counts but "true" does not.
                                if (appConfig.getAppIntroUserCanSkip().trim().equals("1"))
                                {
                                    binding.skip.setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    binding.skip.setVisibility(View.GONE);
                                }
                            }
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Set Events">
                            {
                                // Both listeners hold this activity, so they can act on it when a
                                // button is tapped.
                                binding.skip.setOnClickListener(new IntroFinishAction(this));
                                binding.next.setOnClickListener(new IntroNextAction(this));
                            }
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Load Data">
                            {
                                this.introItems = this.rootConfig.getIntroItems();
                                // lastIndex is computed before the page callback is registered, so
                                // onPageSelected always compares against the real last index.
                                this.lastIndex = this.introItems.size() - 1;

                                IntroSliderAdapter adapter = new IntroSliderAdapter();
                                adapter.intros = this.rootConfig.getIntroItems();
                                adapter.parentView = binding.rootLayout;
                                adapter.fontLoader = fontHelper;
                                adapter.activity = activityHost;
                                // The adapter's config and texts come from a fresh getRootConfig
                                // call, not from the rootConfig field.
                                RootConfig adapterConfig = configManager.getRootConfig();
                                adapter.appConfig = adapterConfig.getAppConfig();
                                adapter.appText = adapterConfig.getAppText();
                                binding.pager.setAdapter(adapter);

                                binding.indicator.setDotIndicatorColor(AppUtil.parseColor(appConfig.getAppIndicatorSelectedColor()));
                                binding.indicator.setStrokeDotsIndicatorColor(AppUtil.parseColor(appConfig.getAppIndicatorColor()));
                                // The indicator is attached after setAdapter, so it can count its
                                // dots from the pager's pages.
                                binding.indicator.setViewPager2(binding.pager);

                                // Keeps up to three pages on each side of the current one built,
                                // so swiping through a short intro does not rebuild its slides.
                                binding.pager.setOffscreenPageLimit(3);
                                binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
                                {
                                    @Override
                                    public final void onPageSelected(int position)
                                    {
                                        // On the last page, next shows the enter-app text and skip
                                        // is hidden. On any other page, next goes back to its
                                        // normal text and skip reappears only if skipping is
                                        // allowed, so a disallowed skip stays hidden throughout.
                                        if (lastIndex == position)
                                        {
                                            binding.next.setText(appText.getEnterToApp());
                                            binding.skip.setVisibility(View.GONE);
                                        }
                                        else
                                        {
                                            binding.next.setText(appText.getNext());
                                            if (appConfig.getAppIntroUserCanSkip().trim().equals("1"))
                                            {
                                                binding.skip.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                            }
                            // </editor-fold>
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns viewId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        // </editor-fold>
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The null check covers an onCreate that stopped before configManager was created.
        // Otherwise the database held by CacheRepository is closed as the activity goes away.
        if (configManager != null)
        {
            configManager.closeDatabase();
        }
    }
    // </editor-fold>

}
