/*
 * Builds the contact-us screen. It settles light or dark theme from stored preferences, the app
 * config and the system night-mode resource, then styles the status bar, navigation bar, window
 * flags, orientation and layout direction. It then inflates and checks the layout and themes each
 * label, input and the submit card from the cached RootConfig. A multiplication captcha is drawn
 * from two random factors kept in fields. The submit card gets its click handler only after
 * OnlineDAO reports completion through its callback, and the cache repository opened in onCreate
 * is closed in onDestroy.
 */
package ir.almelix.mpapp.activities;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.binding.ContactUsViews;
import app.account.StyleUtil;
import app.ui.style.EditTextStyler;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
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

/**
 * Its state lives in public fields filled in onCreate. FinishContactUsTask and
 * ContactUsSubmitAction are handed this activity, so anything they read from it must already be
 * set before their listeners can fire.
 */
public class ContactUsActivity extends AppCompatActivity {

    public ContactUsActivity self;
    public ContactUsActivity context;
    public CacheRepository session;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public PreferenceStore preferences;
    public boolean darkTheme;
    public FontManager fontManager;
    public OnlineDAO onlineDao;
    /**
     * Captcha operands chosen once per activity instance in onCreate and shown in captcha_tv. A
     * new instance draws a new pair.
     */
    public int firstFactor, secondFactor;
    /**
     * Stays null until every required view of the layout has been found. After the check below it
     * is never null.
     */
    public ContactUsViews binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        context = this;
        session = new CacheRepository(context);
        preferences = new PreferenceStore(context);
        fontManager = new FontManager(context);

        // Repositories Init
        rootConfig = session.getRootConfig();
        // Everything below dereferences appConfig and appText without null checks, so if
        // getRootConfig returns null this line throws.
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        self.getLayoutInflater();
        new StringParser();

        // ForceLightOrDarkModeIfSelected
        self.getWindow();
        PreferenceStore themePreferences = new PreferenceStore(self);
        String darkThemeChangedByUser = themePreferences.getString("DarkThemeChangedByUser");
        // Theme defaults are seeded from the config only while the user has not changed the theme,
        // meaning the stored flag is empty or "0". Otherwise the stored dark-theme and
        // follow-system values are kept as they are.
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // The two depend_on_device modes differ only below API 29. There "but_yes" falls back
            // to dark and "but_no" to light. From API 29 both follow the system, and night_mode
            // resolving to "night" turns dark on. Example: "depend_on_device_but_yes" on API 28
            // gives follow-system false and dark true.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setDarkThemeFollowsSystem(true);
                    if (self.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setDarkThemeFollowsSystem(false);
                    themePreferences.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setDarkThemeFollowsSystem(true);
                    if (self.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setDarkThemeFollowsSystem(false);
                    themePreferences.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePreferences.setDarkThemeFollowsSystem(false);
                themePreferences.setDarkTheme(true);
            } else {
                themePreferences.setDarkThemeFollowsSystem(false);
                themePreferences.setDarkTheme(false);
            }
        }

        // DarkTheme
        darkTheme = preferences.isDarkTheme();

