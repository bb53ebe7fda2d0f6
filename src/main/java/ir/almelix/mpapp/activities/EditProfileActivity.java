/*
 * Runs a profile-editing screen for a signed-in user. onCreate settles the dark or light theme
 * from saved preferences, app config and the system night mode, then uses it to style the system
 * bars, window flags, orientation, layout direction and every field of the inflated layout. It
 * then creates an OnlineDAO whose completion callback fills the form from the cached user object
 * and attaches the save and edit listeners, or shows a login dialog when no login data is cached.
 * requestChange reads the current phone or email and its verify flag, then either opens a dialog
 * to enter a new value or goes straight to showOtpDialog, which encrypts the value asynchronously
 * and hands the dialog views to a callback object. The public fields are the shared state;
 * nativeStringParser and userObject are set only inside that completion callback, so both dialog
 * methods depend on it having run first.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import bindings.ChangePhoneEmailRequestBinding;
import app.ui.binding.EditProfileViews;
import app.ui.binding.OtpDialogViews;
import ir.almelix.mpapp.App;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.AlmelixSpinner;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.City;
import ir.almelix.mpapp.models.Province;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.UserObject;
import app.account.StyleUtil;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.style.EditTextStyler;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state is kept in public fields so that separate listener and callback classes, each built
 * with this activity, can read the config, texts, views and user data.
 */
