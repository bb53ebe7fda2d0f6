package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.fragment_account_otp_verify; the caller looks each one up and passes
 * it in.
 */
public final class OtpViewBinding {

    public final LinearLayout root;

    public final TextView identityText;

    public final ImageView headerImage;

    public final AVLoadingIndicatorView loadingIndicator;

    public final EditText newPasswordInput;

    public final TextView noteText;

    public final EditText otpInput;

    public final TextView resendOtpAtText;

    public final TextView resendOtpText;

    /**
     * rootLayout is a separate argument from root. messageContainer follows rootLayout, not root.
     */
    public final LinearLayout rootLayout;

    public final CardView submitCard;

    public final TextView submitText;

    /**
     * timerText has no second name. timerLabel below points at a different view.
     */
    public final TextView timerText;

    /** The same view as otpInput, under the name some callers use. */
    public final EditText codeInput;

    /** The same view as rootLayout, under the name some callers use. */
    public final LinearLayout messageContainer;

    /** The same view as loadingIndicator, under the name some callers use. */
    public final AVLoadingIndicatorView progressBar;

    /** The same view as resendOtpText, under the name some callers use. */
    public final TextView resendCodeButton;

    /** The same view as resendOtpAtText, under the name some callers use. */
    public final TextView timerLabel;

    /** The same view as submitCard, under the name some callers use. */
    public final CardView verifyButton;

    /**
     * Thirteen views come in positional order, eight of them EditText or TextView, so swapping two
     * of one type still compiles. Six second names reuse these arguments.
     */
    public OtpViewBinding(
            LinearLayout root,
            TextView identityText,
            ImageView headerImage,
            AVLoadingIndicatorView loadingIndicator,
            EditText newPasswordInput,
            TextView noteText,
            EditText otpInput,
            TextView resendOtpAtText,
            TextView resendOtpText,
            LinearLayout rootLayout,
            CardView submitCard,
            TextView submitText,
            TextView timerText
    ) {
        this.root = root;
        this.identityText = identityText;
        this.headerImage = headerImage;
        this.loadingIndicator = loadingIndicator;
        this.newPasswordInput = newPasswordInput;
        this.noteText = noteText;
        this.otpInput = otpInput;
        this.resendOtpAtText = resendOtpAtText;
        this.resendOtpText = resendOtpText;
        this.rootLayout = rootLayout;
        this.submitCard = submitCard;
        this.submitText = submitText;
        this.timerText = timerText;
        // codeInput is otpInput, not newPasswordInput.
        this.codeInput = otpInput;
        this.messageContainer = rootLayout;
        this.progressBar = loadingIndicator;
        this.resendCodeButton = resendOtpText;
        // timerLabel is resendOtpAtText, not timerText, so text written through timerLabel never
        // appears in timerText.
        this.timerLabel = resendOtpAtText;
        this.verifyButton = submitCard;
    }
}