        // OS is Dark and App not change it
        PreferenceStore systemThemePreferences = new PreferenceStore(self);
        // On API 29+ with follow-system set, the night_mode resource overrides the stored choice
        // and is written back. This happens before the window styling below, which reads
        // isDarkTheme from another PreferenceStore instance.
        boolean dark = darkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29 && systemThemePreferences.isDarkThemeFollowsSystem()) {
            if (self.getResources().getString(R.string.night_mode).equals("night")) {
                systemThemePreferences.setDarkTheme(true);
                dark = true;
            } else {
                systemThemePreferences.setDarkTheme(false);
                dark = false;
            }
        }
        darkTheme = dark;

        // OnActivityCreate
        AppConfig finalAppConfig1 = appConfig;
        Window window = self.getWindow();
        PreferenceStore windowPreferences = new PreferenceStore(self);

        // SetAndroidStatusBarColor
        if (windowPreferences.isDarkTheme()) {
            View decorView = window.getDecorView();
            // Dark theme clears bit 0x2000 (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) so the status
            // bar icons are drawn light. The rest of the styling is left to
            // StatusBarHelper.applyDark with the masked value.
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x2000, finalAppConfig1, window);
        } else if (finalAppConfig1.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            // Light mode "1" sets the light-status-bar flag so icons turn dark, and uses a white
            // bar, since -1 is 0xFFFFFFFF.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            window.setStatusBarColor(-1);
        } else {
            // Neither dark theme nor light mode "1": the bar color comes from the config.
            StatusBarTheme.applyStatusBarColor(finalAppConfig1, window);
        }

        // SetAndroidNavigationBarColor
        if (sdkInt < 27) {
            if (windowPreferences.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(finalAppConfig1, window);
            } else if (finalAppConfig1.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(finalAppConfig1, window);
            }
        } else if (sdkInt >= 27) {
            if (windowPreferences.isDarkTheme()) {
                View decorView = window.getDecorView();
                // From API 27, dark theme clears bit 0x10
                // (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) before delegating. Light mode "1"
                // sets that bit and uses a white bar, mirroring the status bar handling.
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x10, finalAppConfig1, window);
            } else if (finalAppConfig1.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(finalAppConfig1, window);
            }
        }

        // SetAppScreenShotForbidden
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(finalAppConfig1, "1")) {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which blocks screenshots and screen
            // recording. It is set when the config matches "1" and cleared otherwise.
            window.addFlags(8192);
        } else {
            window.clearFlags(8192);
        }

        // SetAppKeepLight
        if (windowPreferences.isKeepScreenOn()) {
            // 128 is FLAG_KEEP_SCREEN_ON, driven by the user's stored preference rather than the
            // config.
            window.addFlags(128);
        } else {
            window.clearFlags(128);
        }
        // END OnActivityCreate

        // SetScreenOrientationByAppConfig
        String orientationLimit = appConfig.getOrientationLimit();
        // Values passed are ActivityInfo constants: 10 full sensor, 1 portrait, 0 landscape, 13
        // full user.
        switch (orientationLimit) {
            case "full_sensor":
                self.setRequestedOrientation(10);
                break;
            case "portrait":
                self.setRequestedOrientation(1);
                break;
            case "landscape":
                self.setRequestedOrientation(0);
                break;
            case "full_user":
            default:
                // "full_user" and any unrecognised value, including an empty one, both get
                // full-user orientation.
                self.setRequestedOrientation(13);
                break;
        }

        // SetLTRorRTL
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            // 1 is View.LAYOUT_DIRECTION_RTL and 0 is LTR. Only the exact string "rtl" selects
            // right-to-left.
            self.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            self.getWindow().getDecorView().setLayoutDirection(0);
        }

        // Binding
        View root = getLayoutInflater().inflate(R.layout.activity_contact_us, null, false);
        ContactUsViews views = null;
        // Hand-rolled view binding. Each required child is looked up in turn, and id always holds
        // the last id tried. A missing view stops the chain there, so the exception below names
        // the first missing one. Example: if captcha_tv is absent, views stays null, id is
        // R.id.captcha_tv, and the message ends with that resource name.
        int id = R.id.actionbar;
        LinearLayout actionbar = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (actionbar != null) {
            id = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (actionbarTitle != null) {
                id = R.id.back_icon;
                IconicsImageView backIcon = (IconicsImageView) ViewBindings.findChildViewById(root, id);
                if (backIcon != null) {
                    id = R.id.captcha_et;
                    EditText captchaEt = (EditText) ViewBindings.findChildViewById(root, id);
                    if (captchaEt != null) {
                        id = R.id.captcha_tv;
                        TextView captchaTv = (TextView) ViewBindings.findChildViewById(root, id);
                        if (captchaTv != null) {
                            id = R.id.header_tv;
                            TextView headerTv = (TextView) ViewBindings.findChildViewById(root, id);
                            if (headerTv != null) {
                                id = R.id.loading;
                                AVLoadingIndicatorView loading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(root, id);
                                if (loading != null) {
                                    id = R.id.phone_email_et;
                                    EditText phoneEmailEt = (EditText) ViewBindings.findChildViewById(root, id);
                                    if (phoneEmailEt != null) {
                                        id = R.id.phone_email_tv;
                                        TextView phoneEmailTv = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (phoneEmailTv != null) {
                                            // The root view itself is the main layout, so the
                                            // layout file must have a LinearLayout at its root or
                                            // this cast throws.
                                            LinearLayout mainLayout = (LinearLayout) root;
                                            id = R.id.subject_et;
                                            EditText subjectEt = (EditText) ViewBindings.findChildViewById(root, id);
                                            if (subjectEt != null) {
                                                id = R.id.subject_tv;
                                                TextView subjectTv = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (subjectTv != null) {
                                                    id = R.id.submit_card;
                                                    CardView submitCard = (CardView) ViewBindings.findChildViewById(root, id);
                                                    if (submitCard != null) {
                                                        id = R.id.submit_text;
                                                        TextView submitText = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (submitText != null) {
                                                            id = R.id.text_et;
                                                            EditText textEt = (EditText) ViewBindings.findChildViewById(root, id);
                                                            if (textEt != null) {
                                                                id = R.id.text_tv;
                                                                TextView textTv = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (textTv != null) {
                                                                    // The root layout is passed twice, once as the
                                                                    // binding's root and once as its mainLayout field.
                                                                    views = new ContactUsViews(mainLayout, actionbar,
                                                                            actionbarTitle, backIcon, captchaEt, captchaTv,
                                                                            headerTv, loading, phoneEmailEt, phoneEmailTv,
                                                                            mainLayout, subjectEt, subjectTv, submitCard,
                                                                            submitText, textEt, textTv);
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
                        }
                    }
                }
            }
        }
        if (views == null) {
            // Turns the failing id into its resource name for the message. It runs only when some
            // findChildViewById returned null.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = views;

        // SetContentViewAfterInitAndChecks
        setContentView(binding.mainLayout);

        // SetTitle
        binding.actionbarTitle.setText(appText.getContactUs());

        // BackHandler
        AppUtil.styleActionBar(context, appConfig, fontManager, darkTheme, binding.backIcon, binding.actionbarTitle, binding.actionbar);
        // The back icon finishes through FinishContactUsTask, which holds a reference to this
        // activity.
        binding.backIcon.setOnClickListener(new FinishContactUsTask(this));

        // Screen Background
        binding.mainLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 3));

        // Loading
        binding.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.loading);
        // The loading indicator gets its model and color up front but starts hidden (GONE).
        binding.loading.setVisibility(View.GONE);

        // Drawables
        GradientDrawable gdEtRadius = new GradientDrawable();
        // One rounded drawable is shared by the captcha, phone/email and subject inputs. The
        // message input gets its own drawable below, built the same way.
        gdEtRadius.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdEtRadius.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 5));

        // NOTE
        TextUtil.applyFont(appConfig, fontManager, false, binding.headerTv);
        binding.headerTv.setTextColor(AppUtil.getThemedColor(self, appConfig.getAppEnvironmentTextColor(), darkTheme, 2));
        binding.headerTv.setText(appText.getContactUsNote());

        // EmailOrPhone
        TextUtil.applyFont(appConfig, fontManager, false, binding.phoneEmailTv);
        binding.phoneEmailTv.setTextColor(AppUtil.getThemedColor(self, appConfig.getAppEnvironmentTextColor(), darkTheme, 2));
        binding.phoneEmailTv.setText(appText.getEmailOrPhone());

        // Subject
        TextUtil.applyFont(appConfig, fontManager, false, binding.subjectTv);
        binding.subjectTv.setTextColor(AppUtil.getThemedColor(self, appConfig.getAppEnvironmentTextColor(), darkTheme, 2));
        binding.subjectTv.setText(appText.getSubject());

        // Message
        TextUtil.applyFont(appConfig, fontManager, false, binding.textTv);
        binding.textTv.setTextColor(AppUtil.getThemedColor(self, appConfig.getAppEnvironmentTextColor(), darkTheme, 2));
        binding.textTv.setText(appText.getMessageText());

        // Captcha
        firstFactor = AppUtil.randomInt(2, 5);
        secondFactor = AppUtil.randomInt(1, 7);
        TextUtil.applyFont(appConfig, fontManager, false, binding.captchaTv);
        binding.captchaTv.setTextColor(AppUtil.getThemedColor(self, appConfig.getAppEnvironmentTextColor(), darkTheme, 2));
        // The prompt is formatted first and then passed through localizeDigits, so the digit
        // conversion applies to the already inserted numbers.
        binding.captchaTv.setText(AppUtil.localizeDigits(appConfig, String.format(appText.getMultiplyXInXIs(), firstFactor, secondFactor)));

        // EditTexts
        // Captcha
        EditTextStyler.applyFont(appConfig, fontManager, false, binding.captchaEt);
        binding.captchaEt.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        // Same GradientDrawable instance as the phone/email and subject inputs.
        binding.captchaEt.setBackground(gdEtRadius);

        // Phone Or Email
        EditTextStyler.applyFont(appConfig, fontManager, false, binding.phoneEmailEt);
        binding.phoneEmailEt.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        binding.phoneEmailEt.setBackground(gdEtRadius);

        // Subject
        EditTextStyler.applyFont(appConfig, fontManager, false, binding.subjectEt);
        binding.subjectEt.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        binding.subjectEt.setBackground(gdEtRadius);

        // Message
        GradientDrawable gdBig = new GradientDrawable();
        // Same radius and color as the shared input drawable, but a separate instance for the
        // message box.
        gdBig.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdBig.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 5));
        EditTextStyler.applyFont(appConfig, fontManager, false, binding.textEt);
        binding.textEt.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        binding.textEt.setBackground(gdBig);

        // Button
        TextUtil.applyFont(appConfig, fontManager, true, binding.submitText);
        // The submit text uses the bold font variant, passing true where all other views pass
        // false.
        binding.submitText.setText(appText.getSendMessage());
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.submitText);
        // The card color and the radius shared with the inputs make up the button look. The button
        // has no click handler until the DAO callback below runs.
        ViewHelper.applyCardColor(appConfig, binding.submitCard);
        binding.submitCard.setRadius(AppConfigRadius.cardRadius(appConfig));

        // INIT API DAO
        onlineDao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {
            // Wires sending only after the DAO is ready. ContactUsSubmitAction receives this
            // activity, which holds the captcha factors and the bound inputs.
            @Override
            public final void onComplete() {
                // Send Button
                binding.submitCard.setOnClickListener(new ContactUsSubmitAction(ContactUsActivity.this));
            }

            // On failure only a toast with the message is shown. The submit card stays without a
            // click handler for this instance.
            @Override
            public final void onError(String message) {
                AppUtil.showToast(context, "Error: " + message);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate ended before the cache repository was
        // assigned.
        if (session != null) {
            session.closeDatabase();
        }
    }
}
