/*
 * Builds and styles the password-reset screen, where the user enters either a phone or an email,
 * chosen by the signupPhoneOrEmail setting, to get a reset code. onCreate loads the cached root
 * config, texts, fonts and theme flag, and onCreateView then uses them to bind and theme the
 * views. The submit card stays hidden until the OnlineDAO reports completion, and only then does
 * SubmitAction take the click. SubmitAction, OpenLoginClickAction and both callbacks reach back
 * into this fragment's public fields for views, config, session and the DAO, so those fields must
 * be set before any click.
 */
package app.account;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wang.avi.AVLoadingIndicatorView;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.binding.ForgetPasswordBinding;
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

public class ForgetPasswordFragment extends Fragment {
    /**
     * Same object as hostActivity, cast to AccountActivity; the callbacks use it for showFragment
     * and the backPressHandled flag.
     */
    public AccountActivity activity;
    public FragmentActivity hostActivity;
    public FontManager viewHelper;
    public RootConfig config;
    public AppConfig appConfig;
    public AppText appText;
    public PreferenceStore themeHelper;
    /**
     * Holds the root config and the session identity; the callbacks write the identity here after
     * a code is sent.
     */
    public CacheRepository sessionManager;
    /**
     * Assigned in onCreateView; SubmitAction is attached only after this DAO reports completion.
     */
    public OnlineDAO dao;
    public ForgetPasswordBinding binding;
    /**
     * Read once in onCreate from PreferenceStore; every themed color lookup in this fragment
     * passes it.
     */
    public boolean darkMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts this fragment, and every
        // callback relies on an AccountActivity.
        activity = (AccountActivity) getActivity();
        hostActivity = getActivity();
        sessionManager = new CacheRepository(hostActivity);
        themeHelper = new PreferenceStore(hostActivity);
        viewHelper = new FontManager(hostActivity);
        activity.getLayoutInflater();
        // All later lookups read from this one cached RootConfig; appConfig and appText are taken
        // from it.
        config = sessionManager.getRootConfig();
        appConfig = config.getAppConfig();
        appText = config.getAppText();
        darkMode = themeHelper.isDarkTheme();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_account_forgetpass, viewGroup, false);
        // ID always holds the view currently being looked up, so the exception at the end can name
        // whichever required view was missing.
        int ID = R.id.email;
        // Each lookup runs only if the previous view was found; a null at any step falls through
        // to the exception below.
        EditText emailInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, ID);
        if (emailInput != null) {
            ID = R.id.header_image;
            ImageView headerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, ID);
            if (headerImage != null) {
                ID = R.id.header_tv;
                TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ID);
                if (headerText != null) {
                    ID = R.id.loading;
                    AVLoadingIndicatorView loader = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, ID);
                    if (loader != null) {
                        ID = R.id.login_now_text;
                        TextView loginNowText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ID);
                        if (loginNowText != null) {
                            ID = R.id.phone;
                            EditText phoneInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, ID);
                            if (phoneInput != null) {
                                // The root needs no ID lookup; it is cast directly and passed
                                // twice to the binding constructor.
                                LinearLayout root = (LinearLayout)view;
                                ID = R.id.submit_card;
                                CardView submitCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, ID);
                                if (submitCard != null) {
                                    ID = R.id.submit_text;
                                    TextView submitText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ID);
                                    if (submitText != null) {
                                        binding =new  ForgetPasswordBinding(root,  emailInput,headerImage,headerText, loader, loginNowText, phoneInput, root, submitCard, submitText);
                                        binding.headerText.setText(appText.getForgetPassword());
                                        TextUtil.applyFont( appConfig,  viewHelper, true, binding.headerText);
                                        binding.headerText.setTextColor(AppUtil.getThemedColor(hostActivity,appConfig.getAppEnvironmentHeaderTextsColor(), darkMode, 5));
                                        // A value of zero or one characters is treated as no image
                                        // and hides the header; anything longer is loaded with the
                                        // theme flag.
                                        if (appConfig.getAccountHeaderImage().length()<2) binding.headerImage.setVisibility(View.GONE);
                                        else {
                                            binding.headerImage.setVisibility(View.VISIBLE);
                                            AppUtil.loadImage(hostActivity, appConfig.getAccountHeaderImage(), binding.headerImage, appConfig, darkMode);
                                        }
                                        // One rounded, stroked background used by both input
                                        // fields: the fill comes from the text-background color,
                                        // and the 2dp stroke from a fixed color passed through the
                                        // themed lookup.
                                        GradientDrawable baseGd = new GradientDrawable();
                                        baseGd.setCornerRadius(AppConfigRadius.cardRadius( appConfig));
                                        baseGd.setColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, darkMode, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
                                        baseGd.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, darkMode, "#292b2c1c", 1));

                                        // The loader takes its indicator style from the config,
                                        // and StyleUtil.applyLoaderColor sets its color.
                                        binding.loader.setIndicator(appConfig.getLoadingModel());
                                        StyleUtil.applyLoaderColor( appConfig, binding.loader);

                                        binding.emailInput.setHint(appText.getEmail());
                                        binding.emailInput.setHintTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkMode, 2));
                                        EditTextStyler.apply(appConfig, viewHelper, false, binding.emailInput);
                                        binding.emailInput.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), darkMode, 4));
                                        // The same GradientDrawable instance is set on both
                                        // inputs, so a later change to it shows on both.
                                        binding.emailInput.setBackground(baseGd);


                                        binding.phoneInput.setHint(appText.getPhone());
                                        binding.phoneInput.setHintTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkMode, 2));
                                        EditTextStyler.apply(appConfig, viewHelper, false, binding.phoneInput);
                                        binding.phoneInput.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), darkMode, 4));
                                        binding.phoneInput.setBackground(baseGd);

                                        // Only an exact "phone" value shows the phone field; any
                                        // other value, including a different letter case, shows
                                        // the email field, matching the branch SubmitAction takes.
                                        if (appConfig.getSignupPhoneOrEmail().equals("phone")) {
                                            binding.phoneInput.setVisibility(View.VISIBLE);
                                            binding.emailInput.setVisibility(View.GONE);
                                        } else {
                                            binding.phoneInput.setVisibility(View.GONE);
                                            binding.emailInput.setVisibility(View.VISIBLE);
                                        }

                                        ViewHelper.applyCardColor(appConfig, binding.submitCard);
                                        // The submit card uses the same corner radius as the input
                                        // background and the login frame.
                                        binding.submitCard.setRadius(AppConfigRadius.cardRadius( appConfig));

                                        binding.submitText.setText(appText.getSendOtp());
                                        TextUtil.applyFont( appConfig,  viewHelper, false, binding.submitText);
                                        app.ui.style.ButtonTextStyler.apply(appConfig, binding.submitText);

                                        TextUtil.applyFont( appConfig,  viewHelper, false, binding.loginNowText);
                                        binding.loginNowText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentClickableTextsColor(), darkMode, 5));
                                        binding.loginNowText.setText(appText.getLogin());
                                        // The login link gets its own framed background, with
                                        // fixed fill and 1dp stroke colors that do not depend on
                                        // the theme.
                                        GradientDrawable gdFrameCard = new GradientDrawable();
                                        gdFrameCard.setCornerRadius(AppConfigRadius.cardRadius( appConfig));
                                        gdFrameCard.setColor(AppUtil.parseColor("#b4babd0f"));
                                        gdFrameCard.setStroke(AppUtil.dpToPx(1), AppUtil.parseColor("#5988a059"));
                                        binding.loginNowText.setBackground(gdFrameCard);
                                        // Tapping the link replaces this screen with a new
                                        // LoginFragment.
                                        binding.loginNowText.setOnClickListener(new OpenLoginClickAction(this));

                                        // The submit button is shown once the DAO is ready
                                        binding.submitCard.setVisibility(View.GONE);
                                        // onComplete reveals the card and attaches SubmitAction at
                                        // the same time, so the click handler exists only after
                                        // the DAO has reported ready. On onError the card stays
                                        // hidden, and a toast shows the message prefixed with
                                        // "Error: ".
                                        dao = new OnlineDAO(appText, appConfig, hostActivity, new OnlineDAO.CompletionCallback() {
                                            @Override
                                            public void onComplete() {
                                                binding.submitCard.setVisibility(View.VISIBLE);
                                                binding.submitCard.setOnClickListener(new SubmitAction(ForgetPasswordFragment.this));
                                            }

                                            @Override
                                            public void onError(String message) {
                                                AppUtil.showToast(hostActivity, "Error: " + message);
                                            }
                                        });
                                        // The fragment keeps the binding in a field so the
                                        // callbacks can reach its views after this method returns.
                                        return binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last tried ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ID)));
    }

}
