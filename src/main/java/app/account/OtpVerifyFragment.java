/*
 * Builds and drives the screen where the user types a one-time code, and in the "forget" flow also
 * a new password. onCreate pulls root config, app config, texts and the dark-theme flag from
 * storage; onCreateView binds the layout, styles every control from that config and hands an
 * OnlineDAO a SetupListener. The submit card starts hidden; SetupListener.onComplete shows it,
 * starts the resend countdown and attaches SubmitClickListener and ResendClickListener, which read
 * this fragment's public fields directly. Callers set flow before the fragment is shown, and it is
 * read once while the view is built.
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
import app.ui.binding.OtpViewBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;

import app.ui.style.EditTextStyler;

public class OtpVerifyFragment extends Fragment {
    /**
     * Fields are public and read directly by SetupListener, SubmitClickListener and
     * ResendClickListener; most are filled in onCreate, while binding and onlineDAO are filled in
     * onCreateView.
     */
    public AccountActivity activity;
    public OtpViewBinding binding;
    public boolean isDarkTheme;
    public AppConfig appConfig;
    public AppText appText;
    public RootConfig rootConfig;
    public CacheRepository session;
    public PreferenceStore preferences;
    public OnlineDAO onlineDAO;
    /**
     * Same object as activity, kept under the plain FragmentActivity type for calls that take one.
     */
    public FragmentActivity hostActivity;
    public FontManager styler;
    /**
     * Selects the mode: "forget" shows the new-password field and sends it with the code; any
     * other value, such as "login" set by the register callbacks, checks the code alone. The empty
     * default behaves like login.
     */
    public String flow = "";

    // Shows the countdown until a new code can be requested.
    public static void startResendTimer(OtpVerifyFragment fragment) {
        // Countdown and its label are shown and the resend link hidden before the timer starts.
        fragment.binding.timerText.setVisibility(View.VISIBLE);
        fragment.binding.resendOtpAtText.setVisibility(View.VISIBLE);
        fragment.binding.resendOtpText.setVisibility(View.GONE);

        // The configured minutes become milliseconds: a value of "2" gives 2 * 60000 = 120000 ms.
        int expireMillis = AppUtil.parseInt(fragment.appConfig.getOtpExpireTimeMins()) * 60000;

        new ResendCodeTimer(fragment, expireMillis).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both fields hold the same host; the cast means this fragment can only be hosted by
        // AccountActivity, or the cast throws.
        activity = (AccountActivity) getActivity();
        hostActivity = getActivity();

        // CacheRepository supplies the root config and the identity shown later; PreferenceStore
        // supplies the theme flag.
        session = new CacheRepository(hostActivity);
        preferences = new PreferenceStore(hostActivity);
        styler = new FontManager(hostActivity);
        activity.getLayoutInflater();
        // All config and text lookups happen here, before onCreateView, which depends on
        // appConfig, appText and isDarkTheme being set.
        rootConfig = session.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        isDarkTheme = preferences.isDarkTheme();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Each required child is looked up in turn; i always holds the id being checked, so when a
        // lookup returns null the chain falls through to the throw below with that id.
        View root = inflater.inflate(R.layout.fragment_account_otp_verify, container, false);
        int i = R.id.address_tv;
        TextView identityText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (identityText != null) {
            i = R.id.header_image;
            ImageView headerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
            if (headerImage != null) {
                i = R.id.loading;
                AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                if (loadingIndicator != null) {
                    i = R.id.newpassword;
                    EditText newPasswordInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                    if (newPasswordInput != null) {
                        i = R.id.note_tv;
                        TextView noteText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                        if (noteText != null) {
                            i = R.id.otp;
                            EditText otpInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                            if (otpInput != null) {
                                i = R.id.resend_otp_at_text;
                                TextView resendOtpAtText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                                if (resendOtpAtText != null) {
                                    i = R.id.resend_otp_text;
                                    TextView resendOtpText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                                    if (resendOtpText != null) {
                                        // The inflated root is cast to LinearLayout, so the
                                        // layout's top element must be one.
                                        LinearLayout containerLayout = (LinearLayout) root;
                                        i = R.id.submit_card;
                                        CardView submitCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                                        if (submitCard != null) {
                                            i = R.id.submit_text;
                                            TextView submitText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                                            if (submitText != null) {
                                                i = R.id.timer_text;
                                                TextView timerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                                                if (timerText != null) {
                                                    // The root LinearLayout fills two constructor slots,
                                                    // the first and the tenth.
                                                    this.binding = new OtpViewBinding(containerLayout, identityText, headerImage, loadingIndicator, newPasswordInput, noteText, otpInput, resendOtpAtText, resendOtpText, containerLayout, submitCard, submitText, timerText);
                                                    ir.almelix.mpapp.activities.TextUtil.applyFont(appConfig, styler, false, this.binding.noteText);
                                                    // Note text and identity text both take the header
                                                    // text colour from config, with different theme
                                                    // levels passed to the colour helper.
                                                    this.binding.noteText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentHeaderTextsColor(), isDarkTheme, 4));
                                                    // Shows the identity stored in the session by the
                                                    // previous screen, such as the normalized phone
                                                    // number or the typed e-mail.
                                                    this.binding.identityText.setText(session.getIdentity());
                                                    ir.almelix.mpapp.activities.TextUtil.applyFont(appConfig, styler, true, this.binding.identityText);
                                                    this.binding.identityText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentHeaderTextsColor(), isDarkTheme, 5));
                                                    this.binding.loadingIndicator.setIndicator(appConfig.getLoadingModel());
                                                    StyleUtil.applyLoaderColor(appConfig, this.binding.loadingIndicator);
                                                    // An image setting shorter than two characters, such
                                                    // as a single character, hides the header; otherwise
                                                    // the image is loaded into the header view.
                                                    if (appConfig.getAccountHeaderImage().length() < 2) {
                                                        this.binding.headerImage.setVisibility(View.GONE);
                                                    } else {
                                                        this.binding.headerImage.setVisibility(View.VISIBLE);
                                                        AppUtil.loadImage(hostActivity, appConfig.getAccountHeaderImage(), this.binding.headerImage, appConfig, isDarkTheme);
                                                    }
                                                    // The code box gets a rounded background with the
                                                    // card radius, a themed fill and a 2 dp themed
                                                    // border.
                                                    GradientDrawable otpInputBg = new GradientDrawable();
                                                    otpInputBg.setCornerRadius(ir.almelix.mpapp.activities.AppConfigRadius.cardRadius(appConfig));
                                                    otpInputBg.setColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, isDarkTheme, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
                                                    otpInputBg.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, isDarkTheme, "#292b2c1c", 1));
                                                    EditTextStyler.applyFont(appConfig, styler, false, this.binding.otpInput);
                                                    this.binding.otpInput.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                                                    this.binding.otpInput.setBackground(otpInputBg);
                                                    // The new-password box gets the same radius and a
                                                    // themed fill, and its hint comes from the text
                                                    // config.
                                                    GradientDrawable newPasswordBg = new GradientDrawable();
                                                    newPasswordBg.setCornerRadius(ir.almelix.mpapp.activities.AppConfigRadius.cardRadius(appConfig));
                                                    newPasswordBg.setColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, isDarkTheme, appConfig.getAppEnvironmentBackgroundOfTextsColor(), 4));
                                                    this.binding.newPasswordInput.setHint(appText.getNewPassword());
                                                    // Hint colour uses the transparent text colour from
                                                    // config, distinct from the input text colour.
                                                    this.binding.newPasswordInput.setHintTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2));
                                                    EditTextStyler.applyFont(appConfig, styler, false, this.binding.newPasswordInput);
                                                    this.binding.newPasswordInput.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                                                    this.binding.newPasswordInput.setBackground(newPasswordBg);
                                                    // Submit card colour and radius come from the shared
                                                    // helpers used for cards.
                                                    ir.almelix.mpapp.activities.ViewHelper.applyCardColor(appConfig, this.binding.submitCard);
                                                    this.binding.submitCard.setRadius(ir.almelix.mpapp.activities.AppConfigRadius.cardRadius(appConfig));
                                                    // This label is replaced below by the flow-specific
                                                    // text on both branches, so it never shows once the
                                                    // view is returned.
                                                    this.binding.submitText.setText(appText.getSendOtp());
                                                    app.ui.style.ButtonTextStyler.apply(appConfig, this.binding.submitText);
                                                    ir.almelix.mpapp.activities.TextUtil.applyFont(appConfig, styler, false, this.binding.submitText);

                                                    // Only the exact string "forget" switches to
                                                    // password reset.
                                                    if (flow.equals("forget")) {
                                                        // Reset mode: submit label, instructions and the
                                                        // visible password field all change together.
                                                        this.binding.submitText.setText(appText.getSubmitNewPassword());
                                                        this.binding.noteText.setText(appText.getEnterOtpAndYourNewPassword());
                                                        this.binding.newPasswordInput.setVisibility(View.VISIBLE);
                                                    } else {
                                                        // Login mode hides the password field, matching
                                                        // SubmitClickListener's non-forget branch, which
                                                        // reads only the code.
                                                        this.binding.submitText.setText(appText.getSubmitOtp());
                                                        this.binding.noteText.setText(appText.getEnterOtpInBox());
                                                        this.binding.newPasswordInput.setVisibility(View.GONE);
                                                    }

                                                    // The resend countdown, its label and the resend
                                                    // link share the clickable-text colour and the same
                                                    // regular font.
                                                    ir.almelix.mpapp.activities.TextUtil.applyFont(appConfig, styler, false, this.binding.resendOtpAtText);
                                                    ir.almelix.mpapp.activities.TextUtil.applyFont(appConfig, styler, false, this.binding.resendOtpText);
                                                    ir.almelix.mpapp.activities.TextUtil.applyFont(appConfig, styler, false, this.binding.timerText);
                                                    this.binding.resendOtpAtText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentClickableTextsColor(), isDarkTheme, 5));
                                                    this.binding.resendOtpText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentClickableTextsColor(), isDarkTheme, 5));
                                                    this.binding.timerText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentClickableTextsColor(), isDarkTheme, 5));
                                                    this.binding.resendOtpAtText.setText(appText.getResendOtpIn());
                                                    this.binding.resendOtpText.setText(appText.getResendOtp());
                                                    // The resend link gets its own rounded, outlined
                                                    // background from fixed colour values rather than
                                                    // from config.
                                                    GradientDrawable resendButtonBg = new GradientDrawable();
                                                    resendButtonBg.setCornerRadius(ir.almelix.mpapp.activities.AppConfigRadius.cardRadius(appConfig));
                                                    resendButtonBg.setColor(AppUtil.parseColor("#b4babd0f"));
                                                    resendButtonBg.setStroke(AppUtil.dpToPx(1), AppUtil.parseColor("#5988a059"));
                                                    this.binding.resendOtpText.setBackground(resendButtonBg);

                                                    // Hidden until SetupListener.onComplete makes it
                                                    // visible and attaches the click handlers, so no
                                                    // submit is possible before that.
                                                    this.binding.submitCard.setVisibility(View.GONE);

                                                    // The DAO is created last, after the binding exists,
                                                    // because SetupListener works through
                                                    // fragment.binding.
                                                    onlineDAO = new OnlineDAO(appText, appConfig, hostActivity, new SetupListener(this));

                                                    return this.binding.root;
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
        // Reached only when a lookup failed; the resource name of the missing id is put in the
        // exception message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
