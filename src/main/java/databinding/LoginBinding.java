/*
 * Gives the login screen typed access to an already inflated view tree: this binding has no
 * inflate, only a public bind, so the caller supplies a root it built elsewhere. bind finds twelve
 * views below that root in a fixed order, stops at the first missing one and throws with its
 * resource name. The class does not implement ViewBinding and has no getRoot. The root is reached
 * through the root and snackbarAnchor fields, which both hold the rootView reference.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.fragment_account_login that callers use; bind fails on a missing
 * one, so no field is null.
 */
public final class LoginBinding {

    /**
     * Private with no getter; the public aliases root and snackbarAnchor carry the same reference
     * out.
     */
    private final LinearLayout rootView;

    public final TextView dontHaveAccountText;

    /**
     * Typed as TextView, like password, phone and username. An EditText in the layout fits here
     * since it extends TextView, but callers need a cast to use EditText methods.
     */
    public final TextView email;

    public final TextView forgetPasswordText;

    public final ImageView headerImage;

    public final AVLoadingIndicatorView loading;

    public final TextView password;

    public final TextView phone;

    public final TextView registerNowText;

    public final CardView submitCard;

    public final TextView submitText;

    public final TextView username;

    /**
     * Found under the id header_tv, not header_text, and searched last of all.
     */
    public final TextView headerText;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout snackbarAnchor;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout root;

    /**
     * Stores the arguments unchecked; the non-null rule holds only for instances from bind.
     */
    public LoginBinding(
            LinearLayout rootView,
            TextView dontHaveAccountText,
            TextView email,
            TextView forgetPasswordText,
            ImageView headerImage,
            AVLoadingIndicatorView loading,
            TextView password,
            TextView phone,
            TextView registerNowText,
            CardView submitCard,
            TextView submitText,
            TextView username,
            TextView headerText
    ) {
        this.rootView = rootView;
        this.dontHaveAccountText = dontHaveAccountText;
        this.email = email;
        this.forgetPasswordText = forgetPasswordText;
        this.headerImage = headerImage;
        this.loading = loading;
        this.password = password;
        this.phone = phone;
        this.registerNowText = registerNowText;
        this.submitCard = submitCard;
        this.submitText = submitText;
        this.username = username;
        this.headerText = headerText;
        // Both aliases are assigned the rootView argument itself, so the three fields always refer
        // to one object.
        this.snackbarAnchor = rootView;
        this.root = rootView;
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    public static LoginBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Success returns from inside the block; any break jumps past it to the exception, with id
        // naming the view that was not found.
        missingId: {
            // Lookup order decides which id is reported: if both forget_password_text and username
            // are absent, the break at forget_password_text comes first and the message names it.
            id = R.id.dont_have_account_text;
            TextView dontHaveAccountText = ViewBindings.findChildViewById(rootView, id);
            if (dontHaveAccountText == null) {
                break missingId;
            }
            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.forget_password_text;
            TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordText == null) {
                break missingId;
            }
            id = R.id.header_image;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.password;
            TextView password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.register_now_text;
            TextView registerNowText = ViewBindings.findChildViewById(rootView, id);
            if (registerNowText == null) {
                break missingId;
            }
            id = R.id.submit_card;
            CardView submitCard = ViewBindings.findChildViewById(rootView, id);
            if (submitCard == null) {
                break missingId;
            }
            id = R.id.submit_text;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }
            id = R.id.header_tv;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new LoginBinding((LinearLayout) rootView, dontHaveAccountText, email, forgetPasswordText, headerImage, loading, password, phone, registerNowText, submitCard, submitText, username, headerText);
        }
        // getResourceName turns the failed id into its full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
