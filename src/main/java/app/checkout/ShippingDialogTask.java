/*
 * Builds and shows the form dialog where the user adds or edits the shipping receiver and address,
 * starting from the shipping data saved in the fragment's store. The saved values are copied into
 * a new DialogHelper, the form layout is inflated, and each required view is looked up in a fixed
 * order; a missing view ends the call with an exception that names it. The views are then styled
 * from AppConfig and AppText, the province and city spinners are filled from bundled JSON assets,
 * and the saved values are prefilled. Saving goes to ShippingSubmitAction and province changes go
 * to CitySpinnerListener, and both share the same DialogHelper and AddressFormViews.
 */
package app.checkout;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.listeners.ClickAction;
import app.ui.binding.AddressFormViews;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.DialogDirectionHelper;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.AlmelixSpinner;
import ir.almelix.mpapp.libraries.CitySpinnerListener;
import ir.almelix.mpapp.libraries.DialogDismissListenerAlt;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.DismissDialogTask;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.libraries.ShippingSubmitAction;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.City;
import ir.almelix.mpapp.models.Province;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.ShippingDataObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Click action that opens the shipping form. The only state it holds is the fragment it was built
 * with, so each showDialog call reads the store, config and services from that fragment as they
 * are at that moment.
 */
public final class ShippingDialogTask extends ClickAction {
    /**
     * Source of every dependency the dialog uses: binding, activity, shipping store, root config,
     * DAO, parser and the addressLoaded flag.
     */
    public final CartShippingFragment context;

    public ShippingDialogTask(CartShippingFragment context) {
        this.context = context;
    }

