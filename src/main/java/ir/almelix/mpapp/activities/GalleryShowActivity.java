/*
 * Shows a swipeable image gallery in a full-screen activity. onCreate loads the root configuration
 * from CacheRepository and settles the dark-theme flag from stored preferences and the app config.
 * It then styles the status and navigation bars, screenshot and keep-screen-on flags, orientation
 * and layout direction before inflating the layout. Next it reads the image list, start position
 * and save option from the launching Intent, styles the toolbar, labels and loaders, and hands the
 * list to a GalleryPagerAdapter. Four listener objects are built with this activity as their
 * argument, and onDestroy closes the repository's database.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import app.ui.adapters.GalleryPagerAdapter;
import app.ui.binding.GalleryShowBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;
import strings.StringDecoder;

import java.util.ArrayList;

/**
 * Fields are public, and each listener created at the end of onCreate receives this activity
 * instance.
 */
public class GalleryShowActivity extends AppCompatActivity {

    /**
     * Both names refer to this same instance; they are null until onCreate assigns them.
     */
    public GalleryShowActivity activity, context;



    public GalleryShowBinding binding;
    public CacheRepository configRepository;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public FontManager localizedStrings;
    public PreferenceStore themePrefs;
    public boolean isDarkTheme;


    /**
     * Index handed to the pager's setCurrentItem; it starts at the pos extra, or 0 without one.
     */
    public int currentPosition = 0;
    public boolean hasSavedState = false;

    /**
     * initialPosition holds the pos extra; saveOption holds the save_option extra, defaulting to
     * 1, and only a value of 0 hides the toolbar.
     */
    public int initialPosition = 0, saveOption = 1;

    /**
     * Image entries for the pager adapter; onCreate first sets an empty list, which stays if the
     * data extra is missing or unreadable.
     */
    public ArrayList<String> imageUrls;

    public GalleryPagerAdapter pagerAdapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // The activity and context fields both point at this instance, which is passed to every
        // helper that needs a Context.
        activity = GalleryShowActivity.this;
        context = this;
        configRepository = new CacheRepository(context);
        themePrefs = new PreferenceStore(context);
        localizedStrings = new FontManager(context);
        // The root config supplies AppConfig for all styling and AppText for each label set below.
        rootConfig = configRepository.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        LayoutInflater inflater = activity.getLayoutInflater();
        StringParser stringParser = new StringParser();

        // The decoded results are not used here.
        StringDecoder.decode(-2489646440514971913L);
        StringDecoder.decode(-2489646487759612169L);
        StringDecoder.decode(-2489646513529415945L);
        StringDecoder.decode(-2489646560774056201L);
        StringDecoder.decode(-2489646595133794569L);
        StringDecoder.decode(-2489646676738173193L);
        StringDecoder.decode(-2489646852831832329L);
        StringDecoder.decode(-2489646891486537993L);
        StringDecoder.decode(-2489646998860720393L);
        StringDecoder.decode(-2489647007450654985L);
        StringDecoder.decode(-2489647016040589577L);
        StringDecoder.decode(-2489647024630524169L);
        StringDecoder.decode(-2489647093350000905L);
        StringDecoder.decode(-2489647235083921673L);
        StringDecoder.decode(-2489647428357449993L);
        StringDecoder.decode(-2489647621630978313L);
        StringDecoder.decode(-2489647643105814793L);
        StringDecoder.decode(-2489647664580651273L);
        StringDecoder.decode(-2489647686055487753L);
        StringDecoder.decode(-2489647707530324233L);
        StringDecoder.decode(-2489647729005160713L);
        StringDecoder.decode(-2489647750479997193L);
        StringDecoder.decode(-2489647926573656329L);
        StringDecoder.decode(-2489647935163590921L);



