package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.libraries.AlmelixSpinner;

/**
 * Holds the views of R.layout.dialog_almelix_edit_shipping_data; the caller looks each one up and
 * passes it in.
 */
public final class AddressFormViews {

    public final LinearLayout rootView;

    public final IconicsImageView close;

    /**
     * A separate argument from rootView; no alias refers to it.
     */
    public final LinearLayout rootLayout;

    public final EditText edittextAddress;

    public final EditText edittextName;

    public final EditText edittextPhone;

    public final EditText edittextPostalCode;

    /**
     * The six requiredStar views have no aliases; these names are the only way to reach them.
     */
    public final IconicsImageView requiredStarAddress;

    public final IconicsImageView requiredStarCity;

    public final IconicsImageView requiredStarName;

    public final IconicsImageView requiredStarPhone;

    public final IconicsImageView requiredStarPostalCode;

    public final IconicsImageView requiredStarProvince;

    public final LinearLayout rootPostalCode;

    public final CardView saveCard;

    public final AVLoadingIndicatorView saveLoading;

    public final TextView saveText;

    public final AlmelixSpinner spinnerCity;

    public final AlmelixSpinner spinnerProvince;

    public final TextView title;

    public final TextView titleAddress;

    public final TextView titleCity;

    public final TextView titleName;

    public final TextView titlePhone;

    public final TextView titlePostalCode;

    public final TextView titleProvince;

    /** The same view as edittextAddress, under the name some callers use. */
    public final EditText addressInput;

    /** The same view as spinnerCity, under the name some callers use. */
    public final AlmelixSpinner citySpinner;

    /** The same view as saveLoading, under the name some callers use. */
    public final AVLoadingIndicatorView loadingView;

    /** The same view as edittextName, under the name some callers use. */
    public final EditText nameInput;

    /** The same view as edittextPhone, under the name some callers use. */
    public final EditText phoneInput;

    /** The same view as edittextPostalCode, under the name some callers use. */
    public final EditText postalCodeInput;

    /** The same view as spinnerProvince, under the name some callers use. */
    public final AlmelixSpinner provinceSpinner;

    /** The same view as saveCard, under the name some callers use. */
    public final CardView submitButton;

    /** The same view as saveText, under the name some callers use. */
    public final TextView submitLabel;

    /**
     * No argument is checked, so a null passes into its field and any alias of it. Many arguments
     * share a type: four EditText, seven IconicsImageView, eight TextView. A swapped pair still
     * compiles, so match each argument to its parameter by name.
     */
    public AddressFormViews(
            LinearLayout rootView,
            IconicsImageView close,
            LinearLayout rootLayout,
            EditText edittextAddress,
            EditText edittextName,
            EditText edittextPhone,
            EditText edittextPostalCode,
            IconicsImageView requiredStarAddress,
            IconicsImageView requiredStarCity,
            IconicsImageView requiredStarName,
            IconicsImageView requiredStarPhone,
            IconicsImageView requiredStarPostalCode,
            IconicsImageView requiredStarProvince,
            LinearLayout rootPostalCode,
            CardView saveCard,
            AVLoadingIndicatorView saveLoading,
            TextView saveText,
            AlmelixSpinner spinnerCity,
            AlmelixSpinner spinnerProvince,
            TextView title,
            TextView titleAddress,
            TextView titleCity,
            TextView titleName,
            TextView titlePhone,
            TextView titlePostalCode,
            TextView titleProvince
    ) {
        this.rootView = rootView;
        this.close = close;
        this.rootLayout = rootLayout;
        this.edittextAddress = edittextAddress;
        this.edittextName = edittextName;
        this.edittextPhone = edittextPhone;
        this.edittextPostalCode = edittextPostalCode;
        this.requiredStarAddress = requiredStarAddress;
        this.requiredStarCity = requiredStarCity;
        this.requiredStarName = requiredStarName;
        this.requiredStarPhone = requiredStarPhone;
        this.requiredStarPostalCode = requiredStarPostalCode;
        this.requiredStarProvince = requiredStarProvince;
        this.rootPostalCode = rootPostalCode;
        this.saveCard = saveCard;
        this.saveLoading = saveLoading;
        this.saveText = saveText;
        this.spinnerCity = spinnerCity;
        this.spinnerProvince = spinnerProvince;
        this.title = title;
        this.titleAddress = titleAddress;
        this.titleCity = titleCity;
        this.titleName = titleName;
        this.titlePhone = titlePhone;
        this.titlePostalCode = titlePostalCode;
        this.titleProvince = titleProvince;
        // Aliases are assigned from the same parameters as their fields and are final, so each
        // pair always names one view.
        this.addressInput = edittextAddress;
        this.citySpinner = spinnerCity;
        this.loadingView = saveLoading;
        this.nameInput = edittextName;
        this.phoneInput = edittextPhone;
        this.postalCodeInput = edittextPostalCode;
        this.provinceSpinner = spinnerProvince;
        // submitButton is saveCard and submitLabel is saveText; there is no separate submit view.
        this.submitButton = saveCard;
        this.submitLabel = saveText;
    }
}