public class EditProfileActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Receives the province names in the order they appear in provinces.json; the province spinner
     * is given this same list object.
     */
    public final ArrayList<String> provinceNames = new ArrayList<>();

    /**
     * Holds only the cities whose province id matches the user's saved province, and stays empty
     * when no province is saved, which is when the city spinner shows its "select province first"
     * message.
     */
    public final ArrayList<String> cityNames = new ArrayList<>();

    /**
     * Built by hand in onCreate before setContentView; it is null before that, and confirmExit
     * reads binding.saveLoading from it.
     */
    public EditProfileViews binding;

    public AppConfig appConfig;
    public FontManager fontManager;
    public LayoutInflater layoutInflater;
    /**
     * context and activity both point to this same instance; the code uses them interchangeably.
     */
    public EditProfileActivity context;
    public EditProfileActivity activity;
    public PreferenceStore preferences;
    public AppText appText;
    public CacheRepository session;
    public RootConfig rootConfig;
    /**
     * Assigned only in the logged-in branch of the OnlineDAO completion callback; requestChange
     * dereferences it, so it needs that branch to have run.
     */
    public UserObject userObject;
    public List<Province> provinces;
    /**
     * Loaded only when the user already has a saved province; otherwise it stays null.
     */
    public List<City> cities;
    public OnlineDAO onlineDao;
    /**
     * Created in the completion callback with onlineDao; showOtpDialog calls encryptAsync on it,
     * so an OTP dialog cannot open before the callback has run.
     */
    public NativeStringParser nativeStringParser;
    /**
     * The final theme decision, including the system night mode when following the system is
     * enabled; most colour lookups in this class pass it along.
     */
    public boolean darkTheme;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtil.handleActivityResult(requestCode, resultCode, preferences, context);
    }

    @Override
    public final void onBackPressed() {
        confirmExit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;

        // The root config is read synchronously from the cache repository, so appConfig and
        // appText are ready before any view is styled.
        session = new CacheRepository(this);
        preferences = new PreferenceStore(activity);

        fontManager = new FontManager(activity);

        rootConfig = session.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        layoutInflater = context.getLayoutInflater();

        // initial dark theme state, unless the user has changed it
        PreferenceStore themePreferences = new PreferenceStore(context);
        // An empty string or "0" means the user has not toggled the theme themselves, so the
        // config default is written into the preferences; any other value leaves the user's choice
        // untouched.
        String changedByUser = themePreferences.getString("DarkThemeChangedByUser");
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            String startWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // The two "depend_on_device" values differ only below API 29. On API 29 and later both
            // follow the system and take dark from the night_mode string resource being "night".
            // On API 28, "depend_on_device_but_no" gives light and "depend_on_device_but_yes"
            // gives dark, with system following off.
            if (startWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setFollowSystemTheme(true);
                    themePreferences.setDarkTheme(context.getResources().getString(R.string.night_mode).equals("night"));
                } else {
                    themePreferences.setFollowSystemTheme(false);
                    themePreferences.setDarkTheme(true);
                }
            } else if (startWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setFollowSystemTheme(true);
                    themePreferences.setDarkTheme(context.getResources().getString(R.string.night_mode).equals("night"));
                } else {
                    themePreferences.setFollowSystemTheme(false);
                    themePreferences.setDarkTheme(false);
                }
            } else if (startWithDarkTheme.equals("yes")) {
                themePreferences.setFollowSystemTheme(false);
                themePreferences.setDarkTheme(true);
            } else {
                themePreferences.setFollowSystemTheme(false);
                themePreferences.setDarkTheme(false);
            }
        }

        // Reads the preference just written above, then, on API 29 and later with system following
        // enabled, replaces it with the current night_mode resource value. For example,
        // follow-system on and the resource reads "night" gives true, and that true is also
        // written back to the preferences.
        darkTheme = preferences.isDarkTheme();
        PreferenceStore systemThemePreferences = new PreferenceStore(context);
        boolean dark = darkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29 && systemThemePreferences.isFollowSystemTheme()) {
            if (context.getResources().getString(R.string.night_mode).equals("night")) {
                systemThemePreferences.setDarkTheme(true);
                dark = true;
            } else {
                systemThemePreferences.setDarkTheme(false);
                dark = false;
            }
        }
        darkTheme = dark;

        // barPreferences reads isDarkTheme after the write above, so the bar styling agrees with
        // darkTheme even when the system mode overrode the stored value.
        Window window = context.getWindow();
        PreferenceStore barPreferences = new PreferenceStore(context);
        if (barPreferences.isDarkTheme()) {
            View decorView = window.getDecorView();
            // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light status icons on the dark bar;
            // the adjusted flags are passed to StatusBarHelper.applyDark together with the window.
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 only colours are set and no system-UI flag is changed, so the light option
        // paints a grey bar rather than a white one.
        if (sdkInt < 27) {
            if (barPreferences.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else if (sdkInt >= 27) {
            // From API 27 on, the navigation bar follows the status bar pattern: dark clears
            // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, and light sets it and uses white.
            if (barPreferences.isDarkTheme()) {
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
        // The secure flag is both added and cleared, so the window always matches the current
        // screenshot policy instead of keeping a flag from earlier.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keep-screen-on also follows the preference in both directions.
        if (barPreferences.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Any orientation value not listed falls back to the same full-user rotation as
        // "full_user".
        switch (appConfig.getOrientationLimit()) {
            case "full_user":
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
            case "full_sensor":
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        // Only the exact value "rtl" mirrors the layout; any other value gives left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            context.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            context.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The layout is inflated with no parent and later set as the content view; each
        // requireChild call throws at once, naming the resource id, if the layout lacks that view.
        View view = getLayoutInflater().inflate(R.layout.activity_edit_profile, null, false);
        LinearLayout actionbar = requireChild(view, R.id.actionbar);
        TextView actionbarTitle = requireChild(view, R.id.actionbar_title);
        IconicsImageView backIcon = requireChild(view, R.id.back_icon);
        TextView dataEmail = requireChild(view, R.id.data_email);
        LinearLayout dataEnterRoot = requireChild(view, R.id.data_enter_root);
        TextView dataPhone = requireChild(view, R.id.data_phone);
        CardView editBtnCardEmail = requireChild(view, R.id.edit_btn_card_email);
        CardView editBtnCardPhone = requireChild(view, R.id.edit_btn_card_phone);
        TextView editBtnTextEmail = requireChild(view, R.id.edit_btn_text_email);
        TextView editBtnTextPhone = requireChild(view, R.id.edit_btn_text_phone);
        EditText edittextAddress = requireChild(view, R.id.edittext_address);
        EditText edittextCreditCard = requireChild(view, R.id.edittext_credit_card);
        EditText edittextMelliCode = requireChild(view, R.id.edittext_melli_code);
        EditText edittextName = requireChild(view, R.id.edittext_name);
        EditText edittextPostalCode = requireChild(view, R.id.edittext_postal_code);
        IconicsImageView requiredStarAddress = requireChild(view, R.id.required_star_address);
        IconicsImageView requiredStarCity = requireChild(view, R.id.required_star_city);
        IconicsImageView requiredStarCreditCard = requireChild(view, R.id.required_star_credit_card);
        IconicsImageView requiredStarMelliCode = requireChild(view, R.id.required_star_melli_code);
        IconicsImageView requiredStarName = requireChild(view, R.id.required_star_name);
        IconicsImageView requiredStarPostalCode = requireChild(view, R.id.required_star_postal_code);
        IconicsImageView requiredStarProvince = requireChild(view, R.id.required_star_province);
        // The layout's root must be a LinearLayout for this cast to succeed.
        LinearLayout root = (LinearLayout) view;
        LinearLayout rootAddress = requireChild(view, R.id.root_address);
        LinearLayout rootCity = requireChild(view, R.id.root_city);
        LinearLayout rootCreditCard = requireChild(view, R.id.root_credit_card);
        LinearLayout rootEmail = requireChild(view, R.id.root_email);
        LinearLayout rootMelliCode = requireChild(view, R.id.root_melli_code);
        // The name row is only checked for presence and is not kept in the binding.
        requireChild(view, R.id.root_name);
        LinearLayout rootPhone = requireChild(view, R.id.root_phone);
        LinearLayout rootPostalCode = requireChild(view, R.id.root_postal_code);
        LinearLayout rootProvince = requireChild(view, R.id.root_province);
        CardView saveCard = requireChild(view, R.id.save_card);
        AVLoadingIndicatorView saveLoading = requireChild(view, R.id.save_loading);
        TextView saveText = requireChild(view, R.id.save_text);
        AlmelixSpinner spinnerCity = requireChild(view, R.id.spinner_city);
        AlmelixSpinner spinnerProvince = requireChild(view, R.id.spinner_province);
        TextView titleAddress = requireChild(view, R.id.title_address);
        TextView titleCity = requireChild(view, R.id.title_city);
        TextView titleCreditCard = requireChild(view, R.id.title_credit_card);
        TextView titleEmail = requireChild(view, R.id.title_email);
        TextView titleMelliCode = requireChild(view, R.id.title_melli_code);
        TextView titleName = requireChild(view, R.id.title_name);
        TextView titlePhone = requireChild(view, R.id.title_phone);
        TextView titlePostalCode = requireChild(view, R.id.title_postal_code);
        TextView titleProvince = requireChild(view, R.id.title_province);
        IconicsImageView verifyIconEmail = requireChild(view, R.id.verify_icon_email);
        IconicsImageView verifyIconPhone = requireChild(view, R.id.verify_icon_phone);
        TextView verifyTextEmail = requireChild(view, R.id.verify_text_email);
        TextView verifyTextPhone = requireChild(view, R.id.verify_text_phone);
        // root is passed twice, once as the binding's root view and once as its named root layout;
        // the argument order must match the EditProfileViews constructor exactly, because many
        // arguments share a type.
        binding = new EditProfileViews(root, actionbar, actionbarTitle, backIcon, dataEmail, dataEnterRoot, dataPhone,
                editBtnCardEmail, editBtnCardPhone, editBtnTextEmail, editBtnTextPhone, edittextAddress,
                edittextCreditCard, edittextMelliCode, edittextName, edittextPostalCode, requiredStarAddress,
                requiredStarCity, requiredStarCreditCard, requiredStarMelliCode, requiredStarName,
                requiredStarPostalCode, requiredStarProvince, root, rootAddress, rootCity, rootCreditCard, rootEmail,
                rootMelliCode, rootPhone, rootPostalCode, rootProvince, saveCard, saveLoading, saveText, spinnerCity,
                spinnerProvince, titleAddress, titleCity, titleCreditCard, titleEmail, titleMelliCode, titleName,
                titlePhone, titlePostalCode, titleProvince, verifyIconEmail, verifyIconPhone, verifyTextEmail,
                verifyTextPhone);
        // The views are styled after they are attached, and everything below reaches them through
        // binding.
        setContentView(root);

        binding.actionbarTitle.setText(appText.getEditProfile());
        AppUtil.styleActionBar(activity, appConfig, fontManager, darkTheme, binding.backIcon, binding.actionbarTitle, binding.actionbar);

        binding.backIcon.setOnClickListener(new ProfileSaveAction(this));

        // The last number passed to getThemedColor is forwarded as given
        // throughout this file. Each call keeps its own value, so a change to one field's shade
        // does not carry over to the others.
        binding.root.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getEditProfileBackgroundColor(), 5));

        // The save loader starts hidden; confirmExit later treats a visible loader as a save that
        // is still running.
        binding.saveCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getEditProfileSaveBtnColor()));
        binding.saveCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        ViewHelper.applyFont(appConfig, fontManager, false, binding.saveText);
        binding.saveText.setTextColor(AppUtil.parseColor(appConfig.getEditProfileSaveBtnTextColor()));
        binding.saveText.setText(appText.getSave());
        binding.saveLoading.setIndicatorColor(AppUtil.parseColor(appConfig.getEditProfileSaveBtnTextColor()));
        binding.saveLoading.setIndicator(appConfig.getLoadingModel());
        binding.saveLoading.setVisibility(View.GONE);

        ViewHelper.applyFont(appConfig, fontManager, false, binding.titleName);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.titlePhone);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.titleEmail);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.titleProvince);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.titleCity);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.titleAddress);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.titlePostalCode);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.titleMelliCode);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.titleCreditCard);

        // Every section title gets the same header colour and shade 5, so restyling one title
        // means changing only its own line.
        binding.titleName.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), darkTheme, 5));
        binding.titlePhone.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), darkTheme, 5));
        binding.titleEmail.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), darkTheme, 5));
        binding.titleProvince.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), darkTheme, 5));
        binding.titleCity.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), darkTheme, 5));
        binding.titleAddress.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), darkTheme, 5));
        binding.titlePostalCode.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), darkTheme, 5));
        binding.titleMelliCode.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), darkTheme, 5));
        binding.titleCreditCard.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), darkTheme, 5));

        binding.titleName.setText(appText.getName());
        binding.titlePhone.setText(appText.getPhone());
        binding.titleEmail.setText(appText.getEmail());
        binding.titleProvince.setText(appText.getProvince());
        binding.titleCity.setText(appText.getCity());
        binding.titleAddress.setText(appText.getPostalAddress());
        binding.titlePostalCode.setText(appText.getPostalCode());
        binding.titleMelliCode.setText(appText.getMelliCode());
        binding.titleCreditCard.setText(appText.getCreditCardNumber());

        // One GradientDrawable instance is shared as background by name, postal code, melli code,
        // credit card and both spinners; on Android a change to a shared drawable's state shows on
        // every view using it.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        drawable.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getEditProfileFieldsBgColor(), 3));

        // The address field gets its own drawable with the same radius and 2 dp stroke, so it can
        // be restyled without touching the other fields.
        GradientDrawable drawablePhone = new GradientDrawable();
        drawablePhone.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        drawablePhone.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getEditProfileFieldsBgColor(), 3));

        // A filled, strokeless shape marks the phone and email values as read-only displays; they
        // change only through the edit buttons.
        GradientDrawable drawableNonEdit = new GradientDrawable();
        drawableNonEdit.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        drawableNonEdit.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getEditProfileLockedFieldsBgColor(), 4));

        binding.dataPhone.setBackground(drawableNonEdit);
        binding.dataEmail.setBackground(drawableNonEdit);

        binding.edittextName.setBackground(drawable);
        binding.edittextAddress.setBackground(drawablePhone);
        binding.edittextPostalCode.setBackground(drawable);
        binding.edittextMelliCode.setBackground(drawable);
        binding.edittextCreditCard.setBackground(drawable);

        // The styler runs after each background is set; the boolean passed is false, as it is on
        // every other styler and font call in this file except the dialog headers.
        EditTextStyler.applyStyle(appConfig, fontManager, false, binding.edittextName);
        EditTextStyler.applyStyle(appConfig, fontManager, false, binding.edittextAddress);
        EditTextStyler.applyStyle(appConfig, fontManager, false, binding.edittextPostalCode);
        EditTextStyler.applyStyle(appConfig, fontManager, false, binding.edittextMelliCode);
        EditTextStyler.applyStyle(appConfig, fontManager, false, binding.edittextCreditCard);

        ViewHelper.applyFont(appConfig, fontManager, false, binding.dataPhone);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.verifyTextPhone);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.editBtnTextPhone);

        ViewHelper.applyFont(appConfig, fontManager, false, binding.dataEmail);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.verifyTextEmail);
        ViewHelper.applyFont(appConfig, fontManager, false, binding.editBtnTextEmail);

        binding.spinnerProvince.setBackground(drawable);
        // The province spinner takes the field text colour at shade 4, the hint colour at shade 1
        // for its unselected state and shade 5 for a selected item.
        binding.spinnerProvince.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));
        binding.spinnerProvince.setNotSelectedItemTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsHintColor(), darkTheme, 1));
        binding.spinnerProvince.setSelectedItemTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 5));
        binding.spinnerProvince.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));

        // The city spinner gets the same background, text and hint styling as the province
        // spinner, but no selected-item colour is set here.
        binding.spinnerCity.setBackground(drawable);
        binding.spinnerCity.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));
        binding.spinnerCity.setNotSelectedItemTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsHintColor(), darkTheme, 1));
        binding.spinnerCity.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));


        binding.editBtnCardEmail.setRadius(AppConfigRadius.cardRadius(appConfig));
        binding.editBtnCardPhone.setRadius(AppConfigRadius.cardRadius(appConfig));

        binding.dataPhone.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));
        binding.dataEmail.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));

        binding.edittextName.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));
        binding.edittextAddress.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));
        binding.edittextPostalCode.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));
        binding.edittextMelliCode.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));
        binding.edittextCreditCard.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));

        binding.requiredStarName.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
        binding.requiredStarProvince.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
        binding.requiredStarCity.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
        binding.requiredStarAddress.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
        binding.requiredStarPostalCode.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
        binding.requiredStarMelliCode.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
        binding.requiredStarCreditCard.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);

        // The name star is never hidden, while every other star starts hidden and only the
        // intensity checks below can show it again.
        binding.requiredStarProvince.setVisibility(View.GONE);
        binding.requiredStarCity.setVisibility(View.GONE);
        binding.requiredStarAddress.setVisibility(View.GONE);
        binding.requiredStarPostalCode.setVisibility(View.GONE);
        binding.requiredStarMelliCode.setVisibility(View.GONE);
        binding.requiredStarCreditCard.setVisibility(View.GONE);

        // Each intensity value works the same way: "0" hides the whole row, "2" shows the required
        // star, and any other value, such as "1", keeps the row visible with no star.
        if (appConfig.getEditProfileProvinceAndCityFieldIntensity().equals("0")) {
            binding.rootProvince.setVisibility(View.GONE);
            binding.rootCity.setVisibility(View.GONE);
        } else if (appConfig.getEditProfileProvinceAndCityFieldIntensity().equals("2")) {
            binding.requiredStarProvince.setVisibility(View.VISIBLE);
            binding.requiredStarCity.setVisibility(View.VISIBLE);
        }

        if (appConfig.getEditProfileAddressFieldIntensity().equals("0")) {
            binding.rootAddress.setVisibility(View.GONE);
        } else if (appConfig.getEditProfileAddressFieldIntensity().equals("2")) {
            binding.requiredStarAddress.setVisibility(View.VISIBLE);
        }

        if (appConfig.getEditProfilePostalCodeFieldIntensity().equals("0")) {
            binding.rootPostalCode.setVisibility(View.GONE);
        } else if (appConfig.getEditProfilePostalCodeFieldIntensity().equals("2")) {
            binding.requiredStarPostalCode.setVisibility(View.VISIBLE);
        }

        if (appConfig.getEditProfileMelliCodeFieldIntensity().equals("0")) {
            binding.rootMelliCode.setVisibility(View.GONE);
        } else if (appConfig.getEditProfileMelliCodeFieldIntensity().equals("2")) {
            binding.requiredStarMelliCode.setVisibility(View.VISIBLE);
        }

        if (appConfig.getEditProfileCreditCardFieldIntensity().equals("0")) {
            binding.rootCreditCard.setVisibility(View.GONE);
        } else if (appConfig.getEditProfileCreditCardFieldIntensity().equals("2")) {
            binding.requiredStarCreditCard.setVisibility(View.VISIBLE);
        }

        // These texts and colours are placeholders until the completion callback rewrites them
        // from the real verify state.
        binding.verifyTextPhone.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));
        binding.verifyTextEmail.setTextColor(AppUtil.getThemedColor(context, appConfig.getEditProfileFieldsTextColor(), darkTheme, 4));

        binding.verifyTextPhone.setText(appText.getPhoneIsVerified());
        binding.verifyTextEmail.setText(appText.getEmailIsNotVerified());

        // The form is filled only inside onComplete; until then the fields show their empty styled
        // state and the save and edit cards have no click listeners.
        onlineDao = new OnlineDAO(appText, appConfig, activity, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {
                // Without cached login data nothing is filled in and the login dialog is shown
                // instead.
                if (session.hasLoginData()) {
                    nativeStringParser = new NativeStringParser(context, onlineDao);
                    // The user object is read from a fresh getRootConfig call on the session
                    // rather than from the rootConfig field captured in onCreate.
                    userObject = session.getRootConfig().getUserObject();

                    // Phone has three states checked in this order: blank after trimming
                    // (whitespace alone counts) means not inserted, with an add button in change
                    // colours; verify flag 1 means verified, with a check icon and a change
                    // button; any other flag means not verified, with a verify button in verify
                    // colours. For example, "0912" with flag 0 gives the close icon and the verify
                    // button.
                    if (userObject.getPhone().trim().equals("")) {
                        binding.verifyIconPhone.setIcon(AppUtil.getIcon("close"));
                        binding.verifyIconPhone.setColorFilter(AppUtil.parseColor(appConfig.getEditProfileNonVerifiedIconColor()), PorterDuff.Mode.SRC_IN);
                        binding.verifyTextPhone.setTextColor(AppUtil.parseColor(appConfig.getEditProfileNonVerifiedIconColor()));
                        binding.verifyTextPhone.setText(appText.getPhoneIsNotInserted());
                        binding.editBtnTextPhone.setText(appText.getAddPhone());
                        binding.editBtnCardPhone.setCardBackgroundColor(AppUtil.parseColor(appConfig.getEditProfileChangeBtnColor()));
                        binding.editBtnTextPhone.setTextColor(AppUtil.parseColor(appConfig.getEditProfileChangeBtnTextColor()));
                    } else if (userObject.getPhoneVerify() == 1) {
                        binding.verifyIconPhone.setIcon(AppUtil.getIcon("check_all"));
                        binding.verifyIconPhone.setColorFilter(AppUtil.parseColor(appConfig.getEditProfileVerifiedIconColor()), PorterDuff.Mode.SRC_IN);
                        binding.verifyTextPhone.setTextColor(AppUtil.parseColor(appConfig.getEditProfileVerifiedIconColor()));
                        binding.verifyTextPhone.setText(appText.getPhoneIsVerified());
                        binding.editBtnTextPhone.setText(appText.getChangePhone());
                        binding.editBtnCardPhone.setCardBackgroundColor(AppUtil.parseColor(appConfig.getEditProfileChangeBtnColor()));
                        binding.editBtnTextPhone.setTextColor(AppUtil.parseColor(appConfig.getEditProfileChangeBtnTextColor()));
                    } else {
                        binding.verifyIconPhone.setIcon(AppUtil.getIcon("close"));
                        binding.verifyIconPhone.setColorFilter(AppUtil.parseColor(appConfig.getEditProfileNonVerifiedIconColor()), PorterDuff.Mode.SRC_IN);
                        binding.verifyTextPhone.setTextColor(AppUtil.parseColor(appConfig.getEditProfileNonVerifiedIconColor()));
                        binding.verifyTextPhone.setText(appText.getPhoneIsNotVerified());
                        binding.editBtnTextPhone.setText(appText.getVerifyPhone());
                        binding.editBtnCardPhone.setCardBackgroundColor(AppUtil.parseColor(appConfig.getEditProfileVerifyBtnColor()));
                        binding.editBtnTextPhone.setTextColor(AppUtil.parseColor(appConfig.getEditProfileVerifyBtnTextColor()));
                    }

                    // Email uses the same three-state order and colours as phone, with its own
                    // texts.
                    if (userObject.getEmail().trim().equals("")) {
                        binding.verifyIconEmail.setIcon(AppUtil.getIcon("close"));
                        binding.verifyIconEmail.setColorFilter(AppUtil.parseColor(appConfig.getEditProfileNonVerifiedIconColor()), PorterDuff.Mode.SRC_IN);
                        binding.verifyTextEmail.setTextColor(AppUtil.parseColor(appConfig.getEditProfileNonVerifiedIconColor()));
                        binding.verifyTextEmail.setText(appText.getEmailIsNotInserted());
                        binding.editBtnTextEmail.setText(appText.getAddEmail());
                        binding.editBtnCardEmail.setCardBackgroundColor(AppUtil.parseColor(appConfig.getEditProfileChangeBtnColor()));
                        binding.editBtnTextEmail.setTextColor(AppUtil.parseColor(appConfig.getEditProfileChangeBtnTextColor()));
                    } else if (userObject.getEmailVerify() == 1) {
                        binding.verifyIconEmail.setIcon(AppUtil.getIcon("check_all"));
                        binding.verifyIconEmail.setColorFilter(AppUtil.parseColor(appConfig.getEditProfileVerifiedIconColor()), PorterDuff.Mode.SRC_IN);
                        binding.verifyTextEmail.setTextColor(AppUtil.parseColor(appConfig.getEditProfileVerifiedIconColor()));
                        binding.verifyTextEmail.setText(appText.getEmailIsVerified());
                        binding.editBtnTextEmail.setText(appText.getChangeEmail());
                        binding.editBtnCardEmail.setCardBackgroundColor(AppUtil.parseColor(appConfig.getEditProfileChangeBtnColor()));
                        binding.editBtnTextEmail.setTextColor(AppUtil.parseColor(appConfig.getEditProfileChangeBtnTextColor()));
                    } else {
                        binding.verifyIconEmail.setIcon(AppUtil.getIcon("close"));
                        binding.verifyIconEmail.setColorFilter(AppUtil.parseColor(appConfig.getEditProfileNonVerifiedIconColor()), PorterDuff.Mode.SRC_IN);
                        binding.verifyTextEmail.setTextColor(AppUtil.parseColor(appConfig.getEditProfileNonVerifiedIconColor()));
                        binding.verifyTextEmail.setText(appText.getEmailIsNotVerified());
                        binding.editBtnTextEmail.setText(appText.getVerifyEmail());
                        binding.editBtnCardEmail.setCardBackgroundColor(AppUtil.parseColor(appConfig.getEditProfileVerifyBtnColor()));
                        binding.editBtnTextEmail.setTextColor(AppUtil.parseColor(appConfig.getEditProfileVerifyBtnTextColor()));
                    }

                    binding.edittextName.setText(userObject.getName());

                    // "hybrid" signup shows both rows; otherwise "phone" shows only the phone row,
                    // and any other value shows only the email row.
                    if ((appConfig.getSignupHybridOrLegacy().equals("hybrid"))) {
                        binding.rootPhone.setVisibility(View.VISIBLE);
                        binding.rootEmail.setVisibility(View.VISIBLE);
                    } else if ((appConfig.getSignupPhoneOrEmail().equals("phone"))) {
                        binding.rootPhone.setVisibility(View.VISIBLE);
                        binding.rootEmail.setVisibility(View.GONE);
                    } else {
                        binding.rootPhone.setVisibility(View.GONE);
                        binding.rootEmail.setVisibility(View.VISIBLE);
                    }

                    binding.dataPhone.setText(userObject.getPhone());
                    binding.dataEmail.setText(userObject.getEmail());

                    // Province names come from the bundled provinces.json asset, appended in the
                    // order of the parsed list.
                    String jsonDataProvinces = AppUtil.readAssetFile(context, "provinces.json");
                    provinces = Province.fromJsonArray(jsonDataProvinces);
                    for (Province prov : provinces) {
                        provinceNames.add(prov.getName());
                    }

                    // The spinner receives the province list, its title text and an empty string
                    // for the last text argument.
                    binding.spinnerProvince.init(session, rootConfig, binding.root, context, provinceNames, appText.getProvince(), "", darkTheme);

                    // With a saved province, its id is looked up by exact name and only that
                    // province's cities are listed. For example, a saved province whose entry has
                    // id 8 lists only cities with provinceId 8; a name with no match falls back to
                    // id 1 in findProvinceId.
                    if (!userObject.getProvince().trim().equals("")) {
                        int provinceId = findProvinceId(userObject.getProvince(), provinces);
                        cityNames.clear();
                        String jsonDataCities = AppUtil.readAssetFile(context, "cities.json");
                        cities = City.fromJsonArray(jsonDataCities);
                        for (int i = 0; i < cities.size(); i++) {
                            if (cities.get(i).getProvinceId() == provinceId) {
                                cityNames.add(cities.get(i).getName());
                            }
                        }
                        // The saved province is shown as the spinner's text after the city list is
                        // built.
                        binding.spinnerProvince.setHardCodedStringData(userObject.getProvince());
                    }
                    // The city spinner is set up after cityNames is filled, so it starts with
                    // either the saved province's cities or an empty list.
                    binding.spinnerCity.init(session, rootConfig, binding.root, context, cityNames, appText.getCity(), "", darkTheme);
                    binding.spinnerCity.setMessageWhenListIsEmpty(appText.getPleaseSelectProvinceFirst());
                    // The saved city is shown even when no province is saved, since only the
                    // city's own value is checked here.
                    if (!userObject.getCity().trim().equals("")) {
                        binding.spinnerCity.setHardCodedStringData(userObject.getCity());
                    }

                    // The province listener is attached after the saved values are applied, and it
                    // gets the activity so it can reach the shared fields.
                    binding.spinnerProvince.setOnSpinnerItemSelect(new ProvinceSelectListener(activity));

                    binding.edittextAddress.setText(userObject.getAddress());
                    binding.edittextPostalCode.setText(userObject.getPostalCode());
                    binding.edittextMelliCode.setText(userObject.getMelliCode());
                    binding.edittextCreditCard.setText(userObject.getCreditCardNumber());

                    // The save and edit listeners are attached only on the logged-in path, so a
                    // signed-out user has no working buttons behind the login dialog.
                    binding.saveCard.setOnClickListener(new EditProfileSaveAction(activity));
                    binding.editBtnCardEmail.setOnClickListener(new EmailEditAction(activity));
                    binding.editBtnCardPhone.setOnClickListener(new PhoneEditAction(activity));

                } else {// not logged-in
                    DialogHelper d = new DialogHelper(
                            binding.root,
                            context,
                            session,
                            rootConfig
                    );
                    d.showLoginDialog(appText.getYouNeedLoginToAccessThis(), true);
                }
            }

            @Override
            public void onError(String error) {
                AppUtil.showToast(activity, "Error: " + error);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (session != null) {
            session.closeDatabase();
        }
    }

    /**
     * A visible save loader is the only signal of a save in progress. Then a warning dialog is
     * shown whose confirm button finishes the activity, while cancel and the empty-labelled
     * neutral button leave the user on the page. In every other case the activity finishes at
     * once.
     */
    public final void confirmExit() {
        if (binding.saveLoading.getVisibility() == View.VISIBLE) {// save btn progress is showing
            DialogHelper d = new DialogHelper(
                    binding.root,
                    context,
                    session,
                    rootConfig
            );
            d.showConfirmDialog(true,
                    appText.getWarning(),
                    appText.getDataWontSaveIfLeaveThisPage(),
                    appText.getExit(),
                    appText.getCancel(),
                    "",
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onNeutral() {
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * Opens a non-cancelable OTP dialog. It starts in its loading state while the phone or email
     * is encrypted, and the view bundle and dialog go to a callback object that takes it from
     * there. From requestChange, changeRequestType is the dialog choice 3.
     */
    public final void showOtpDialog(int changeRequestType, String changeRequestNature, String phoneOrEmail) {
        String dialogType = appConfig.getDialogType();
        int themeResId = AppUtil.getDialogTheme(dialogType, darkTheme);
        View view = layoutInflater.inflate(R.layout.dialog_change_phone_email_opt_verify, null, false);
        IconicsImageView closeIcon = requireChild(view, R.id.close);
        TextView description = requireChild(view, R.id.description);
        EditText editText = requireChild(view, R.id.edit_text);
        LinearLayout enterDataRoot = requireChild(view, R.id.enter_data_root);
        requireChild(view, R.id.header_box);
        TextView headerTv = requireChild(view, R.id.header_tv);
        AVLoadingIndicatorView loadingIcon = requireChild(view, R.id.loading_icon);
        LinearLayout loadingRoot = requireChild(view, R.id.loading_root);
        TextView loadingText = requireChild(view, R.id.loading_text);
        LinearLayout root = (LinearLayout) view;
        CardView submitCard = requireChild(view, R.id.submit_card);
        TextView submitText = requireChild(view, R.id.submit_text);
        OtpDialogViews viewBinding = new OtpDialogViews(root, closeIcon, description, editText, enterDataRoot,
                headerTv, loadingIcon, loadingRoot, loadingText, root, submitCard, submitText);
        Dialog dialog;
        if (dialogType.equals("bottom")) {
            dialog = new BottomSheetDialog(context, themeResId);
        } else {
            dialog = new Dialog(context, themeResId);
        }
        dialog.setContentView(root);
        // Because the dialog is not cancelable, back presses and outside touches do not close it;
        // only the close icon, through LeaveOtpConfirmTask, or the callbacks can.
        dialog.setCancelable(false);
        // The keyboard stays hidden when the dialog opens, since the input row is invisible while
        // the OTP is being sent.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Only the centred dialog style is widened to full screen width; a bottom sheet keeps its
        // own sizing.
        if (!dialogType.equals("bottom")) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A blank close-icon code hides the icon, but it is still styled and given its listener.
        if (appConfig.getDialogCloseIconCode().trim().equals("")) {
            closeIcon.setVisibility(View.GONE);
        }
        closeIcon.setIcon(AppUtil.getIcon(appConfig.getDialogCloseIconCode()));
        closeIcon.setColorFilter(AppUtil.parseColor(appConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
        closeIcon.setOnClickListener(new LeaveOtpConfirmTask(this, dialog));

        GradientDrawable drawable = new GradientDrawable();
        // For a bottom sheet only the top corners are rounded: the radii array holds x,y pairs in
        // the order top-left, top-right, bottom-right, bottom-left, so the first four values cover
        // the two top corners.
        if (dialogType.equals("bottom")) {
            float r = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, appConfig.getDialogCornerRadius()));
            drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        } else {
            drawable.setCornerRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, appConfig.getDialogCornerRadius())));
        }
        drawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentBackgroundOfDialogs(), 4));
        root.setBackground(drawable);

        // The loading overlay uses the same background as the dialog, so it covers the input row
        // behind it.
        loadingRoot.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppEnvironmentBackgroundOfDialogs(), 4));

        ViewHelper.applyFont(appConfig, fontManager, true, headerTv);
        headerTv.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), darkTheme, 5));

        ViewHelper.applyFont(appConfig, fontManager, false, description);
        description.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));

        ViewHelper.applyFont(appConfig, fontManager, false, loadingText);
        loadingText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));

        loadingIcon.setIndicator(appConfig.getLoadingModel());

        StyleUtil.applyLoaderColor(appConfig, loadingIcon);

        description.setText(appText.getEnterOtpInBox());

        // Only "phone" and "email" set a header text; any other nature leaves the header as the
        // layout defines it.
        int appFlag = App.UNSET;
        if (changeRequestNature.equals("phone")) {
            headerTv.setText(appText.getVerifyPhone());
        } else if (changeRequestNature.equals("email")) {
            headerTv.setText(appText.getVerifyEmail());
        }

        // The OTP field gets the same 2 dp stroke and radius as the profile fields, so both
        // dialogs match the main form.
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        drawable1.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getEditProfileFieldsBgColor(), 3));
        EditTextStyler.applyStyle(appConfig, fontManager, false, editText);
        editText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        editText.setHintTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
        editText.setBackground(drawable1);

        ViewHelper.applyCardColor(appConfig, submitCard);
        submitCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        submitText.setText(appText.getSubmitOtp());
        app.ui.style.ButtonTextStyler.apply(appConfig, submitText);
        submitText.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        // The submit listener receives the nature, the request type, the dialog and the original
        // value, alongside the views it needs.
        submitCard.setOnClickListener(new OtpVerifyAction(this, viewBinding, changeRequestNature, changeRequestType, dialog, phoneOrEmail));

        // Hiding the input with INVISIBLE rather than GONE keeps its space in the layout while the
        // loading row shows, for example "Sending OTP", then a newline, then the address being
        // verified.
        loadingRoot.setVisibility(View.VISIBLE);
        enterDataRoot.setVisibility(View.INVISIBLE);
        loadingText.setText(appText.getSendingOtp() + "\n" + phoneOrEmail);
        // This local has the same name as the field and refers to the same instance.
        EditProfileActivity activity = this;
        // "phone" uses the phone callback; every other nature, not only "email", uses the email
        // listener.
        if (changeRequestNature.equals("phone")) {
            nativeStringParser.encryptAsync(phoneOrEmail, new PhoneChangeCallback(activity, changeRequestType, viewBinding, dialog));
        } else {
            nativeStringParser.encryptAsync(phoneOrEmail, new EmailChangeListener(activity, changeRequestType, viewBinding, dialog));
        }

        // Text direction follows the same "rtl" rule as the activity's layout direction.
        if (dialog.getWindow() != null) {
            if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                DialogDirectionHelper.setDirection(dialog, View.LAYOUT_DIRECTION_RTL);
            } else {
                DialogDirectionHelper.setDirection(dialog, View.LAYOUT_DIRECTION_LTR);
            }
        }

        // The dialog is shown last, after every view has been styled and the encryption has been
        // started.
        dialog.show();
    }

    //  static helper methods:
    public static void requestChange(EditProfileActivity activity, String changeRequestNature) {
        int appFlag = App.UNSET;
        int changeRequestType;
        String phoneOrEmail;
        if (changeRequestNature.equals("phone")) {
            phoneOrEmail = activity.userObject.getPhone().trim();
            changeRequestType = activity.userObject.getPhoneVerify();
        } else {
            phoneOrEmail = activity.userObject.getEmail().trim();
            changeRequestType = activity.userObject.getEmailVerify();
        }

        boolean phoneIsEmpty = phoneOrEmail.equals("");
        boolean phoneIsVerified = changeRequestType == 1;
        int dialogChoice;
        if (phoneIsEmpty) {
            dialogChoice = 2;
        } else if (phoneIsVerified) {
            dialogChoice = 1;
        } else {
            dialogChoice = 3;
        }

        // Choices 1 and 2 need a new value typed in first, so they open the request dialog; choice
        // 3 goes straight to the OTP dialog.
        if (dialogChoice == 2 || dialogChoice == 1) {
            String dialogType = activity.appConfig.getDialogType();
            int themeResId = AppUtil.getDialogTheme(dialogType, activity.darkTheme);
            View view = activity.layoutInflater.inflate(R.layout.dialog_change_phone_email_request, null, false);
            IconicsImageView closeIcon = requireChild(view, R.id.close);
            TextView description = requireChild(view, R.id.description);
            EditText editText = requireChild(view, R.id.edit_text);
            requireChild(view, R.id.header_box);
            TextView headerTv = requireChild(view, R.id.header_tv);
            requireChild(view, R.id.loading);
            LinearLayout root = (LinearLayout) view;
            CardView submitCard = requireChild(view, R.id.submit_card);
            TextView submitText = requireChild(view, R.id.submit_text);
            TextView title = requireChild(view, R.id.title);
            ChangePhoneEmailRequestBinding viewBinding = new ChangePhoneEmailRequestBinding(root, closeIcon,
                    description, editText, headerTv, root, submitCard, submitText, title);
            Dialog dialog;
            if (dialogType.equals("bottom")) {
                dialog = new BottomSheetDialog(activity.context, themeResId);
            } else {
                dialog = new Dialog(activity.context, themeResId);
            }
            dialog.setContentView(root);
            // Unlike the OTP dialog, this request dialog can be cancelled by back press or an
            // outside touch, since nothing has been sent yet.
            dialog.setCancelable(true);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            if (!dialogType.equals("bottom")) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (activity.appConfig.getDialogCloseIconCode().trim().equals("")) {
                closeIcon.setVisibility(View.GONE);
            }
            closeIcon.setIcon(AppUtil.getIcon(activity.appConfig.getDialogCloseIconCode()));
            closeIcon.setColorFilter(AppUtil.parseColor(activity.appConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
            closeIcon.setOnClickListener(new DismissDialogAction3(dialog));
            GradientDrawable drawable = new GradientDrawable();
            if (dialogType.equals("bottom")) {
                // The same corner rule as in the OTP dialog: a bottom sheet rounds only the two
                // top corners, and other styles round all four.
                float r = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, activity.appConfig.getDialogCornerRadius()));
                drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
            } else {
                drawable.setCornerRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, activity.appConfig.getDialogCornerRadius())));
            }
            drawable.setColor(AppUtil.getThemedBackgroundColor(activity.appConfig, activity.context, activity.darkTheme, activity.appConfig.getAppEnvironmentBackgroundOfDialogs(), 4));
            root.setBackground(drawable);

            ViewHelper.applyFont(activity.appConfig, activity.fontManager, true, headerTv);
            headerTv.setTextColor(AppUtil.getThemedColor(activity.activity, activity.appConfig.getAppEnvironmentHeaderTextsColor(), activity.darkTheme, 5));

            ViewHelper.applyFont(activity.appConfig, activity.fontManager, false, description);
            description.setTextColor(AppUtil.getThemedColor(activity.activity, activity.appConfig.getAppEnvironmentTransparentTextColor(), activity.darkTheme, 3));

            ViewHelper.applyFont(activity.appConfig, activity.fontManager, true, title);
            title.setTextColor(AppUtil.getThemedColor(activity.activity, activity.appConfig.getAppEnvironmentTextColor(), activity.darkTheme, 5));

            // Choice and nature together pick the texts and keyboard type: change-phone,
            // change-email, add-phone or add-email. A nature other than "phone" or "email" matches
            // none and leaves the layout's defaults.
            if (dialogChoice == 1 && changeRequestNature.equals("phone")) {
                headerTv.setText(activity.appText.getChangePhone());
                title.setText(activity.appText.getNewPhone());
                // The email variation is combined with TYPE_CLASS_TEXT, while the phone
                // input uses TYPE_CLASS_PHONE.
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                description.setText(activity.appText.getNewPhoneDesc());
            } else if ((dialogChoice == 1) && (changeRequestNature.equals("email"))) {
                headerTv.setText(activity.appText.getChangeEmail());
                title.setText(activity.appText.getNewEmail());
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                description.setText(activity.appText.getNewEmailDesc());
            } else if ((dialogChoice == 2) && (changeRequestNature.equals("phone"))) {
                headerTv.setText(activity.appText.getAddPhone());
                title.setText(activity.appText.getPhone());
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                description.setText(activity.appText.getNewPhoneDesc());
            } else if ((dialogChoice == 2) && (changeRequestNature.equals("email"))) {
                headerTv.setText(activity.appText.getAddEmail());
                title.setText(activity.appText.getEmail());
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                description.setText(activity.appText.getNewEmailDesc());
            }

            GradientDrawable drawable1 = new GradientDrawable();
            drawable1.setCornerRadius(AppConfigRadius.cardRadius(activity.appConfig));
            drawable1.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(activity.appConfig, activity.activity, activity.darkTheme, activity.appConfig.getEditProfileFieldsBgColor(), 3));
            EditTextStyler.applyStyle(activity.appConfig, activity.fontManager, false, editText);
            editText.setTextColor(AppUtil.getThemedColor(activity.activity, activity.appConfig.getAppEnvironmentTextColor(), activity.darkTheme, 4));
            editText.setHintTextColor(AppUtil.getThemedColor(activity.activity, activity.appConfig.getAppEnvironmentTransparentTextColor(), activity.darkTheme, 2));
            editText.setBackground(drawable1);

            ViewHelper.applyCardColor(activity.appConfig, submitCard);
            submitCard.setRadius(AppConfigRadius.cardRadius(activity.appConfig));
            // The submit button sends an OTP; the OTP dialog's own submit button then verifies the
            // entered code.
            submitText.setText(activity.appText.getSendOtp());
            app.ui.style.ButtonTextStyler.apply(activity.appConfig, submitText);
            submitText.setTypeface(activity.fontManager.getTypeface(activity.appConfig.getFontOfAppEnvironment(), false));
            // The save listener receives dialogChoice, which here is 1 or 2, with the nature,
            // views and dialog.
            submitCard.setOnClickListener(new ProfileFieldSaveAction(activity, viewBinding, changeRequestNature, dialog, dialogChoice));
            AppConfig config = activity.appConfig;

            if (dialog.getWindow() != null) {
                if (config.getAppLayoutsDirection().equals("rtl")) {
                    DialogDirectionHelper.setDirection(dialog, View.LAYOUT_DIRECTION_RTL);
                } else {
                    DialogDirectionHelper.setDirection(dialog, View.LAYOUT_DIRECTION_LTR);
                }
            }
            // The dialog opens only after its texts, input type, colours and direction are all
            // set.
            dialog.show();
        } else {
            activity.showOtpDialog(dialogChoice, changeRequestNature, phoneOrEmail);
        }
    }

    /**
     * A linear search by exact, case-sensitive name where the first match wins. An empty list or
     * no match returns 1, so for example "Tehran" missing from the list yields 1 and the cities
     * with provinceId 1 are listed.
     */
    public static int findProvinceId(String provinceName, List<Province> provinces) {
        int id = 1;
        for (Province province : provinces) {
            if (province.getName().equals(provinceName)) {
                id = province.getId();
                break;
            }
        }
        return id;
    }

    // finds a child view of an inflated layout, failing like generated view bindings do
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireChild(View root, int id) {
        T child = (T) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