        // Apply the configured start theme unless the user has changed it.
        activity.getWindow();
        // The start theme is written only when DarkThemeChangedByUser is empty or "0"; any other
        // value keeps the theme already stored.
        PreferenceStore themeStore = new PreferenceStore(activity);
        String darkThemeChangedByUser = themeStore.getValue("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // On API 29 and up, depend_on_device_but_yes follows the night_mode resource and marks
            // the theme as OS-driven, and below 29 it falls back to dark. depend_on_device_but_no
            // differs only in falling back to light, "yes" forces dark, and any other value forces
            // light.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themeStore.setDarkThemeByOs(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themeStore.setDarkTheme(true);
                    } else {
                        themeStore.setDarkTheme(false);
                    }
                } else {
                    themeStore.setDarkThemeByOs(false);
                    themeStore.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themeStore.setDarkThemeByOs(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themeStore.setDarkTheme(true);
                    } else {
                        themeStore.setDarkTheme(false);
                    }
                } else {
                    themeStore.setDarkThemeByOs(false);
                    themeStore.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themeStore.setDarkThemeByOs(false);
                themeStore.setDarkTheme(true);
            } else {
                themeStore.setDarkThemeByOs(false);
                themeStore.setDarkTheme(false);
            }
        }


        // Read after the block above so it reflects any value that block just wrote.
        isDarkTheme = themePrefs.isDarkTheme();




        // On API 29 and up with the OS-driven flag set, the night_mode resource overrides both the
        // stored preference and isDarkTheme on each launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            PreferenceStore preference = new PreferenceStore(activity);
            if (preference.isDarkThemeByOs()) {

                if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                    preference.setDarkTheme(true);
                    isDarkTheme = true;
                } else {
                    preference.setDarkTheme(false);
                    isDarkTheme = false;
                }

            }


        }



        Window window = activity.getWindow();
        PreferenceStore windowPrefs = new PreferenceStore(activity);

        // In dark theme the light-status flag is cleared before StatusBarHelper styles the bar.
        // Otherwise a NotificationbarLightMode of "1" sets that flag on a white bar, and any other
        // value uses the configured color.
        if (windowPrefs.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDarkMode(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }

        // Below API 27 the light navigation mode only sets a gray color with no light-bar flag;
        // from 27 on it sets SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR on a white bar.
        if (Build.VERSION.SDK_INT < 27) {
            if (windowPrefs.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else if (Build.VERSION.SDK_INT >= 27) {
            if (windowPrefs.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDarkMode(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(Color.WHITE);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }

        // FLAG_SECURE blocks screenshots and screen recording when the policy matches "1";
        // clearing it otherwise removes any flag set earlier.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (windowPrefs.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }



        // Unknown orientation values fall back to FULL_USER, the same as "full_user".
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

        // Any value other than "rtl", including an empty one, gives left-to-right layout.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }






        // Window styling above runs before setContentView, and the binding views exist only from
        // this point.
        binding = GalleryShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Intent intent = getIntent();

        imageUrls = new ArrayList<>();

        // If the data extra is not an ArrayList, the exception is swallowed and the empty list
        // stays, so the pager gets no pages; a data extra that is present but null leaves
        // imageUrls null.
        try{

            if (intent.hasExtra("data")) {
                imageUrls = (ArrayList<String>)intent.getSerializableExtra("data");
            }

        }catch (Exception exc){

        }

        currentPosition = 0;

        // Without a pos extra both positions stay 0 and the first image shows; any pos value is
        // passed unchanged to the pager.
        if(intent.hasExtra("pos")) {
            initialPosition=intent.getIntExtra("pos",0);
            currentPosition = initialPosition;
        }



        saveOption=1;
        if(intent.hasExtra("save_option")) {
            saveOption=intent.getIntExtra("save_option",1);
        }



        // The toolbar gets a rounded background using the configured card radius and a themed
        // text-background color.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        shape.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 5));
        binding.toolbar.setBackground(shape);

        binding.saveIc.setIcon(AppUtil.getIcon(appConfig.getGalleryActivitySaveIcon()));
        // SRC_IN tinting replaces the icon's colors with the themed transparent-text color while
        // keeping the icon's alpha; the share icon below uses the same color.
        binding.saveIc.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(),isDarkTheme,1), PorterDuff.Mode.SRC_IN);



        binding.shareIc.setIcon(AppUtil.getIcon(appConfig.getGalleryActivityShareIcon()));
        binding.shareIc.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(),isDarkTheme,1), PorterDuff.Mode.SRC_IN);





        TextUtil.applyFont(appConfig, localizedStrings, false, binding.saveTv);
        binding.saveTv.setText(appText.getSaveToGallery());
        binding.saveTv.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(),isDarkTheme,4));


        TextUtil.applyFont(appConfig, localizedStrings, false, binding.shareTv);
        binding.shareTv.setText(appText.getShare());
        binding.shareTv.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(),isDarkTheme,4));


        binding.container.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 3));



        // Both loaders take the configured loading model and color; their visibility is not
        // changed here.
        binding.shareLoading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig,binding.shareLoading);

        binding.saveLoading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig,binding.saveLoading);

        // The error view gets the no-ticket text and is then hidden, so it starts GONE even when
        // imageUrls is empty.
        binding.error.setText(appText.getNoTicketHasFounded());
        binding.error.setTextColor(AppUtil.getThemedColor(context, appConfig.getNothingFoundTextColor(),isDarkTheme,3));
        TextUtil.applyFont(appConfig, localizedStrings, false, binding.error);


        binding.error.setVisibility(View.GONE);


        // A save_option of 0 hides the whole toolbar; every other value, including the default 1,
        // shows it.
        if (saveOption==0) {

            binding.toolbar.setVisibility(View.GONE);



        }
        else{


            binding.toolbar.setVisibility(View.VISIBLE);

        }

        // The adapter is set before setCurrentItem so that the start index refers to pages that
        // already exist.
        pagerAdapter = new GalleryPagerAdapter(context,imageUrls);

        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setCurrentItem(currentPosition);

        // The adapter listener, the page-change listener and the share and save click actions each
        // receive this activity.
        pagerAdapter.listener = new GalleryShowListener(this);

        binding.pager.addOnPageChangeListener(new GalleryPageChangeListener(this));



        binding.shareLayout.setOnClickListener(new GalleryLoadAction(this));

        binding.saveLayout.setOnClickListener(new GalleryBannerAction(this));




    }


    @Override
    public final void onDestroy() {
        super.onDestroy();


        // The null check covers an onCreate that ended before the repository was created.
        if (configRepository != null) {
            configRepository.closeDatabase();
        }



    }


}
