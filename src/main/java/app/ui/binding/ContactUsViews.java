package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_contact_us; the caller looks each one up and passes it in.
 */
public final class ContactUsViews {

    public final LinearLayout mainLayout;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final EditText captchaEt;

    public final TextView captchaTv;

    public final TextView headerTv;

    public final AVLoadingIndicatorView loading;

    public final EditText phoneEmailEt;

    public final TextView phoneEmailTv;

    public final LinearLayout rootLayout;

    public final EditText subjectEt;

    public final TextView subjectTv;

    public final CardView submitCard;

    public final TextView submitText;

    public final EditText textEt;

    public final TextView textTv;

    /** The same view as captchaEt, under the name some callers use. */
    public final EditText captchaInput;

    /** The same view as phoneEmailEt, under the name some callers use. */
    public final EditText contactInput;

    /** The same view as phoneEmailEt, under the name some callers use. */
    public final EditText emailInput;

    /** The same view as submitCard, under the name some callers use. */
    public final CardView errorView;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView loadingIndicator;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView loadingView;

    /** The same view as textEt, under the name some callers use. */
    public final EditText messageInput;

    /** The same view as submitCard, under the name some callers use. */
    public final CardView sendButton;

    /** The same view as mainLayout, under the name some callers use. */
    public final LinearLayout snackbarRoot;

    /** The same view as subjectEt, under the name some callers use. */
    public final EditText subjectInput;

    /** The same view as subjectEt, under the name some callers use. */
    public final EditText titleInput;

    /**
     * The seventeen arguments are matched by position only and many share a type (five EditText,
     * several TextView and LinearLayout), so swapping two of one type compiles and binds the wrong
     * view.
     */
    public ContactUsViews(
            LinearLayout mainLayout,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            EditText captchaEt,
            TextView captchaTv,
            TextView headerTv,
            AVLoadingIndicatorView loading,
            EditText phoneEmailEt,
            TextView phoneEmailTv,
            LinearLayout rootLayout,
            EditText subjectEt,
            TextView subjectTv,
            CardView submitCard,
            TextView submitText,
            EditText textEt,
            TextView textTv
    ) {
        this.mainLayout = mainLayout;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.captchaEt = captchaEt;
        this.captchaTv = captchaTv;
        this.headerTv = headerTv;
        this.loading = loading;
        this.phoneEmailEt = phoneEmailEt;
        this.phoneEmailTv = phoneEmailTv;
        this.rootLayout = rootLayout;
        this.subjectEt = subjectEt;
        this.subjectTv = subjectTv;
        this.submitCard = submitCard;
        this.submitText = submitText;
        this.textEt = textEt;
        this.textTv = textTv;
        // Every alias below is set from the same argument as its primary field, so callers holding
        // either name reach one view; an alias given its own argument would split them.
        this.captchaInput = captchaEt;
        this.contactInput = phoneEmailEt;
        // contactInput and emailInput are both phoneEmailEt, so one field holds whichever of phone
        // or email the user types.
        this.emailInput = phoneEmailEt;
        // errorView and sendButton are both the submit card, so visibility or click changes made
        // through errorView act on the submit button too.
        this.errorView = submitCard;
        this.loadingIndicator = loading;
        this.loadingView = loading;
        this.messageInput = textEt;
        this.sendButton = submitCard;
        // snackbarRoot is mainLayout, not rootLayout; the two are separate arguments and only
        // mainLayout is reused.
        this.snackbarRoot = mainLayout;
        this.subjectInput = subjectEt;
        this.titleInput = subjectEt;
    }
}
