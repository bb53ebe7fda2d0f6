/*
 * Shows the list of messages held in the cached root configuration and records them as read.
 * onCreate loads the root config from a CacheRepository and must call setDarkTheme before
 * setSystemBarsTheme, because the latter reads back the dark flag that the former stores in
 * preferences. Orientation and layout direction are applied to the window before the layout is
 * inflated. The view binding then shows either an empty-state icon and text or a RecyclerView fed
 * by MessagesAdapter, which gets the previously stored read IDs as a bracketed string. The
 * database helper opened in onCreate is closed in onDestroy.
 */
package ir.almelix.mpapp.activities;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.ui.adapters.MessagesAdapter;
import app.ui.binding.MessagesBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.MessagesItem;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MessagesActivity extends AppCompatActivity {

    /**
     * Both fields alias this activity and are set first in onCreate, before any helper below
     * receives them.
     */
    public MessagesActivity activity;
    public MessagesActivity context;

    /**
     * Created in onCreate and closed in onDestroy; it is also handed to the adapter, so its
     * lifetime matches the activity's.
     */
    public CacheRepository dbHelper;
    public PreferenceStore settings;
    /**
     * Resolved by setDarkTheme from stored preferences and, on API 29 and later, from the
     * night_mode resource; every themed color call in onCreate reads it.
     */
    public boolean darkTheme;
    public FontManager activityHelper;

    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;

    public MessagesBinding binding;

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        this.activity = this;
        this.context = this;

        dbHelper = new CacheRepository(context);
        settings = new PreferenceStore(context);
        activityHelper = new FontManager(context);

        // appConfig and appText must be read here because setDarkTheme and the other set* calls
        // below use appConfig.
        rootConfig = dbHelper.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        StringParser StringParser = new StringParser();
        LayoutInflater inflater = getLayoutInflater();

        // setDarkTheme stores the theme flags that setSystemBarsTheme reads back through its own
        // PreferenceStore, so these two calls cannot swap places.
        setDarkTheme();
        setSystemBarsTheme();
        setOrientation();
        setLayoutDirection();

        binding = MessagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.actionbarTitle.setText(appText.getMessages());
        AppUtil.styleActionBar(context, appConfig, activityHelper, darkTheme, binding.backIcon, binding.actionbarTitle, binding.actionbar);

        binding.backIcon.setOnClickListener(new MessagesFinishTask(this));
        binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAccountBackgroundColor(), 5));

        FontManager fontLoader = activityHelper;

        // nothing found
        binding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        binding.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getNothingFoundIconColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);
        binding.nothingFoundText.setText(appText.getNoMessageFound());
        binding.nothingFoundText.setTextColor(AppUtil.getThemedColor(context, appConfig.getNothingFoundTextColor(), darkTheme, 2));
        TextUtil.applyFont(appConfig, fontLoader, false, binding.nothingFoundText);

        // The empty-state views start hidden; only a null or empty message list makes them visible
        // below.
        binding.nothingFoundView.setVisibility(View.GONE);
        binding.nothingFoundIcon.setVisibility(View.GONE);
        binding.nothingFoundText.setVisibility(View.GONE);

        // Messages List
        List<MessagesItem> messages = rootConfig.getMessages();
        List<MessagesItem> read_messages = new ArrayList<>();
        // Stays empty when nothing is stored, and the adapter then receives an empty string.
        String read_messages_ids = "";

        if (!dbHelper.getReadMessagesIds().trim().equals("")) {
            read_messages = MessagesItem.fromJsonArray(dbHelper.getReadMessagesIds());
            // Concatenates each stored item's id in brackets, so ids 3 and 7 give "[3][7]"; this
            // runs before the save further down, so it reflects what getReadMessagesIds returned
            // at the start of this call.
            for(int i = 0; i < read_messages.size(); i++){
                read_messages_ids = new StringBuilder().append(read_messages_ids).append("[").append(read_messages.get(i).getId()).append("]").toString();
            }
        }

        // A null list is treated the same as an empty one, so no adapter is attached and nothing
        // is saved in that case.
        if (messages == null || messages.size() == 0) {
            binding.nothingFoundView.setVisibility(View.VISIBLE);
            binding.nothingFoundIcon.setVisibility(View.VISIBLE);
            binding.nothingFoundText.setVisibility(View.VISIBLE);
            binding.recyclerview.setVisibility(View.GONE);

        }else{

            binding.recyclerview.setVisibility(View.VISIBLE);

            LinearLayoutManager RecyclerLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerview.setLayoutManager(RecyclerLayout);
            binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

            // The adapter gets the read-id string built above, computed before the current list is
            // written below.
            MessagesAdapter ad = new MessagesAdapter(dbHelper, read_messages_ids, messages, binding.rootLayout, rootConfig, fontLoader, activity, darkTheme);
            binding.recyclerview.setAdapter(ad);

            // every listed message is stored as read
            Gson gson = new GsonBuilder().create();
            // Serializes the whole current list using its runtime class, so every message shown,
            // not only ones new since the last visit, is written under this key.
            String json = gson.toJson(gson.toJsonTree(messages, messages.getClass()).getAsJsonArray());

            dbHelper.saveJsonItem("read_messages_ids", json);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Guards the case where onCreate did not reach the repository's creation.
        if (dbHelper != null) {
            dbHelper.closeDatabase();
        }
    }

    private void setDarkTheme() {

        PreferenceStore themeSettings = new PreferenceStore(activity);
        String changedByUser = themeSettings.getString("DarkThemeChangedByUser");

        // Config defaults apply only while the user has not changed the theme, meaning an empty or
        // "0" flag; otherwise the stored choice is left as it is.
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            switch (appConfig.getAppStartWithDarkTheme()) {
                // On API 29 and later both depend_on_device modes mark the theme as OS-driven and
                // follow the night_mode resource; below 29 the suffix picks a fixed value, dark
                // here and light in the next case.
                case "depend_on_device_but_yes":
                    if (Build.VERSION.SDK_INT >= 29) {
                        themeSettings.setDarkThemeByOs(true);
                        if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                            themeSettings.setDarkTheme(true);
                        } else {
                            themeSettings.setDarkTheme(false);
                        }
                    }else{
                        themeSettings.setDarkThemeByOs(false);
                        themeSettings.setDarkTheme(true);
                    }
                    break;

                case "depend_on_device_but_no":
                    if (Build.VERSION.SDK_INT >= 29 ) {
                        themeSettings.setDarkThemeByOs(true);
                        if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                            themeSettings.setDarkTheme(true);
                        } else {
                            themeSettings.setDarkTheme(false);
                        }
                    }else{
                        themeSettings.setDarkThemeByOs(false);
                        themeSettings.setDarkTheme(false);
                    }
                    break;

                case "yes":
                    themeSettings.setDarkThemeByOs(false);
                    themeSettings.setDarkTheme(true);
                    break;

                // Any unrecognized config value falls through to light with OS tracking off.
                case "no":
                default:
                    themeSettings.setDarkThemeByOs(false);
                    themeSettings.setDarkTheme(false);
                    break;
            }
        }

        // Read through the settings instance created in onCreate; the stores here are separate
        // objects on the same activity.
        darkTheme = settings.isDarkTheme();

        // If the device uses system theme changes
        PreferenceStore osSettings = new PreferenceStore(activity);
        // This runs even when the user flag skipped the switch, so a stored OS-driven setting
        // still tracks night_mode on API 29 and later and overwrites the stored dark flag.
        if (Build.VERSION.SDK_INT >= 29 ) {
            if (osSettings.isDarkThemeByOs()) {
                if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                    osSettings.setDarkTheme(true);
                    darkTheme = true;
                } else {
                    osSettings.setDarkTheme(false);
                    darkTheme = false;
                }
            }
        }
    }

    private void setSystemBarsTheme() {
        Window window = activity.getWindow();
        PreferenceStore themeSettings = new PreferenceStore(activity);

        // status bar
        if (themeSettings.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }

        // navigation bar; light navigation bar icons need API 27
        if (Build.VERSION.SDK_INT < 27) {
            // Without the light-navigation flag, light mode here only sets a gray bar color and
            // leaves icon color unchanged.
            if (themeSettings.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else if (Build.VERSION.SDK_INT >= 27) {
            if (themeSettings.isDarkTheme()) {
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

        // FLAG_SECURE blocks screenshots and display on non-secure screens; clearing it in the
        // other branch keeps the window in step with the config on every creation.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Both branches set the flag explicitly, so turning the preference off takes effect the
        // next time the activity is created.
        if (themeSettings.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void setOrientation() {
        // Unrecognized values fall through to the default full_user mode.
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
    }

    private void setLayoutDirection() {
        // Only the exact string "rtl" selects right-to-left; it is set on the decor view before
        // setContentView, so inflated views that inherit direction pick it up.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

}
