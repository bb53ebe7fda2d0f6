/*
 * Builds and drives an account sign-up screen hosted by AccountActivity. onCreate loads the cached
 * root config, its app config and texts, and the dark-theme flag. onCreateView looks up every
 * required view, then shows, hides and styles the fields according to config flags and prefills
 * them from the fragment arguments. The submit card stays hidden until OnlineDAO calls onComplete;
 * after that, each tap runs validation for the current mode and posts a "User"/"register" request,
 * in either OTP or password mode. The binding and login fields set here are shared with the
 * anonymous listeners and with the helper actions and callbacks that receive this fragment.
 */
package app.account;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wang.avi.AVLoadingIndicatorView;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.binding.AccountRegisterBinding;

import androidx.core.widget.CompoundButtonCompat;
import app.ui.listeners.ClickAction;
import app.ui.style.EditTextStyler;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.ConfigAwareCallback;
import ir.almelix.mpapp.dataproviders.TextResponseCallback;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * The view and config fields stay null until onCreate and onCreateView have run. Any listener or
 * callback that reads them must not run before then.
 */
public class AccountRegisterFragment extends Fragment {
    // Data
    public AccountActivity accountActivity;
    /**
     * Same object as accountActivity, held as a plain FragmentActivity. It is the context for most
     * storage and AppUtil calls below.
     */
    public FragmentActivity activity;
    /**
     * Source of rootConfig, read once in onCreate; later config changes are not picked up by an
     * existing view.
     */
    public CacheRepository configProvider;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    /**
     * Read once in onCreate. Every themed color lookup in onCreateView takes it, so a theme switch
     * only shows once the view is rebuilt.
     */
    public boolean darkTheme;
    /**
     * Used here only to read the dark-theme preference.
     */
    public PreferenceStore connectivityChecker;
    public FontManager typefaceHelper;

    // Views
    public AccountRegisterBinding binding;

    // Objects
    public OnlineDAO onlineDAO;
    /**
     * The identifier the user signs up with, set just before the request is sent. It stays null
     * until a submit passes validation.
     */
    public String loginId;
    /**
     * Filled from the "type" argument. "username", "phone" and "email" pick which field gets
     * loginValue; an empty value means no prefill.
     */
    public String loginType = "";
    public String loginValue = "";
    /**
     * Copied into the password field only in password mode, and only when it is non-empty.
     */
    public String loginPassword = "";
    /**
     * When non-empty, ShowMessageTask is posted to run about one second after the view is built.
     */
    public String loginMessage = "";

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. Input
     * therefore comes through the arguments Bundle.
     */
    public AccountRegisterFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException when the host is not an AccountActivity, so this fragment can
        // only be attached there.
        accountActivity = (AccountActivity) getActivity();
        activity = getActivity();

        configProvider = new CacheRepository(activity);
        connectivityChecker = new PreferenceStore(activity);

        typefaceHelper = new FontManager(activity);

        accountActivity.getLayoutInflater();

