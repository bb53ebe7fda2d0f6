/*
 * Carries the views of the forgotten-password screen as typed fields, copied directly from the
 * constructor's arguments with no lookup and no null checks.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.fragment_account_forgetpass; the caller looks each one up and passes
 * it in.
 */
public final class ForgetPasswordBinding {

    public final LinearLayout rootView;

    public final EditText emailInput;

    public final ImageView headerImage;

    public final TextView headerText;

    public final AVLoadingIndicatorView loader;

    public final TextView loginNowText;

    public final EditText phoneInput;

    public final LinearLayout rootLayout;

    public final CardView submitCard;

    public final TextView submitText;

    /** The same view as rootLayout, under the name some callers use. */
    public final LinearLayout messageContainer;

    /**
     * rootView and rootLayout are both LinearLayout parameters, and emailInput and phoneInput are
     * both EditText, so swapping either pair compiles and silently binds the wrong view.
     */
    public ForgetPasswordBinding(
            LinearLayout rootView,
            EditText emailInput,
            ImageView headerImage,
            TextView headerText,
            AVLoadingIndicatorView loader,
            TextView loginNowText,
            EditText phoneInput,
            LinearLayout rootLayout,
            CardView submitCard,
            TextView submitText
    ) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.headerImage = headerImage;
        this.headerText = headerText;
        this.loader = loader;
        this.loginNowText = loginNowText;
        this.phoneInput = phoneInput;
        this.rootLayout = rootLayout;
        this.submitCard = submitCard;
        this.submitText = submitText;
        // Assigned from the rootLayout parameter rather than rootView, so code reaching
        // messageContainer acts on rootLayout even when the two parameters are different views.
        this.messageContainer = rootLayout;
    }
}
