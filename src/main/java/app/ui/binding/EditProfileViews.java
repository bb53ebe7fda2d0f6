package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.libraries.AlmelixSpinner;

/**
 * Holds the views of R.layout.activity_edit_profile; the caller looks each one up and passes it
 * in.
 */
public final class EditProfileViews {

    public final LinearLayout root;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final TextView dataEmail;

    public final LinearLayout dataEnterRoot;

    public final TextView dataPhone;

    public final CardView editBtnCardEmail;

    public final CardView editBtnCardPhone;

    public final TextView editBtnTextEmail;

    public final TextView editBtnTextPhone;

    public final EditText edittextAddress;

    public final EditText edittextCreditCard;

    public final EditText edittextMelliCode;

    public final EditText edittextName;

    public final EditText edittextPostalCode;

    /**
     * There is a required-star icon for seven fields, Address, City, CreditCard, MelliCode, Name,
     * PostalCode and Province, but none for email or phone, so code that loops over the required
     * markers must not expect one for those two.
     */
    public final IconicsImageView requiredStarAddress;

    public final IconicsImageView requiredStarCity;

    public final IconicsImageView requiredStarCreditCard;

    public final IconicsImageView requiredStarMelliCode;

    public final IconicsImageView requiredStarName;

    public final IconicsImageView requiredStarPostalCode;

    public final IconicsImageView requiredStarProvince;

    /**
     * rootLayout is a separate argument from root; only root is reused, as dialogContainer.
     */
    public final LinearLayout rootLayout;

    /**
     * Each rootX here has a titleX of the same suffix further down; nine of each, covering the
     * seven starred fields plus email and phone.
     */
    public final LinearLayout rootAddress;

    public final LinearLayout rootCity;

    public final LinearLayout rootCreditCard;

    public final LinearLayout rootEmail;

    public final LinearLayout rootMelliCode;

    public final LinearLayout rootPhone;

    public final LinearLayout rootPostalCode;

    public final LinearLayout rootProvince;

    public final CardView saveCard;

    public final AVLoadingIndicatorView saveLoading;

    public final TextView saveText;

    public final AlmelixSpinner spinnerCity;

    public final AlmelixSpinner spinnerProvince;

    public final TextView titleAddress;

    public final TextView titleCity;

    public final TextView titleCreditCard;

    public final TextView titleEmail;

    public final TextView titleMelliCode;

    public final TextView titleName;

    public final TextView titlePhone;

    public final TextView titlePostalCode;

    public final TextView titleProvince;

    public final IconicsImageView verifyIconEmail;

    public final IconicsImageView verifyIconPhone;

    public final TextView verifyTextEmail;

    public final TextView verifyTextPhone;

    /** The same view as edittextAddress, under the name some callers use. */
    public final EditText addressInput;

    /** The same view as editBtnCardEmail, under the name some callers use. */
    public final CardView changeEmailCard;

    /** The same view as editBtnTextEmail, under the name some callers use. */
    public final TextView changeEmailLabel;

    /** The same view as editBtnCardPhone, under the name some callers use. */
    public final CardView changePhoneCard;

    /** The same view as editBtnTextPhone, under the name some callers use. */
    public final TextView changePhoneLabel;

    /** The same view as spinnerCity, under the name some callers use. */
    public final AlmelixSpinner citySpinner;

    /** The same view as edittextCreditCard, under the name some callers use. */
    public final EditText creditCardInput;

    /** The same view as root, under the name some callers use. */
    public final LinearLayout dialogContainer;

    /** The same view as dataEmail, under the name some callers use. */
    public final TextView emailText;

    /** The same view as verifyIconEmail, under the name some callers use. */
    public final IconicsImageView emailVerifyIcon;

    /** The same view as verifyTextEmail, under the name some callers use. */
    public final TextView emailVerifyLabel;

    /** The same view as dataEnterRoot, under the name some callers use. */
    public final LinearLayout formLayout;

    /** The same view as edittextMelliCode, under the name some callers use. */
    public final EditText melliCodeInput;

    /** The same view as edittextName, under the name some callers use. */
    public final EditText nameInput;

    /** The same view as dataPhone, under the name some callers use. */
    public final TextView phoneText;

    /** The same view as verifyIconPhone, under the name some callers use. */
    public final IconicsImageView phoneVerifyIcon;

    /** The same view as verifyTextPhone, under the name some callers use. */
    public final TextView phoneVerifyLabel;

    /** The same view as edittextPostalCode, under the name some callers use. */
    public final EditText postalCodeInput;

    /** The same view as spinnerProvince, under the name some callers use. */
    public final AlmelixSpinner provinceSpinner;

    /** The same view as saveCard, under the name some callers use. */
    public final CardView saveButton;

    /** The same view as saveLoading, under the name some callers use. */
    public final AVLoadingIndicatorView saveProgress;

