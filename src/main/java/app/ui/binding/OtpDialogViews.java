package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.dialog_change_phone_email_opt_verify; the caller looks each one up
 * and passes it in.
 */
public final class OtpDialogViews {

    public final LinearLayout rootLayout;

    public final IconicsImageView close;

    public final TextView description;

    public final EditText editText;

    public final LinearLayout enterDataRoot;

    public final TextView headerTv;

    public final AVLoadingIndicatorView loadingIcon;

    public final LinearLayout loadingRoot;

    public final TextView loadingText;

    /**
     * rootView is its own argument and nothing here ties it to rootLayout. Only rootLayout is
     * shared with messageView.
     */
    public final LinearLayout rootView;

    public final CardView submitCard;

    public final TextView submitText;

    /** The same view as submitCard, under the name some callers use. */
    public final CardView confirmButton;

    /** The same view as enterDataRoot, under the name some callers use. */
    public final LinearLayout content;

    /** The same view as description, under the name some callers use. */
    public final TextView error;

    /** The same view as submitCard (hidden while a code is checked), under the name some callers use. */
    public final CardView form;

    /** The same view as editText, under the name some callers use. */
    public final EditText input;

    /** The same view as rootLayout, under the name some callers use. */
    public final LinearLayout messageView;

    /** The same view as enterDataRoot, under the name some callers use. */
    public final LinearLayout otpLayout;

    /** The same view as loadingRoot, under the name some callers use. */
    public final LinearLayout phoneLayout;

    /** The same view as loadingRoot, under the name some callers use. */
    public final LinearLayout progress;

    /** The same view as loadingRoot, under the name some callers use. */
    public final LinearLayout progressView;

    /**
     * Twelve views come in and the ten second names below reuse five of them, so up to three names
     * can point at one object.
     */
    public OtpDialogViews(
            LinearLayout rootLayout,
            IconicsImageView close,
            TextView description,
            EditText editText,
            LinearLayout enterDataRoot,
            TextView headerTv,
            AVLoadingIndicatorView loadingIcon,
            LinearLayout loadingRoot,
            TextView loadingText,
            LinearLayout rootView,
            CardView submitCard,
            TextView submitText
    ) {
        this.rootLayout = rootLayout;
        this.close = close;
        this.description = description;
        this.editText = editText;
        this.enterDataRoot = enterDataRoot;
        this.headerTv = headerTv;
        this.loadingIcon = loadingIcon;
        this.loadingRoot = loadingRoot;
        this.loadingText = loadingText;
        this.rootView = rootView;
        this.submitCard = submitCard;
        this.submitText = submitText;
        // confirmButton and form are both submitCard, so hiding the form also hides the confirm
        // button.
        this.confirmButton = submitCard;
        this.content = enterDataRoot;
        // error is description, so text set as an error replaces the description text in the same
        // TextView.
        this.error = description;
        this.form = submitCard;
        this.input = editText;
        this.messageView = rootLayout;
        // content and otpLayout both hold enterDataRoot.
        this.otpLayout = enterDataRoot;
        // phoneLayout, progress and progressView all hold loadingRoot. A visibility change through
        // any one of them applies to the other two as well.
        this.phoneLayout = loadingRoot;
        this.progress = loadingRoot;
        this.progressView = loadingRoot;
    }
}
