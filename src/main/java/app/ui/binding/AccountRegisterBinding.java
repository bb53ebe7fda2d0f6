package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.fragment_account_register; the caller looks each one up and passes
 * it in.
 */
public final class AccountRegisterBinding {

    /**
     * root and rootLayout come in as separate arguments; messageContainer aliases root, not
     * rootLayout.
     */
    public final LinearLayout root;

    public final TextView alreadyHaveAccountText;

    public final EditText email;

    public final ImageView headerImage;

    public final TextView headerTv;

    public final AppCompatCheckBox iAgreeCheckbox;

    public final TextView iAgreeText;

    public final AVLoadingIndicatorView loading;

    public final TextView loginNowText;

    public final EditText name;

    public final EditText password;

    public final EditText phone;

    public final LinearLayout rootLayout;

    public final LinearLayout rulesLayout;

    public final TextView rulesText;

    public final CardView submitCard;

    public final TextView submitText;

    public final EditText username;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView loader;

    /** The same view as root, under the name some callers use. */
    public final LinearLayout messageContainer;

    /** The same view as password, under the name some callers use. */
    public final EditText passwordInput;

    /** The same view as submitCard, under the name some callers use. */
    public final CardView submitButton;

    /**
     * Nothing is checked here; a null argument leaves both its field and any alias of it null.
     */
    public AccountRegisterBinding(
            LinearLayout root,
            TextView alreadyHaveAccountText,
            EditText email,
            ImageView headerImage,
            TextView headerTv,
            AppCompatCheckBox iAgreeCheckbox,
            TextView iAgreeText,
            AVLoadingIndicatorView loading,
            TextView loginNowText,
            EditText name,
            EditText password,
            EditText phone,
            LinearLayout rootLayout,
            LinearLayout rulesLayout,
            TextView rulesText,
            CardView submitCard,
            TextView submitText,
            EditText username
    ) {
        this.root = root;
        this.alreadyHaveAccountText = alreadyHaveAccountText;
        this.email = email;
        this.headerImage = headerImage;
        this.headerTv = headerTv;
        this.iAgreeCheckbox = iAgreeCheckbox;
        this.iAgreeText = iAgreeText;
        this.loading = loading;
        this.loginNowText = loginNowText;
        this.name = name;
        this.password = password;
        this.phone = phone;
        this.rootLayout = rootLayout;
        this.rulesLayout = rulesLayout;
        this.rulesText = rulesText;
        this.submitCard = submitCard;
        this.submitText = submitText;
        this.username = username;
        // Each alias is set from the same parameter as its field and is final, so the two always
        // name one view.
        this.loader = loading;
        this.messageContainer = root;
        this.passwordInput = password;
        this.submitButton = submitCard;
    }
}