    /**
     * The fifty arguments are matched by position only, and most share a type with their
     * neighbours: five EditText, ten IconicsImageView, eleven LinearLayout and many TextView.
     * Swapping two of one type compiles and binds the wrong view, so any new view must be added at
     * the same position in the parameter list, the field list and the assignments. No argument is
     * checked for null.
     */
    public EditProfileViews(
            LinearLayout root,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            TextView dataEmail,
            LinearLayout dataEnterRoot,
            TextView dataPhone,
            CardView editBtnCardEmail,
            CardView editBtnCardPhone,
            TextView editBtnTextEmail,
            TextView editBtnTextPhone,
            EditText edittextAddress,
            EditText edittextCreditCard,
            EditText edittextMelliCode,
            EditText edittextName,
            EditText edittextPostalCode,
            IconicsImageView requiredStarAddress,
            IconicsImageView requiredStarCity,
            IconicsImageView requiredStarCreditCard,
            IconicsImageView requiredStarMelliCode,
            IconicsImageView requiredStarName,
            IconicsImageView requiredStarPostalCode,
            IconicsImageView requiredStarProvince,
            LinearLayout rootLayout,
            LinearLayout rootAddress,
            LinearLayout rootCity,
            LinearLayout rootCreditCard,
            LinearLayout rootEmail,
            LinearLayout rootMelliCode,
            LinearLayout rootPhone,
            LinearLayout rootPostalCode,
            LinearLayout rootProvince,
            CardView saveCard,
            AVLoadingIndicatorView saveLoading,
            TextView saveText,
            AlmelixSpinner spinnerCity,
            AlmelixSpinner spinnerProvince,
            TextView titleAddress,
            TextView titleCity,
            TextView titleCreditCard,
            TextView titleEmail,
            TextView titleMelliCode,
            TextView titleName,
            TextView titlePhone,
            TextView titlePostalCode,
            TextView titleProvince,
            IconicsImageView verifyIconEmail,
            IconicsImageView verifyIconPhone,
            TextView verifyTextEmail,
            TextView verifyTextPhone
    ) {
        this.root = root;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.dataEmail = dataEmail;
        this.dataEnterRoot = dataEnterRoot;
        this.dataPhone = dataPhone;
        this.editBtnCardEmail = editBtnCardEmail;
        this.editBtnCardPhone = editBtnCardPhone;
        this.editBtnTextEmail = editBtnTextEmail;
        this.editBtnTextPhone = editBtnTextPhone;
        this.edittextAddress = edittextAddress;
        this.edittextCreditCard = edittextCreditCard;
        this.edittextMelliCode = edittextMelliCode;
        this.edittextName = edittextName;
        this.edittextPostalCode = edittextPostalCode;
        this.requiredStarAddress = requiredStarAddress;
        this.requiredStarCity = requiredStarCity;
        this.requiredStarCreditCard = requiredStarCreditCard;
        this.requiredStarMelliCode = requiredStarMelliCode;
        this.requiredStarName = requiredStarName;
        this.requiredStarPostalCode = requiredStarPostalCode;
        this.requiredStarProvince = requiredStarProvince;
        this.rootLayout = rootLayout;
        this.rootAddress = rootAddress;
        this.rootCity = rootCity;
        this.rootCreditCard = rootCreditCard;
        this.rootEmail = rootEmail;
        this.rootMelliCode = rootMelliCode;
        this.rootPhone = rootPhone;
        this.rootPostalCode = rootPostalCode;
        this.rootProvince = rootProvince;
        this.saveCard = saveCard;
        this.saveLoading = saveLoading;
        this.saveText = saveText;
        this.spinnerCity = spinnerCity;
        this.spinnerProvince = spinnerProvince;
        this.titleAddress = titleAddress;
        this.titleCity = titleCity;
        this.titleCreditCard = titleCreditCard;
        this.titleEmail = titleEmail;
        this.titleMelliCode = titleMelliCode;
        this.titleName = titleName;
        this.titlePhone = titlePhone;
        this.titlePostalCode = titlePostalCode;
        this.titleProvince = titleProvince;
        this.verifyIconEmail = verifyIconEmail;
        this.verifyIconPhone = verifyIconPhone;
        this.verifyTextEmail = verifyTextEmail;
        this.verifyTextPhone = verifyTextPhone;
        // Every alias below is set from the same argument as its primary field, so callers holding
        // either name reach one view; an alias given its own argument would split them.
        this.addressInput = edittextAddress;
        this.changeEmailCard = editBtnCardEmail;
        this.changeEmailLabel = editBtnTextEmail;
        this.changePhoneCard = editBtnCardPhone;
        this.changePhoneLabel = editBtnTextPhone;
        this.citySpinner = spinnerCity;
        this.creditCardInput = edittextCreditCard;
        // dialogContainer is root, not rootLayout, so anything placed in the dialog container goes
        // into the outermost view.
        this.dialogContainer = root;
        this.emailText = dataEmail;
        this.emailVerifyIcon = verifyIconEmail;
        this.emailVerifyLabel = verifyTextEmail;
        // formLayout is dataEnterRoot, not one of the rootX rows, so it spans the whole entry
        // form.
        this.formLayout = dataEnterRoot;
        this.melliCodeInput = edittextMelliCode;
        this.nameInput = edittextName;
        this.phoneText = dataPhone;
        this.phoneVerifyIcon = verifyIconPhone;
        this.phoneVerifyLabel = verifyTextPhone;
        this.postalCodeInput = edittextPostalCode;
        this.provinceSpinner = spinnerProvince;
        // saveButton and saveProgress are saveCard and saveLoading, so toggling one name while
        // reading the other still refers to the same pair of views.
        this.saveButton = saveCard;
        this.saveProgress = saveLoading;
    }
}