    /**
     * Runs the whole dialog setup in a single pass: it collects the dependencies, copies the saved
     * shipping data into the helper, checks the layout's views, styles and fills them, wires the
     * save and province listeners, and finally shows the dialog. It returns normally only from the
     * success branch at the end of the view checks; every other outcome is either the toast for
     * absent shipping data or the exception for a missing view.
     */
    @Override
    public final void showDialog() {
        CartShippingFragment context = this.context;
        // A new helper is created on every call, so the lists and text slots it holds start fresh
        // for each dialog and are not carried over from one opening to the next. The helper is
        // also the shared state handed to the province listener, the dismiss listener and the save
        // action further down.
        DialogHelper dialogHelper = new DialogHelper(context.binding.contentLayout, context.cartActivity, context.shippingStore, context.rootConfig);
        // May be null. In that case the method skips the whole form and only shows the toast in
        // the final else branch, so no dialog opens.
        ShippingDataObject shippingDataObject = context.shippingStore.getShippingData();
        // Chooses the wording in two places, the dialog title and the save button text (change
        // versus add), and is also passed to ShippingSubmitAction.
        boolean addressLoaded = context.addressLoaded;
        OnlineDAO onlineDAO = context.onlineDAO;
        NativeStringParser nativeStringParser = context.nativeStringParser;
        // The helper's location listener is set before any view exists, and it wraps this task so
        // the callback can reach back to the fragment through the context field.
        dialogHelper.locationListener = new ShippingSaveCallback(this);
        RootConfig config = dialogHelper.config;
        AppConfig appConfig = config.getAppConfig();
        AppText appText = config.getAppText();
        config.getUserObject();
        AppCompatActivity activity = dialogHelper.activity;
        // Every view lookup, style setting and the dialog itself sit inside this branch, so a null
        // shipping object cannot reach any of them.
        if (shippingDataObject != null) {
            // The saved fields are kept in helper slots whose names do not match their contents:
            // titleText holds the name, messageText the phone, okText the province, cancelText the
            // city, neutralText the address and selectedProvince the postal code. Later code reads
            // them back through these slots, for example okText to find the province ID and
            // selectedProvince to prefill the postal code field, so the mapping must stay in step
            // with those reads.
            dialogHelper.titleText = shippingDataObject.getShippingName();
            dialogHelper.messageText = shippingDataObject.getShippingPhone();
            dialogHelper.okText = shippingDataObject.getShippingProvince();
            dialogHelper.cancelText = shippingDataObject.getShippingCity();
            dialogHelper.neutralText = shippingDataObject.getShippingAddress();
            dialogHelper.selectedProvince = shippingDataObject.getShippingPostalCode();
            // The dialog type string decides two things below. Exactly "bottom" selects a bottom
            // sheet and skips the explicit window size. Any other value, including an empty string
            // or "Bottom", selects a plain Dialog with a fixed window layout. The same string,
            // together with darkTheme, also picks the theme resource.
            String displayType = appConfig.getDialogType();
            int appTheme = AppUtil.getDialogTheme(displayType, dialogHelper.darkTheme);
            // Inflated without a parent. The root view becomes the dialog content at
            // setContentView, and the child lookups below all search inside this tree.
            View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_almelix_edit_shipping_data, null, false);
            // The id variable always holds the ID of the lookup just attempted, because each later
            // lookup assigns it inline. When a lookup returns null, the matching else branch sets
            // id to that same view's ID, and the single throw after the chain names it. For
            // example, if edittext_phone is absent, the lookups for close, edit_profile_root,
            // edittext_address and edittext_name succeed, the phone check fails, id is set to
            // R.id.edittext_phone, and the exception message carries that resource name.
            int id = R.id.close;
            IconicsImageView closeBtn = (IconicsImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn != null) {
                // The root is cast directly instead of looked up, so the layout's top element must
                // be a LinearLayout or a ClassCastException is thrown before any null check runs.
                // This object is both the dialog content and the parent passed to the spinners.
                LinearLayout root_card = (LinearLayout) rootView;
                // The lookups run in a fixed order, and that order only decides which missing view
                // gets reported when several are absent: it is the first one in this sequence.
                LinearLayout root = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.edit_profile_root);
                if (root != null) {
                    EditText edittext_address = (EditText) ViewBindings.findChildViewById(rootView, id = R.id.edittext_address);
                    if (edittext_address != null) {
                        EditText edittext_name = (EditText) ViewBindings.findChildViewById(rootView, id = R.id.edittext_name);
                        if (edittext_name != null) {
                            EditText edittext_phone = (EditText) ViewBindings.findChildViewById(rootView, id = R.id.edittext_phone);
                            if (edittext_phone != null) {
                                EditText edittext_postal_code = (EditText) ViewBindings.findChildViewById(rootView, id = R.id.edittext_postal_code);
                                if (edittext_postal_code != null) {
                                    LinearLayout header_box = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.header_box);
                                    if (header_box != null) {
                                        IconicsImageView required_star_address = (IconicsImageView) ViewBindings.findChildViewById(rootView, id = R.id.required_star_address);
                                        if (required_star_address != null) {
                                            IconicsImageView required_star_city = (IconicsImageView) ViewBindings.findChildViewById(rootView, id = R.id.required_star_city);
                                            if (required_star_city != null) {
                                                IconicsImageView required_star_name = (IconicsImageView) ViewBindings.findChildViewById(rootView, id = R.id.required_star_name);
                                                if (required_star_name != null) {
                                                    IconicsImageView required_star_phone = (IconicsImageView) ViewBindings.findChildViewById(rootView, id = R.id.required_star_phone);
                                                    if (required_star_phone != null) {
                                                        IconicsImageView required_star_postal_code = (IconicsImageView) ViewBindings.findChildViewById(rootView, id = R.id.required_star_postal_code);
                                                        if (required_star_postal_code != null) {
                                                            IconicsImageView required_star_province = (IconicsImageView) ViewBindings.findChildViewById(rootView, id = R.id.required_star_province);
                                                            if (required_star_province != null) {
                                                                final LinearLayout root_address = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.root_address);
                                                                if (root_address != null) {
                                                                    final LinearLayout root_city = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.root_city);
                                                                    if (root_city != null) {
                                                                        final LinearLayout root_name = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.root_name);
                                                                        if (root_name != null) {
                                                                            final LinearLayout root_phone = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.root_phone);
                                                                            if (root_phone != null) {
                                                                                LinearLayout root_postal_code = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.root_postal_code);
                                                                                if (root_postal_code != null) {
                                                                                    final LinearLayout root_province = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.root_province);
                                                                                    if (root_province != null) {
                                                                                        CardView save_card = (CardView) ViewBindings.findChildViewById(rootView, id = R.id.save_card);
                                                                                        if (save_card != null) {
                                                                                            AVLoadingIndicatorView save_loading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id = R.id.save_loading);
                                                                                            if (save_loading != null) {
                                                                                                TextView save_text = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.save_text);
                                                                                                if (save_text != null) {
                                                                                                    final AlmelixSpinner spinner_city = (AlmelixSpinner) ViewBindings.findChildViewById(rootView, id = R.id.spinner_city);
                                                                                                    if (spinner_city != null) {
                                                                                                        final AlmelixSpinner spinner_province = (AlmelixSpinner) ViewBindings.findChildViewById(rootView, id = R.id.spinner_province);
                                                                                                        if (spinner_province != null) {
                                                                                                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.title);
                                                                                                            if (title != null) {
                                                                                                                TextView title_address = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.title_address);
                                                                                                                if (title_address != null) {
                                                                                                                    TextView title_city = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.title_city);
                                                                                                                    if (title_city != null) {
                                                                                                                        TextView title_name = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.title_name);
                                                                                                                        if (title_name != null) {
                                                                                                                            TextView title_phone = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.title_phone);
                                                                                                                            if (title_phone != null) {
                                                                                                                                TextView title_postal_code = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.title_postal_code);
                                                                                                                                if (title_postal_code != null) {
                                                                                                                                    TextView title_province = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.title_province);
                                                                                                                                    if (title_province != null) {
                                                                                                                                        // Bundles the looked-up views into the single object
                                                                                                                                        // that CitySpinnerListener and ShippingSubmitAction
                                                                                                                                        // receive, so the listener and the save action work
                                                                                                                                        // on the same widgets this method styles and
                                                                                                                                        // prefills. The arguments are positional, and
                                                                                                                                        // root_card fills both the first and the third slot,
                                                                                                                                        // so any change to the AddressFormViews constructor
                                                                                                                                        // must be matched here in order.
                                                                                                                                        final AddressFormViews views = new AddressFormViews(
                                                                                                                                                root_card,
                                                                                                                                                closeBtn,
                                                                                                                                                root_card,
                                                                                                                                                edittext_address,
                                                                                                                                                edittext_name,
                                                                                                                                                edittext_phone,
                                                                                                                                                edittext_postal_code,
                                                                                                                                                required_star_address,
                                                                                                                                                required_star_city,
                                                                                                                                                required_star_name,
                                                                                                                                                required_star_phone,
                                                                                                                                                required_star_postal_code,
                                                                                                                                                required_star_province,
                                                                                                                                                root_postal_code,
                                                                                                                                                save_card,
                                                                                                                                                save_loading,
                                                                                                                                                save_text,
                                                                                                                                                spinner_city,
                                                                                                                                                spinner_province,
                                                                                                                                                title,
                                                                                                                                                title_address,
                                                                                                                                                title_city,
                                                                                                                                                title_name,
                                                                                                                                                title_phone,
                                                                                                                                                title_postal_code,
                                                                                                                                                title_province
                                                                                                                                        );
                                                                                                                                        // Chosen once and then captured by the close-button
                                                                                                                                        // task and the save action, so all three act on the
                                                                                                                                        // same dialog instance.
                                                                                                                                        final Dialog dialog;
                                                                                                                                        if (displayType.equals("bottom")) {
                                                                                                                                            dialog = new BottomSheetDialog(activity, appTheme);
                                                                                                                                        } else {
                                                                                                                                            dialog = new Dialog(activity, appTheme);
                                                                                                                                        }
                                                                                                                                        // The content is set before the window is
                                                                                                                                        // configured, so the window calls that follow act on
                                                                                                                                        // a dialog that already has its layout.
                                                                                                                                        dialog.setContentView(root_card);
                                                                                                                                        // Cancelable, so back and outside taps can dismiss
                                                                                                                                        // it; every dismissal, including the close button,
                                                                                                                                        // goes through the dismiss listener registered
                                                                                                                                        // below.
                                                                                                                                        dialog.setCancelable(true);
                                                                                                                                        dialog.getWindow().setSoftInputMode(2);
                                                                                                                                        // Only the plain dialog gets an explicit window
                                                                                                                                        // size; the bottom sheet keeps the sizing of its own
                                                                                                                                        // container.
                                                                                                                                        if (!displayType.equals("bottom")) {
                                                                                                                                            dialog.getWindow().setLayout(-1, -2);
                                                                                                                                        }
                                                                                                                                        ///////// Font Typeface
                                                                                                                                        String fontPath = appConfig.getFontOfAppEnvironment();
                                                                                                                                        // The bold face is used only for the header title.
                                                                                                                                        // Every label, field, spinner and the save text
                                                                                                                                        // below request the same font path with the bold
                                                                                                                                        // flag off.
                                                                                                                                        Typeface bold = dialogHelper.fontHelper.getTypeface(fontPath, true);
                                                                                                                                        //////// Header
                                                                                                                                        title.setTypeface(bold);
                                                                                                                                        // The header colour comes from the app-environment
                                                                                                                                        // header setting, while the field labels further
                                                                                                                                        // down use the edit-profile header setting. These
                                                                                                                                        // are two separate config values.
                                                                                                                                        title.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), dialogHelper.darkTheme, 5));
                                                                                                                                        // Wording follows addressLoaded: true shows the
                                                                                                                                        // change text and false shows the add text. The save
                                                                                                                                        // button uses the same split further down.
                                                                                                                                        if (addressLoaded) {
                                                                                                                                            title.setText(appText.getChangeAddressAndReceiver());
                                                                                                                                        } else {
                                                                                                                                            title.setText(appText.getAddAddressAndReceiver());
                                                                                                                                        }
                                                                                                                                        // The header title is hidden whenever the
                                                                                                                                        // specification text is empty after trimming. A
                                                                                                                                        // value of only spaces, such as "   ", therefore
                                                                                                                                        // hides it as well.
                                                                                                                                        if (appText.getSpecification().trim().equals("")) {
                                                                                                                                            title.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                        // A blank close-icon code hides the button. The
                                                                                                                                        // icon, tint and click listener are still applied to
                                                                                                                                        // the hidden view on the following lines.
                                                                                                                                        if (appConfig.getDialogCloseIconCode().trim().equals("")) {
                                                                                                                                            closeBtn.setVisibility(View.GONE);
                                                                                                                                        }
                                                                                                                                        closeBtn.setIcon(AppUtil.getIcon(appConfig.getDialogCloseIconCode()));
                                                                                                                                        closeBtn.setColorFilter(AppUtil.parseColor(appConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
                                                                                                                                        // The close button dismisses the dialog directly.
                                                                                                                                        // The dismiss listener gets the helper, so any
                                                                                                                                        // cleanup it performs runs on every dismissal path,
                                                                                                                                        // not only on this button.
                                                                                                                                        closeBtn.setOnClickListener(new DismissDialogTask(dialog));
                                                                                                                                        dialog.setOnDismissListener(new DialogDismissListenerAlt(dialogHelper));
                                                                                                                                        ////// Background
                                                                                                                                        root_card.setBackground(AppUtil.getDialogBackground(activity, appConfig, dialogHelper.darkTheme));
                                                                                                                                        // Required markers and postal code field
                                                                                                                                        required_star_province.setVisibility(View.VISIBLE);
                                                                                                                                        required_star_city.setVisibility(View.VISIBLE);
                                                                                                                                        required_star_address.setVisibility(View.VISIBLE);
                                                                                                                                        // The postal code setting has three outcomes. "0"
                                                                                                                                        // hides the whole postal code row. "2" keeps the row
                                                                                                                                        // and shows its required star. Any other value keeps
                                                                                                                                        // the row without forcing the star visible. The
                                                                                                                                        // comparisons are exact, with no trim, so " 0" does
                                                                                                                                        // not hide the row.
                                                                                                                                        if (appConfig.getEditProfilePostalCodeFieldIntensity().equals("0")) {
                                                                                                                                            root_postal_code.setVisibility(View.GONE);
                                                                                                                                        } else if (appConfig.getEditProfilePostalCodeFieldIntensity().equals("2")) {
                                                                                                                                            required_star_postal_code.setVisibility(View.VISIBLE);
                                                                                                                                        }
                                                                                                                                        // Save View
                                                                                                                                        save_card.setCardBackgroundColor(AppUtil.parseColor(appConfig.getEditProfileSaveBtnColor()));
                                                                                                                                        // The card radius is stored as a string, parsed to
                                                                                                                                        // an int in dp and then converted to pixels. For
                                                                                                                                        // example, "12" becomes dpToPx(12). The field
                                                                                                                                        // borders further down take their radius from
                                                                                                                                        // AppConfigRadius.cardRadius instead of this
                                                                                                                                        // expression.
                                                                                                                                        save_card.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                                                                                                                                        save_text.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        save_text.setTextColor(AppUtil.parseColor(appConfig.getEditProfileSaveBtnTextColor()));
                                                                                                                                        // Same addressLoaded split as the title: a saved
                                                                                                                                        // address gets the submit-changes text and a new one
                                                                                                                                        // gets the submit-new-address text.
                                                                                                                                        if (addressLoaded) {
                                                                                                                                            save_text.setText(appText.getSubmitChanges());
                                                                                                                                        } else {
                                                                                                                                            save_text.setText(appText.getSubmitNewAddress());
                                                                                                                                        }
                                                                                                                                        // The indicator uses the save text colour and its
                                                                                                                                        // type comes from the configured loading model. It
                                                                                                                                        // starts hidden, so only the save text shows until
                                                                                                                                        // something else changes these views.
                                                                                                                                        save_loading.setIndicatorColor(AppUtil.parseColor(appConfig.getEditProfileSaveBtnTextColor()));
                                                                                                                                        save_loading.setIndicator(appConfig.getLoadingModel());
                                                                                                                                        save_loading.setVisibility(View.GONE);
                                                                                                                                        //////// Edit Texts
                                                                                                                                        title_name.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        title_phone.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        title_province.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        title_city.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        title_address.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        title_postal_code.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        title_name.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), dialogHelper.darkTheme, 5));
                                                                                                                                        title_phone.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), dialogHelper.darkTheme, 5));
                                                                                                                                        title_province.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), dialogHelper.darkTheme, 5));
                                                                                                                                        title_city.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), dialogHelper.darkTheme, 5));
                                                                                                                                        title_address.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), dialogHelper.darkTheme, 5));
                                                                                                                                        title_postal_code.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileHeaderTextColor(), dialogHelper.darkTheme, 5));
                                                                                                                                        title_name.setText(appText.getName());
                                                                                                                                        title_phone.setText(appText.getPhone());
                                                                                                                                        title_province.setText(appText.getProvince());
                                                                                                                                        title_city.setText(appText.getCity());
                                                                                                                                        title_address.setText(appText.getPostalAddress());
                                                                                                                                        title_postal_code.setText(appText.getPostalCode());
                                                                                                                                        //////////// Edit Theme Colors
                                                                                                                                        // corner radius
                                                                                                                                        GradientDrawable box = new GradientDrawable();
                                                                                                                                        box.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                                                                                                                                        // The border is 2 dp wide, and its colour comes from
                                                                                                                                        // the themed field background setting; the outline
                                                                                                                                        // uses that colour rather than a fill.
                                                                                                                                        box.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, dialogHelper.darkTheme, appConfig.getEditProfileFieldsBgColor(), 3));
                                                                                                                                        GradientDrawable addressEditBackground = new GradientDrawable();
                                                                                                                                        addressEditBackground.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                                                                                                                                        addressEditBackground.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, dialogHelper.darkTheme, appConfig.getEditProfileFieldsBgColor(), 3));
                                                                                                                                        // Built from the locked-fields colour as a filled
                                                                                                                                        // shape, unlike the outlined boxes above, which use
                                                                                                                                        // only a stroke.
                                                                                                                                        GradientDrawable background = new GradientDrawable();
                                                                                                                                        background.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                                                                                                                                        background.setColor(AppUtil.getThemedBackgroundColor(appConfig, activity, dialogHelper.darkTheme, appConfig.getEditProfileLockedFieldsBgColor(), 4));
                                                                                                                                        edittext_name.setBackground(box);
                                                                                                                                        edittext_address.setBackground(addressEditBackground);
                                                                                                                                        edittext_postal_code.setBackground(box);
                                                                                                                                        edittext_phone.setBackground(box);
                                                                                                                                        edittext_name.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        edittext_address.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        edittext_postal_code.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        edittext_phone.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        spinner_province.setBackground(box);
                                                                                                                                        // The province spinner has three colours: normal
                                                                                                                                        // text, text shown while nothing is selected, and
                                                                                                                                        // text of a selected item. The city spinner below
                                                                                                                                        // receives only the first two.
                                                                                                                                        spinner_province.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileFieldsTextColor(), dialogHelper.darkTheme, 4));
                                                                                                                                        spinner_province.setNotSelectedItemTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileFieldsHintColor(), dialogHelper.darkTheme, 1));
                                                                                                                                        spinner_province.setSelectedItemTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileFieldsTextColor(), dialogHelper.darkTheme, 5));
                                                                                                                                        spinner_province.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        spinner_city.setBackground(box);
                                                                                                                                        spinner_city.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileFieldsTextColor(), dialogHelper.darkTheme, 4));
                                                                                                                                        spinner_city.setNotSelectedItemTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileFieldsHintColor(), dialogHelper.darkTheme, 1));
                                                                                                                                        spinner_city.setTypeface(dialogHelper.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                                                                                                        // Field text colour uses the edit-profile fields
                                                                                                                                        // setting, which is separate from the label colour
                                                                                                                                        // set above.
                                                                                                                                        edittext_name.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileFieldsTextColor(), dialogHelper.darkTheme, 4));
                                                                                                                                        edittext_address.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileFieldsTextColor(), dialogHelper.darkTheme, 4));
                                                                                                                                        edittext_postal_code.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileFieldsTextColor(), dialogHelper.darkTheme, 4));
                                                                                                                                        edittext_phone.setTextColor(AppUtil.getThemedColor(activity, appConfig.getEditProfileFieldsTextColor(), dialogHelper.darkTheme, 4));
                                                                                                                                        // Required Star Color
                                                                                                                                        required_star_name.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
                                                                                                                                        required_star_province.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
                                                                                                                                        required_star_city.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
                                                                                                                                        required_star_address.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
                                                                                                                                        required_star_postal_code.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
                                                                                                                                        required_star_phone.setColorFilter(AppUtil.parseColor(appConfig.getAppRequiredStarColor()), PorterDuff.Mode.SRC_IN);
                                                                                                                                        // original Data
                                                                                                                                        edittext_name.setText(dialogHelper.titleText);
                                                                                                                                        edittext_phone.setText(dialogHelper.messageText);
                                                                                                                                        //////// Province and city lists from assets
                                                                                                                                        List<Province> allProvinces = Province.fromJsonArray(AppUtil.readAssetFile(activity, "provinces.json"));
                                                                                                                                        // Names are appended, in the JSON array's order, to
                                                                                                                                        // the helper's darkThemeItems list. Because the
                                                                                                                                        // helper is new for this call, the list belongs to
                                                                                                                                        // this dialog alone, and it becomes the province
                                                                                                                                        // spinner's item list.
                                                                                                                                        ArrayList<String> provinceNames = dialogHelper.darkThemeItems;
                                                                                                                                        for (Province province : allProvinces) {
                                                                                                                                            provinceNames.add(province.getName());
                                                                                                                                        }
                                                                                                                                        // The province spinner gets the helper's navigator,
                                                                                                                                        // config and activity, the dialog root as parent,
                                                                                                                                        // the names, and the province caption as its title.
                                                                                                                                        spinner_province.init(dialogHelper.navigator, dialogHelper.config, root_card, dialogHelper.activity, provinceNames, appText.getProvince(), "", dialogHelper.darkTheme);
                                                                                                                                        // This helper list is the item list passed to the
                                                                                                                                        // city spinner. It is filled here only when a saved
                                                                                                                                        // province exists; otherwise it is passed on exactly
                                                                                                                                        // as the helper holds it.
                                                                                                                                        ArrayList<String> unusedItems = dialogHelper.unusedItems;
                                                                                                                                        // When a saved province name exists, it is resolved
                                                                                                                                        // to an ID against the full province list. The city
                                                                                                                                        // list is cleared, cities.json is parsed into the
                                                                                                                                        // helper's cities field, and only cities whose
                                                                                                                                        // province ID matches are kept, in file order. For
                                                                                                                                        // example, if the saved province resolves to 7, only
                                                                                                                                        // cities with getProvinceId() == 7 are added. A
                                                                                                                                        // blank or whitespace-only province skips all of
                                                                                                                                        // this, including the cities file read.
                                                                                                                                        if (!dialogHelper.okText.trim().equals("")) {
                                                                                                                                            int provinceId = DialogHelper.findProvinceId(dialogHelper.okText, allProvinces);
                                                                                                                                            unusedItems.clear();
                                                                                                                                            dialogHelper.cities = City.fromJsonArray(AppUtil.readAssetFile(activity, "cities.json"));
                                                                                                                                            // The loop index walks the parsed city list, not the
                                                                                                                                            // provinces; each city is compared by its province
                                                                                                                                            // ID with ==.
                                                                                                                                            for (int provinceIndex = 0; provinceIndex < dialogHelper.cities.size(); provinceIndex++) {
                                                                                                                                                if (dialogHelper.cities.get(provinceIndex).getProvinceId() == provinceId) {
                                                                                                                                                    unusedItems.add(dialogHelper.cities.get(provinceIndex).getName());
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // Shows the saved province name as the spinner's
                                                                                                                                            // current value without changing its item list.
                                                                                                                                            spinner_province.setHardCodedStringData(dialogHelper.okText);
                                                                                                                                        }
                                                                                                                                        // The city spinner is initialised with the filtered
                                                                                                                                        // list. That list is empty when the saved province
                                                                                                                                        // matched no cities, and the message set next covers
                                                                                                                                        // that case.
                                                                                                                                        spinner_city.init(dialogHelper.navigator,
                                                                                                                                                dialogHelper.config, root_card,
                                                                                                                                                dialogHelper.activity, unusedItems, appText.getCity(), "",
                                                                                                                                                dialogHelper.darkTheme);
                                                                                                                                        spinner_city.setMessageWhenListIsEmpty(appText.getPleaseSelectProvinceFirst());
                                                                                                                                        // A saved city is shown only if it is not blank
                                                                                                                                        // after trimming. It is displayed as given, even if
                                                                                                                                        // it is not among the filtered cities.
                                                                                                                                        if (!dialogHelper.cancelText.trim().equals("")) {
                                                                                                                                            spinner_city.setHardCodedStringData(dialogHelper.cancelText);
                                                                                                                                        }
                                                                                                                                        // The province listener receives the helper, the
                                                                                                                                        // full province list and the shared views, so it
                                                                                                                                        // works on the same city list and spinners prepared
                                                                                                                                        // above.
                                                                                                                                        spinner_province.setOnSpinnerItemSelect(new CitySpinnerListener(dialogHelper, allProvinces, views));
                                                                                                                                        //////////// Saved address fields
                                                                                                                                        edittext_address.setText(dialogHelper.neutralText);
                                                                                                                                        edittext_postal_code.setText(dialogHelper.selectedProvince);
                                                                                                                                        // The save action gets the shared helper and views,
                                                                                                                                        // the config and texts, the same dialog, the
                                                                                                                                        // addressLoaded flag, the parser and the DAO.
                                                                                                                                        // Everything the form needs at submit time is passed
                                                                                                                                        // in here, not read later from the fragment.
                                                                                                                                        ShippingSubmitAction shippingSubmitAction = new ShippingSubmitAction(dialogHelper, views, appConfig, dialog, appText,
                                                                                                                                                addressLoaded, nativeStringParser,
                                                                                                                                                onlineDAO);
                                                                                                                                        // The click listener goes on the views object's
                                                                                                                                        // submit button, so the save action is triggered
                                                                                                                                        // from the widget held in the shared
                                                                                                                                        // AddressFormViews.
                                                                                                                                        views.submitButton.setOnClickListener(shippingSubmitAction);
                                                                                                                                        ///////// Layout direction
                                                                                                                                        if (dialog.getWindow() != null) {
                                                                                                                                            if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                                                                                                                                                DialogDirectionHelper.applyLayoutDirection(dialog, 1);
                                                                                                                                            } else {
                                                                                                                                                DialogDirectionHelper.applyLayoutDirection(dialog, 0);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // The dialog is shown only after all styling, data
                                                                                                                                        // and listeners are in place, and the return keeps
                                                                                                                                        // this path from reaching the missing-view throw
                                                                                                                                        // below.
                                                                                                                                        dialog.show();
                                                                                                                                        return;
                                                                                                                                    } else {
                                                                                                                                        // Each else branch in this chain sets id to the view
                                                                                                                                        // whose lookup just returned null. This is the same
                                                                                                                                        // value the inline assignment already gave it, so
                                                                                                                                        // the throw names the first absent view in lookup
                                                                                                                                        // order.
                                                                                                                                        id = R.id.title_province;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.title_postal_code;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.title_phone;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.title_name;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.title_city;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.title_address;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.title;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.spinner_province;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.spinner_city;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.save_text;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.save_loading;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.save_card;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.root_province;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.root_postal_code;
                                                                                }
                                                                            } else {
                                                                                id = R.id.root_phone;
                                                                            }
                                                                        } else {
                                                                            id = R.id.root_name;
                                                                        }
                                                                    } else {
                                                                        id = R.id.root_city;
                                                                    }
                                                                } else {
                                                                    id = R.id.root_address;
                                                                }
                                                            } else {
                                                                id = R.id.required_star_province;
                                                            }
                                                        } else {
                                                            id = R.id.required_star_postal_code;
                                                        }
                                                    } else {
                                                        id = R.id.required_star_phone;
                                                    }
                                                } else {
                                                    id = R.id.required_star_name;
                                                }
                                            } else {
                                                id = R.id.required_star_city;
                                            }
                                        } else {
                                            id = R.id.required_star_address;
                                        }
                                    } else {
                                        id = R.id.header_box;
                                    }
                                } else {
                                    id = R.id.edittext_postal_code;
                                }
                            } else {
                                id = R.id.edittext_phone;
                            }
                        } else {
                            id = R.id.edittext_name;
                        }
                    } else {
                        id = R.id.edittext_address;
                    }
                } else {
                    id = R.id.edit_profile_root;
                }
            } else {
                id = R.id.close;
            }
            // Reached only when a required view is missing, never after a successful show. The
            // message is built from the resource name of that ID, which turns the failure into a
            // readable report of which view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } else {
            // Absent shipping data produces only a short toast with this fixed text, and no dialog
            // is created.
            AppUtil.showToast(activity, "shippingObject is Null");
        }
    }
}
