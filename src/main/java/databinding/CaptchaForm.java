/*
 * Gives the comment dialog typed access to its views: inflate builds the layout with no parent,
 * and bind finds eight views below the root, stopping at the first one missing and throwing with
 * its resource name. Field names differ from the layout ids, for example name_et becomes
 * authorInput and submit_card becomes submitButton, so search the layout by id, not by field name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of the comment dialog, R.layout.dialog_send_new_comment: name, comment and
 * captcha inputs
 * with the send button and its loading indicator.
 */
public final class CaptchaForm implements ViewBinding {

    /**
     * Private, unlike the view fields; callers reach it only through getRoot.
     */
    private final LinearLayout rootView;

    public final TextView headerText;

    public final EditText authorInput;

    public final EditText commentInput;

    public final TextView captchaText;

    public final EditText captchaInput;

    public final CardView submitButton;

    public final TextView submitText;

    public final AVLoadingIndicatorView loadingIndicator;

    /**
     * Stores the arguments unchecked; only bind ensures none is null.
     */
    public CaptchaForm(
            LinearLayout rootView,
            TextView headerText,
            EditText authorInput,
            EditText commentInput,
            TextView captchaText,
            EditText captchaInput,
            CardView submitButton,
            TextView submitText,
            AVLoadingIndicatorView loadingIndicator
    ) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.authorInput = authorInput;
        this.commentInput = commentInput;
        this.captchaText = captchaText;
        this.captchaInput = captchaInput;
        this.submitButton = submitButton;
        this.submitText = submitText;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static CaptchaForm inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_send_new_comment, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static CaptchaForm bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // A break from any lookup skips the return and falls through to the exception after the
        // block, with id holding the view that was not found.
        missingId: {
            id = R.id.header_tv;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.name_et;
            EditText authorInput = ViewBindings.findChildViewById(rootView, id);
            if (authorInput == null) {
                break missingId;
            }
            id = R.id.comment_et;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.captcha_tv;
            TextView captchaText = ViewBindings.findChildViewById(rootView, id);
            if (captchaText == null) {
                break missingId;
            }
            id = R.id.captcha_et;
            EditText captchaInput = ViewBindings.findChildViewById(rootView, id);
            if (captchaInput == null) {
                break missingId;
            }
            // The send control is the CardView submit_card itself; its label submit_text and the
            // indicator submit_loading are separate views looked up after it.
            id = R.id.submit_card;
            CardView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.submit_text;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }
            // Looked up last, so a layout missing both captcha_et and submit_loading reports
            // captcha_et, the earlier one.
            id = R.id.submit_loading;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            // Only reached after all eight lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new CaptchaForm((LinearLayout) rootView, headerText, authorInput, commentInput, captchaText, captchaInput, submitButton, submitText, loadingIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name, for example one ending in
        // id/header_tv when the header view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
