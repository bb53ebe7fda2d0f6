/*
 * Login screen fragment. onCreate loads the cached root config, app config, texts and dark-theme
 * flag. onCreateView then inflates the layout, reads optional prefill arguments, styles every
 * field and link from that config, and hides the submit card. It ends by creating an OnlineDAO
 * with a LoginDataCallback, which later reveals the right fields and attaches SubmitClickAction.
 * The helper classes read and write this fragment's public fields directly, so onCreate must run
 * before onCreateView, and both before any callback or click.
 */
package app.account;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import databinding.LoginBinding;

import app.ui.style.EditTextStyler;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;

public class LoginFragment extends Fragment {
    /**
     * Set in onCreateView and null before it; every helper class reaches the widgets through this
     * binding.
     */
    public LoginBinding views;
    /**
     * Empty means no prefill was requested; LoginDataCallback tests it to choose which field to
     * fill and whether to schedule the delayed action.
     */
    public String loginType = "";
    public String prefillValue = "";
    public String prefillPassword = "";
    /**
     * Filled by SubmitClickAction in password mode with the username, normalized phone or email,
     * and reset to "" on each such submit.
     */
    public String identity;
    public FragmentActivity fragmentActivity;
    public RootConfig rootConfig;
    public PreferenceStore prefs;
    public boolean darkTheme;
    public CacheRepository userSession;
    public AccountActivity activity;
    public FontManager textStyler;
    public AppConfig appConfig;
    public AppText appText;
    public OnlineDAO dao;

    public LoginFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the host is an AccountActivity; any other host throws
        // ClassCastException here.
        activity = (AccountActivity) getActivity();
        fragmentActivity = getActivity();
        userSession = new CacheRepository(fragmentActivity);

