/*
 * Gathers the views of a dialog layout into a holder of final fields. The caller supplies all nine
 * views. The constructor stores them and sets valueInput as a second name for editText.
 */
package bindings;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.dialog_change_phone_email_request; the caller looks each one up and
 * passes it in.
 */
public final class ChangePhoneEmailRequestBinding {

    /**
     * rootView and rootLayout are separate arguments; nothing here ties them to one view.
     */
    public final LinearLayout rootView;

    public final IconicsImageView close;

    public final TextView description;

    public final EditText editText;

    public final TextView headerTv;

    public final LinearLayout rootLayout;

    public final CardView submitCard;

    public final TextView submitText;

    public final TextView title;

    /** The same view as editText, under the name some callers use. */
    public final EditText valueInput;

    /**
     * No argument is checked, so a null is stored as is. Four of the parameters are TextViews, so
     * swapping two of them compiles but binds the wrong views.
     */
    public ChangePhoneEmailRequestBinding(
            LinearLayout rootView,
            IconicsImageView close,
            TextView description,
            EditText editText,
            TextView headerTv,
            LinearLayout rootLayout,
            CardView submitCard,
            TextView submitText,
            TextView title
    ) {
        this.rootView = rootView;
        this.close = close;
        this.description = description;
        this.editText = editText;
        this.headerTv = headerTv;
        this.rootLayout = rootLayout;
        this.submitCard = submitCard;
        this.submitText = submitText;
        this.title = title;
        // valueInput has no parameter and always holds the same reference as editText.
        this.valueInput = editText;
    }
}