        // Config is read synchronously from the cache. onCreateView assumes that rootConfig,
        // appConfig and appText are all non-null.
        rootConfig = configProvider.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        // Check dark theme or not
        darkTheme = connectivityChecker.isDarkTheme();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_account_register, container, false);

        // Look up the required views; a missing one is reported by its resource name
        int id;
        // Each lookup assigns id before searching, so a break leaves id on the missing view. The
        // code after the block turns that id into an exception naming the resource.
        missingId:
        {
            id = R.id.already_have_account_text;
            TextView alreadyHaveAccountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (alreadyHaveAccountText == null) {
                break missingId;
            }
            id = R.id.email;
            EditText emailField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) {
                break missingId;
            }
            id = R.id.header_image;
            ImageView headerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.header_tv;
            TextView headerTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerTv == null) {
                break missingId;
            }
            id = R.id.i_agree_checkbox;
            AppCompatCheckBox iAgreeCheckbox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iAgreeCheckbox == null) {
                break missingId;
            }
            id = R.id.i_agree_text;
            TextView iAgreeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iAgreeText == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.login_now_text;
            TextView loginNowText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loginNowText == null) {
                break missingId;
            }
            id = R.id.name;
            EditText nameField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }
            id = R.id.password;
            EditText passwordField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (passwordField == null) {
                break missingId;
            }
            id = R.id.phone;
            EditText phoneField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneField == null) {
                break missingId;
            }
            // The root view itself must be a LinearLayout. Any other root fails here with
            // ClassCastException, not with the missing-view error.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.rules_layout;
            LinearLayout rulesLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rulesLayout == null) {
                break missingId;
            }
            id = R.id.rules_text;
            TextView rulesText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rulesText == null) {
                break missingId;
            }
            id = R.id.submit_card;
            CardView submitCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (submitCard == null) {
                break missingId;
            }
            id = R.id.submit_text;
            TextView submitText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.username;
            EditText usernameField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (usernameField == null) {
                break missingId;
            }
            // rootLayout is passed twice, so binding.root and binding.rootLayout are the same
            // view.
            binding = new AccountRegisterBinding(rootLayout, alreadyHaveAccountText, emailField, headerImage,
                    headerTv, iAgreeCheckbox, iAgreeText, loadingView, loginNowText, nameField,
                    passwordField, phoneField, rootLayout, rulesLayout, rulesText,
                    submitCard, submitText, usernameField);

            // Get arguments
            Bundle arguments = getArguments();
            if (arguments != null) {
                String argType = arguments.getString("type");
                // The other three values are read only when "type" is present. Any of them can
                // still come back null except the password, which defaults to empty, and later
                // equals() calls on loginValue or loginMessage would then throw.
                if (argType != null) {
                    loginType = argType;
                    loginValue = arguments.getString("value");
                    loginPassword = arguments.getString("password", "");
                    loginMessage = arguments.getString("message");
                }
            }

            binding.headerTv.setText(appText.getRegister());
            TextUtil.applyFont(appConfig, typefaceHelper, true, binding.headerTv);
            binding.headerTv.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), darkTheme, 5));

            // Show pic
            if (appConfig.getAccountHeaderImage().length() < 2) {
                // Reached when the image string has fewer than two characters, for example "" or
                // "x", which counts as no image.
                binding.headerImage.setVisibility(View.GONE);
            } else {
                binding.headerImage.setVisibility(View.VISIBLE);
                AppUtil.loadImage(activity, appConfig.getAccountHeaderImage(), binding.headerImage, appConfig, darkTheme);
            }

            // This one drawable instance becomes the background of every visible text field below.
            // A later change to it shows on all of them at once.
            GradientDrawable wTextBackground = new GradientDrawable();
            wTextBackground.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
            wTextBackground.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
            wTextBackground.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, accountActivity, darkTheme, "#292b2c1c", 1));

            //-- Loading
            binding.loading.setIndicator(appConfig.getLoadingModel());
            StyleUtil.applyLoaderColor(appConfig, binding.loading);

            //-- Name
            if (appConfig.getSignupName().equals("1")) {
                // The name field is used only when the flag is exactly "1". Any other value hides
                // it, and validation then skips the name.
                binding.name.setHint(appText.getName());
                binding.name.setHintTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
                EditTextStyler.applyStyle(appConfig, typefaceHelper, false, binding.name);
                binding.name.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                binding.name.setBackground(wTextBackground);
            } else {
                binding.name.setVisibility(View.GONE);
            }

            //-- Username
            if (appConfig.getSignupPasswordOrOtp().equals("otp")) {
                // OTP sign-up needs no username or password, so both fields are hidden and never
                // validated.
                binding.password.setVisibility(View.GONE);
                binding.username.setVisibility(View.GONE);
            } else {
                // Username
                if (appConfig.getSignupUsername().equals("1")) {
                    binding.username.setHint(appText.getUsername());
                    binding.username.setHintTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
                    EditTextStyler.applyStyle(appConfig, typefaceHelper, false, binding.username);
                    binding.username.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                    binding.username.setBackground(wTextBackground);

                    // Prefill username
                    if (loginType.equals("username")) {
                        // Unlike the phone and email prefills, this copies loginValue even when it
                        // is empty, which leaves the field blank.
                        binding.username.setText(loginValue);
                    }
                } else {
                    binding.username.setVisibility(View.GONE);
                }

                // Password
                binding.password.setHint(appText.getPassword());
                binding.password.setHintTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
                EditTextStyler.applyStyle(appConfig, typefaceHelper, false, binding.password);
                binding.password.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                binding.password.setBackground(wTextBackground);

                // The password field is shown in every non-OTP mode.
                if (!loginPassword.equals("")) {
                    binding.password.setText(loginPassword);
                }
            }

            //-- Phone or email
            if (appConfig.getSignupPhoneOrEmail().equals("phone")) {
                // Exactly one of phone or email is visible: "phone" picks the phone field, and any
                // other value picks email.
                binding.phone.setVisibility(View.VISIBLE);
                binding.email.setVisibility(View.GONE);

                // Phone
                binding.phone.setHint(appText.getPhone());
                binding.phone.setHintTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
                EditTextStyler.applyStyle(appConfig, typefaceHelper, false, binding.phone);
                binding.phone.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                binding.phone.setBackground(wTextBackground);

                // Prefill phone
                if (loginType.equals("phone")) {
                    // Prefill needs both a matching type and a non-empty value.
                    if (!loginValue.equals("")) {
                        binding.phone.setText(loginValue);
                    }
                }
            } else {
                binding.phone.setVisibility(View.GONE);
                binding.email.setVisibility(View.VISIBLE);

                // Email
                binding.email.setHint(appText.getEmail());
                binding.email.setHintTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
                EditTextStyler.applyStyle(appConfig, typefaceHelper, false, binding.email);
                binding.email.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                binding.email.setBackground(wTextBackground);

                // Prefill email
                if (loginType.equals("email")) {
                    if (!loginValue.equals("")) {
                        binding.email.setText(loginValue);
                    }
                }
            }

            // submit
            ViewHelper.applyCardColor(appConfig, binding.submitCard);
            binding.submitCard.setRadius(AppConfigRadius.cardRadius(appConfig));
            binding.submitText.setText(appText.getRegister());
            app.ui.style.ButtonTextStyler.apply(appConfig, binding.submitText);
            TextUtil.applyFont(appConfig, typefaceHelper, false, binding.submitText);

            // Back to login
            TextUtil.applyFont(appConfig, typefaceHelper, false, binding.alreadyHaveAccountText);
            TextUtil.applyFont(appConfig, typefaceHelper, false, binding.loginNowText);

            StyleUtil.applyTextColor(appConfig, activity, darkTheme, 3, binding.alreadyHaveAccountText);

            binding.loginNowText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentClickableTextsColor(), darkTheme, 5));

            // set Text
            binding.alreadyHaveAccountText.setText(appText.getAlreadyHaveAccount());
            binding.loginNowText.setText(appText.getLogin());

            // clickable
            GradientDrawable loginTextBackground = new GradientDrawable();
            // loginNowText gets its own drawable, with fixed fill and stroke colors and the shared
            // card radius.
            loginTextBackground.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
            loginTextBackground.setColor(AppUtil.parseColor("#b4babd0f"));
            loginTextBackground.setStroke(AppUtil.dpToPx(1), AppUtil.parseColor("#5988a059"));
            binding.loginNowText.setBackground(loginTextBackground);

            // LoginClickAction receives this fragment.
            binding.loginNowText.setOnClickListener(new LoginClickAction(this));

            //-- Rules
            if (appConfig.getSignupShowRulesCheckbox().equals("1")) {
                // The rules row is shown only when the flag is "1". Submit then requires the box
                // to be checked.
                binding.rulesLayout.setVisibility(View.VISIBLE);
                binding.iAgreeText.setText(appText.getIAgreedTo());
                binding.rulesText.setText(appText.getRulesAndCondition());

                TextUtil.applyFont(appConfig, typefaceHelper, false, binding.rulesText);
                TextUtil.applyFont(appConfig, typefaceHelper, false, binding.iAgreeText);

                StyleUtil.applyTextColor(appConfig, activity, darkTheme, 3, binding.iAgreeText);
                binding.rulesText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentClickableTextsColor(), darkTheme, 5));

                // Change rules text behavior
                binding.rulesText.setPaintFlags(binding.rulesText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // The underlined rules text becomes clickable through RulesClickAction, which
                // receives this fragment.
                binding.rulesText.setOnClickListener(new RulesClickAction(this));

                // CheckBox indicator color
                AppCompatCheckBox checkBox = binding.iAgreeCheckbox;
                // The config color is lowercased and gets a leading "#" if it has none. So
                // "FF5722", "#FF5722" and "ff5722" all become "#ff5722" before the check.
                String elementsColor = appConfig.getMainAppElementsColor().toLowerCase();
                if (!elementsColor.startsWith("#")) {
                    elementsColor = "#".concat(elementsColor);
                }
                // Only 6 or 8 hex digits after "#" count as valid. For example, "#fff" or "#red"
                // fail and fall back to plain black or white.
                boolean validColor = Pattern.compile("#([0-9a-f]{6}|[0-9a-f]{8})").matcher(elementsColor).matches();
                // ColorStateList uses the first matching state set. Checked is listed first and
                // pairs with colors[0]; unchecked pairs with colors[1].
                int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
                int checkedColor = Color.BLACK;
                int uncheckedColor = Color.WHITE;
                // With a valid color, checked uses it, and unchecked is white in dark theme and
                // black in light theme. With an invalid color, both states are white in dark theme
                // and black in light theme.
                if (validColor) {
                    if (darkTheme) {
                        checkedColor = Color.parseColor(AppUtil.normalizeColor(elementsColor));
                    } else {
                        checkedColor = Color.parseColor(AppUtil.normalizeColor(elementsColor));
                        uncheckedColor = Color.BLACK;
                    }
                } else if (darkTheme) {
                    checkedColor = Color.WHITE;
                } else {
                    uncheckedColor = Color.BLACK;
                }
                int[] colors = {checkedColor, uncheckedColor};
                CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
            } else {
                binding.rulesLayout.setVisibility(View.GONE);
            }

            binding.name.setGravity(Gravity.CENTER);
            binding.username.setGravity(Gravity.CENTER);
            binding.email.setGravity(Gravity.CENTER);
            binding.phone.setGravity(Gravity.CENTER);
            binding.password.setGravity(Gravity.CENTER);

            if (!loginMessage.equals("")) {
                // Handler() binds to the current thread's looper, which is the main thread here,
                // so ShowMessageTask runs there about 1000 ms later.
                new Handler().postDelayed(new ShowMessageTask(this), 1000L);
            }

            // The card is shown only from onComplete, and onError never shows it. Until
            // completion, no request can be started from this screen.
            binding.submitCard.setVisibility(View.GONE);

            onlineDAO = new OnlineDAO(appText, appConfig, activity, new OnlineDAO.CompletionCallback() {
                @Override
                public final void onComplete() {
                    binding.submitCard.setVisibility(View.VISIBLE);

                    // The listener is installed only once the DAO has completed.
                    binding.submitCard.setOnClickListener(new ClickAction() {
                        @Override
                        public final void execute() {
                            // The keyboard is hidden on every tap, even when validation then
                            // fails.
                            AppUtil.hideKeyboard(accountActivity);

                            //---------------------------------------------------------------------------------
                            //                              Validation
                            //---------------------------------------------------------------------------------

                            // check if field is empty
                            if (appConfig.getSignupName().equals("1") && !AppUtil.hasText(binding.name)) {
                                // A missing name stops here through the else branch, not a return.
                                // Every other check in this listener returns on its first failure,
                                // so only one message shows at a time.
                                AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getNameCantBeEmpty());
                            } else {

                                // OTP mode checks only the phone or the email, whichever the
                                // phone-or-email flag selects.
                                if (appConfig.getSignupPasswordOrOtp().equals("otp")) {
                                    if (appConfig.getSignupPhoneOrEmail().equals("phone")) {
                                        if (!AppUtil.hasText(binding.phone)) {
                                            AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getPhoneCantBeEmpty());
                                            return;
                                        }
                                        if (!AppUtil.isValidPhone(binding.phone)) {
                                            AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getPhoneIsWrong());
                                            return;
                                        }
                                    } else {
                                        if (!AppUtil.hasText(binding.email)) {
                                            AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getEmailCantBeEmpty());
                                            return;
                                        }
                                        String lEmail = binding.email.getText().toString();
                                        // The email is checked against Android's built-in
                                        // EMAIL_ADDRESS pattern, after the empty check.
                                        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(lEmail).matches()) {
                                            AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getEmailIsWrong());
                                            return;
                                        }
                                    }
                                } else {
                                    // check if username is empty
                                    if (appConfig.getSignupUsername().equals("1") && !AppUtil.hasText(binding.username)) {
                                        // The username is required only when its flag is "1".
                                        AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getUsernameCantBeEmpty());
                                        return;
                                    }

                                    // check if password is empty
                                    if (!AppUtil.hasText(binding.password)) {
                                        AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getPasswordCantBeEmpty());
                                        return;
                                    }

                                    // Check password min length
                                    int passMinLength = AppUtil.parseInt(appConfig.getPasswordMinLength());
                                    // A min length that parses to 0 falls back to 4. For example,
                                    // with config "6" the password "abc12" (5 characters) fails,
                                    // and the message is formatted with 6.
                                    if (passMinLength == 0) {
                                        passMinLength = 4; // default minimum length value
                                    }
                                    if (binding.password.getText().toString().length() < passMinLength) {
                                        String message = String.format(appText.getPasswordMustBeAtLeastNChars(), passMinLength);
                                        AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, message);
                                        return;
                                    }

                                    if (appConfig.getSignupPhoneOrEmail().equals("phone")) {
                                        // check if phone is empty
                                        if (!AppUtil.hasText(binding.phone)) {
                                            AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getPhoneCantBeEmpty());
                                            return;
                                        }
                                        // check if phone isn't right
                                        if (!AppUtil.isValidPhone(binding.phone)) {
                                            AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getPhoneIsWrong());
                                            return;
                                        }
                                    } else {
                                        // check if email is empty
                                        if (!AppUtil.hasText(binding.email)) {
                                            AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getEmailCantBeEmpty());
                                            return;
                                        }
                                        String lEmail = binding.email.getText().toString();
                                        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(lEmail).matches()) {
                                            AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getEmailIsWrong());
                                            return;
                                        }
                                    }
                                }

                                // check rules checkbox
                                if (appConfig.getSignupShowRulesCheckbox().equals("1") && !binding.iAgreeCheckbox.isChecked()) {
                                    // Rules agreement is checked last, after all field checks
                                    // pass, in both modes.
                                    AppUtil.showMessage(appConfig, accountActivity, binding.rootLayout, appText.getYouCantSignupWithoutAgreeWithRules());
                                    return;
                                }

                                //---------------------------------------------------------------------------------
                                //                              Send data to server
                                //---------------------------------------------------------------------------------
                                binding.loading.setVisibility(View.VISIBLE);
                                // Hiding the submit card while loading shows keeps it from being
                                // tapped again while the request is out.
                                binding.submitCard.setVisibility(View.GONE);

                                //-- Register by otp

                                if (appConfig.getSignupPasswordOrOtp().equals("otp")) {
                                    String lEmail = binding.email.getText().toString();
                                    String lPhone = AppUtil.normalizeDigits(binding.phone.getText().toString().trim());

                                    // In phone mode the email field is hidden and never prefilled,
                                    // so it is empty and the phone becomes the login id. The phone
                                    // is trimmed before digit normalization, so "  12345 " becomes
                                    // "12345".
                                    loginId = lEmail;
                                    if (lEmail.length() < 1) {
                                        loginId = lPhone;
                                    }

                                    String lName = binding.name.getText().toString();
                                    // SignupCallback is attached to the DAO before the request is
                                    // enqueued. ConfigAwareCallback is built with that same DAO.
                                    onlineDAO.settingsListener = new SignupCallback(AccountRegisterFragment.this);
                                    // The map starts with a fixed package name and the email. Name
                                    // and phone are added even when their fields are hidden, in
                                    // which case they carry empty text.
                                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename",
                                            "com.example.app"), new kotlin.Pair<>("email", lEmail));
                                    map.put("name", lName);
                                    map.put("phone", lPhone);
                                    map.put("device_name", AppUtil.getDeviceName());
                                    map.put("device_id", AppUtil.getDeviceId(onlineDAO.context));
                                    // Both sign-up paths send the same "User"/"register" request
                                    // with the DAO's engine key. They differ only in the map
                                    // contents and the callback.
                                    MajorRequestJson json = new MajorRequestJson(onlineDAO.engineKey, "User", "register", map);
                                    // enqueue returns at once, and the reply goes to
                                    // ConfigAwareCallback.
                                    onlineDAO.api.postMajorRequest(json).enqueue(new ConfigAwareCallback(onlineDAO));
                                    // Ends the OTP path so the password path below never runs for
                                    // it.
                                    return;
                                }

                                //-- Register by password

                                if (AppUtil.hasText(binding.username)) {
                                    // The login id is the first non-empty of username, phone and
                                    // email. Hidden fields are empty, so with username off in
                                    // phone mode it is the phone. If all three are empty, loginId
                                    // keeps its earlier value.
                                    loginId = binding.username.getText().toString();
                                } else if (AppUtil.hasText(binding.phone)) {
                                    loginId = AppUtil.normalizeDigits(binding.phone.getText().toString().trim());
                                } else if (AppUtil.hasText(binding.email)) {
                                    loginId = binding.email.getText().toString();
                                }

                                String lName = binding.name.getText().toString();
                                String lUsername = binding.username.getText().toString();
                                String lEmail = binding.email.getText().toString();
                                // Unlike the phone used for loginId above, this value is not
                                // trimmed before digit normalization.
                                String lPhone = AppUtil.normalizeDigits(binding.phone.getText().toString());
                                String lPassword = binding.password.getText().toString();
                                // This setter must run before enqueue. TextResponseCallback
                                // reaches the callback through the DAO.
                                onlineDAO.profileListener = new VerifyCodeCallback(AccountRegisterFragment.this);
                                HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename",
                                        "com.example.app"), new kotlin.Pair<>("username", lUsername));
                                map.put("email", lEmail);
                                map.put("name", lName);
                                map.put("phone", lPhone);
                                // The password is sent as typed, without trimming.
                                map.put("password", lPassword);
                                map.put("device_name", AppUtil.getDeviceName());
                                map.put("device_id", AppUtil.getDeviceId(onlineDAO.context));
                                MajorRequestJson json = new MajorRequestJson(onlineDAO.engineKey, "User", "register", map);
                                // The reply goes to TextResponseCallback, built with the same DAO
                                // that now holds VerifyCodeCallback.
                                onlineDAO.api.postMajorRequest(json).enqueue(new TextResponseCallback(onlineDAO));
                            }
                        }
                    });
                }

                @Override
                public final void onError(String message) {
                    // A DAO failure only shows a toast. The submit card stays hidden, so the user
                    // cannot register from this view.
                    AppUtil.showToast(activity, "Error: " + message);
                }

            });

            // Returns the root LinearLayout, the same view as rootView.
            return binding.root;
        }
        // Reached only through a break, with id still naming the missing view. getResourceName
        // gives its full package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