        prefs = new PreferenceStore(fragmentActivity);
        textStyler = new FontManager(fragmentActivity);
        activity.getLayoutInflater();
        // appConfig and appText below both come from this cached root config, so every later
        // styling call depends on the cache being populated.
        rootConfig = userSession.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        darkTheme = prefs.isDarkTheme();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_login, container, false);
        views = LoginBinding.bind(view);

        // The "type" argument gates the prefill: value and password are read only when type is
        // present, and either of them may still be null.
        if (getArguments() != null) {
            String _value = getArguments().getString("type");
            if (_value != null) {
                loginType = _value;
                prefillValue = getArguments().getString("value");
                prefillPassword = getArguments().getString("password");
            }
        }

        views.headerText.setText(appText.getLogin());
        TextUtil.applyFont(appConfig, textStyler, true, views.headerText);
        views.headerText.setTextColor(AppUtil.getThemedColor(fragmentActivity,
                appConfig.getAppEnvironmentHeaderTextsColor(), darkTheme, 5)
        );

        // Image strings shorter than two characters count as absent, so "" or a single character
        // hides the header image.
        if (appConfig.getAccountHeaderImage().length() < 2)
            views.headerImage.setVisibility(View.GONE);
        else {
            views.headerImage.setVisibility(View.VISIBLE);
            AppUtil.loadImage(fragmentActivity, appConfig.getAccountHeaderImage(), views.headerImage, appConfig, darkTheme);
        }

        // This single drawable becomes the background of all four input fields, so any change to
        // it affects all of them.
        GradientDrawable gradientDrawable;
        gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gradientDrawable.setColor(AppUtil.getThemedBackgroundColor(appConfig, fragmentActivity, darkTheme,
                appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
        gradientDrawable.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, "#292b2c1c", 1));

        // The username field doubles as a generic identity field, so its hint joins the username,
        // email and phone labels with slashes.
        views.username.setHint(appText.getUsername() + "/" + appText.getEmail() + "/" + appText.getPhone());
        views.username.setHintTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
        EditTextStyler.applyFont(appConfig, textStyler, false, views.username);
        views.username.setTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.username.setBackground(gradientDrawable);

        views.password.setHint(appText.getPassword());
        views.password.setHintTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
        EditTextStyler.applyFont(appConfig, textStyler, false, views.password);
        views.password.setTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.password.setBackground(gradientDrawable);

        views.email.setHint(appText.getEmail());
        views.email.setHintTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
        EditTextStyler.applyFont(appConfig, textStyler, false, views.email);
        views.email.setTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.email.setBackground(gradientDrawable);

        views.phone.setHint(appText.getPhone());
        views.phone.setHintTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
        EditTextStyler.applyFont(appConfig, textStyler, false, views.phone);
        views.phone.setTextColor(AppUtil.getThemedColor(fragmentActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
        views.phone.setBackground(gradientDrawable);

        ViewHelper.applyCardColor(appConfig, views.submitCard);
        views.submitCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        TextUtil.applyFont(appConfig, textStyler, false, views.submitText);
        app.ui.style.ButtonTextStyler.apply(appConfig, views.submitText);

        // OTP mode has no password, so the button shows the send-OTP text and the forget-password
        // link is hidden.
        if (appConfig.getSignupPasswordOrOtp().equals("otp")) {
            views.submitText.setText(appText.getSendOtp());
            views.forgetPasswordText.setVisibility(View.GONE);
        } else {
            views.submitText.setText(appText.getLogin());
            views.forgetPasswordText.setVisibility(View.VISIBLE);
        }

        // The register and forget-password links get separate drawable instances with identical
        // corner radius, fill and 1 dp stroke.
        gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gradientDrawable.setColor(AppUtil.parseColor("#b4babd0f"));
        gradientDrawable.setStroke(AppUtil.dpToPx(1), AppUtil.parseColor("#5988a059"));

        GradientDrawable gradientDrawable2;
        gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gradientDrawable2.setColor(AppUtil.parseColor("#b4babd0f"));
        gradientDrawable2.setStroke(AppUtil.dpToPx(1), AppUtil.parseColor("#5988a059"));

        views.registerNowText.setBackground(gradientDrawable);
        views.forgetPasswordText.setBackground(gradientDrawable2);

        TextUtil.applyFont(appConfig, textStyler, false, views.dontHaveAccountText);
        TextUtil.applyFont(appConfig, textStyler, false, views.registerNowText);
        TextUtil.applyFont(appConfig, textStyler, false, views.forgetPasswordText);

        StyleUtil.applyTextColor(appConfig, fragmentActivity, darkTheme, 3, views.dontHaveAccountText);

        views.registerNowText.setTextColor(AppUtil.getThemedColor(fragmentActivity,
                appConfig.getAppEnvironmentClickableTextsColor(), darkTheme, 5));

        views.forgetPasswordText.setTextColor(AppUtil.getThemedColor(fragmentActivity,
                appConfig.getAppEnvironmentClickableTextsColor(), darkTheme, 5)
        );

        views.dontHaveAccountText.setText(appText.getDontHaveAccount());
        views.registerNowText.setText(appText.getRegister());
        views.forgetPasswordText.setText(appText.getForgetPassword());

        views.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, views.loading);

        views.registerNowText.setOnClickListener(new RegisterClickAction(this));

        views.forgetPasswordText.setOnClickListener(new ForgetPasswordClickAction(this));

        // trim() makes a padded value such as " 1" also hide the sign-up prompt and link.
        if (appConfig.getDisableAppSignup().trim().equals("1")) {
            views.registerNowText.setVisibility(View.GONE);
            views.dontHaveAccountText.setVisibility(View.GONE);
        } else {
            views.registerNowText.setVisibility(View.VISIBLE);
            views.dontHaveAccountText.setVisibility(View.VISIBLE);
        }

        views.username.setGravity(Gravity.CENTER);
        views.email.setGravity(Gravity.CENTER);
        views.phone.setGravity(Gravity.CENTER);
        views.password.setGravity(Gravity.CENTER);

        // Hidden until LoginDataCallback.onComplete shows it, so no submit can happen before the
        // DAO completes.
        views.submitCard.setVisibility(View.GONE);

        // The DAO is kept on the fragment so that SubmitClickAction can reuse it for OTP and login
        // requests.
        dao = new OnlineDAO(appText, appConfig, fragmentActivity, new LoginDataCallback(this));
        return views.root;
    }

}
