/*
 * Builds the app's popup dialogs and bank-account rows, styled from the AppConfig colours, fonts,
 * icons and texts held in RootConfig. The confirm, simple and login methods share one path:
 * inflate dialog_simple, build a BottomSheetDialog or a plain Dialog from the configured dialog
 * type, look up its views, style them, hide the parts not needed, attach click handlers, set the
 * layout direction and show it. The small ClickAction subclasses are those handlers; they dismiss
 * the dialog and, for the confirm dialog, pass the press on to a DialogCallback. The dark-theme
 * flag and font manager are fixed at construction and used by every builder.
 */
package ir.almelix.mpapp.libraries;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;

import app.storage.CacheRepository;
import app.ui.listeners.ClickAction;
import app.ui.adapters.SearchableListAdapter;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.DialogDirectionHelper;
import ir.almelix.mpapp.activities.TypefaceCallback;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.City;
import ir.almelix.mpapp.models.Province;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.ShippingDataObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the app's configured dialogs (confirm, simple, ok, login) over a host activity and keeps
 * the values the shipping form shares with them.
 */
public final class DialogHelper {
    /**
     * Host view group; the login dialog hands it, with the activity, repository and config, to
     * ActionRouter.
     */
    public final ViewGroup container;
    public final AppCompatActivity activity;
    public final CacheRepository navigator;
    public final RootConfig config;
    /**
     * Read once in the constructor, so a later change to the DarkTheme preference only takes
     * effect in a new DialogHelper.
     */
    public final boolean darkTheme;
    /**
     * One font manager per helper; every builder resolves its typefaces through it.
     */
    public final FontManager fontHelper;

    /**
     * Fields from here on are public and changeable; none of the methods below read or write them.
     */
    public View rootView;
    public String messageText;
    public String cancelText;
    public String okText;
    public String neutralText;
    public String titleText;
    public String selectedProvince;
    public ProvinceChangeListener locationListener;
    public CityChangeListener cityListener;
    public SearchableListAdapter pendingDialog = null;
    public final ArrayList unusedItems = new ArrayList();
    public final ArrayList darkThemeItems = new ArrayList();
    public List<City> cities;

    /**
     * Receives the ShippingDataObject when shipping data is saved.
     */
    public interface ProvinceChangeListener {
        void onSaved(ShippingDataObject data);
    }

    /**
     * Declares no methods.
     */
    public interface CityChangeListener {}

    /**
     * The activity serves as inflater context, dialog owner and the source of the default
     * SharedPreferences.
     */
    public DialogHelper(ViewGroup container, AppCompatActivity activity, CacheRepository cacheRepository, RootConfig rootConfig){
        this.container = container;
        this.activity = activity;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.navigator = cacheRepository;
        this.config = rootConfig;
        String darkTheme = prefs.getString("DarkTheme","");
        // Only an empty value or "0" means light; a missing key gives the default "" and so also
        // light, while "1" or "true" gives dark.
        this.darkTheme = !darkTheme.equals("") && !darkTheme.equals("0");
        this.fontHelper = new FontManager(activity);
    }















    /**
     * Linear scan with exact, case-sensitive name matching, so with duplicate names the first one
     * wins. An empty list or a name with no match gives 1, so callers can't tell "not found" from
     * a real province whose id is 1.
     */
    public static int findProvinceId(String provinceName, List<Province> provinces) {
        for (Province province : provinces) {
            if (province.getName().equals(provinceName)) {
                return province.getId();
            }
        }
        return 1;
    }

    /**
     * Inflates one bank_account_item_row and appends it to the given container, so each call adds
     * one more row. The row is inflated with no parent and attached only after all five child
     * views are found and styled. If any child is missing, nothing is added and a
     * NullPointerException naming that view's resource is thrown.
     */
    public final void addBankAccountRow(String accountNumber, String bankName, String accountOwner, LinearLayout container, AppConfig appConfig, AppText appText) {
        Activity activity = this.activity;
        View inflate = activity.getLayoutInflater().inflate(R.layout.bank_account_item_row, (ViewGroup) null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // Tracks the child view being looked up so a missing one can be reported
        int missingId = R.id.bi_card;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
        if (cardView != null) {
            missingId = R.id.bi_copy;
            IconicsImageView iconicsImageView = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
            if (iconicsImageView != null) {
                missingId = R.id.bi_data;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                if (textView != null) {
                    missingId = R.id.bi_owner;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                    if (textView2 != null) {
                        missingId = R.id.bi_title;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, missingId);
                        if (textView3 != null) {
                            String fontOfAppEnvironment = appConfig.getFontOfAppEnvironment();
                            FontManager fontHelper = this.fontHelper;
                            // The font chain runs through the number field, then the bank title;
                            // each applyFont result is fed in as the font argument of the next
                            // call, and the final value goes to getTypeface with true for the
                            // owner field.
                            textView2.setTypeface(fontHelper.getTypeface(TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, fontOfAppEnvironment, false, textView, appConfig), false, textView3, appConfig), true));
                            // The card takes the themed box background; the three texts take the
                            // dialog text colour, and the copy icon takes the environment text
                            // colour.
                            cardView.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, this.darkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 4));
                            textView.setTextColor(AppUtil.getThemedColor(activity, appConfig.getDialogTextColor(), this.darkTheme, 5));
                            textView3.setTextColor(AppUtil.getThemedColor(activity, appConfig.getDialogTextColor(), this.darkTheme, 5));
                            textView2.setTextColor(AppUtil.getThemedColor(activity, appConfig.getDialogTextColor(), this.darkTheme, 5));
                            iconicsImageView.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), this.darkTheme, 4), PorterDuff.Mode.SRC_IN);
                            // Effectively final copy of the account number for the click handler
                            // to capture.
                            final String str = accountNumber;
                            iconicsImageView.setOnClickListener(new ClickAction() {
                                @Override
                                public final void onClicked() {
                                    String replaceAll = str;
                                    // Strips dashes, spaces and underscores before copying. For
                                    // example, "1234-5678 90_12" goes through the three replaceAll
                                    // calls and becomes "123456789012". The visible text at
                                    // setText below keeps its separators.
                                    String replaceAll2 = replaceAll.replaceAll("-", "");
                                    String replaceAll3 = replaceAll2.replaceAll(" ", "");
                                    String replaceAll4 = replaceAll3.replaceAll("_", "");
                                    Activity appCompatActivity2 = activity;
                                    ClipboardManager clipboardManager = (ClipboardManager) appCompatActivity2.getSystemService("clipboard");
                                    ClipData newPlainText = ClipData.newPlainText("appbuilder.example", replaceAll4);
                                    // Without a clipboard service nothing is copied and no toast
                                    // appears.
                                    if (clipboardManager != null && newPlainText != null) {
                                        clipboardManager.setPrimaryClip(newPlainText);
                                        AppUtil.showToast(appCompatActivity2, appText.getCopyToClipboardSuccessful());
                                    }
                                }
                            });
                            textView.setText(accountNumber);
                            textView3.setText(bankName);
                            textView2.setText(accountOwner);
                            container.addView(linearLayout);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    /**
     * Used as the close-icon handler in showSimpleDialog; it only dismisses, so nothing is told
     * that the dialog closed.
     */
    public static final class CloseIconDialogListener extends ClickAction {
        private final Dialog dialog;

        CloseIconDialogListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClicked() {
            this.dialog.dismiss();
        }
    }

    /**
     * Dismisses first, then calls onConfirm. A null callback is allowed and leaves only the
     * dismissal.
     */
    public static final class ConfirmButtonListener extends ClickAction {
        private final DialogCallback callback;
        private final Dialog dialog;

        ConfirmButtonListener(Dialog dialog, DialogCallback buttonCallback) {
            this.dialog = dialog;
            this.callback = buttonCallback;
        }

        @Override
        public final void onClicked() {
            this.dialog.dismiss();
            DialogCallback buttonCallback = this.callback;
            if (buttonCallback != null) {
                buttonCallback.onConfirm();
            }
        }
    }

    /**
     * Same pattern as the confirm listener, but calls onCancel.
     */
    public static final class CancelButtonListener extends ClickAction {
        private final DialogCallback callback;
        private final Dialog dialog;

        CancelButtonListener(Dialog dialog, DialogCallback buttonCallback) {
            this.dialog = dialog;
            this.callback = buttonCallback;
        }

        @Override
        public final void onClicked() {
            this.dialog.dismiss();
            DialogCallback buttonCallback = this.callback;
            if (buttonCallback != null) {
                buttonCallback.onCancel();
            }
        }
    }

    /**
     * Same pattern, but calls onNeutral.
     */
    public static final class NeutralButtonListener extends ClickAction {
        private final DialogCallback callback;
        private final Dialog dialog;

        NeutralButtonListener(Dialog dialog, DialogCallback buttonCallback) {
            this.dialog = dialog;
            this.callback = buttonCallback;
        }

        @Override
        public final void onClicked() {
            this.dialog.dismiss();
            DialogCallback buttonCallback = this.callback;
            if (buttonCallback != null) {
                buttonCallback.onNeutral();
            }
        }
    }

    /**
     * In showConfirmDialog each of the three buttons calls exactly one of these methods after
     * dismissing; the close icon calls none of them.
     */
    public interface DialogCallback {
        void onCancel();

        void onConfirm();

        void onNeutral();
    }

    /**
     * Close-icon handler for showConfirmDialog; it dismisses without calling the DialogCallback.
     */
    public static final class CloseDialogListener extends ClickAction {
        private final Dialog dialog;

        CloseDialogListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClicked() {
            this.dialog.dismiss();
        }
    }

    /**
     * OK handler for showSimpleDialog, which takes no callback, so dismissing is all it does.
     */
    public static final class SimpleConfirmListener extends ClickAction {
        private final Dialog dialog;

        SimpleConfirmListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClicked() {
            this.dialog.dismiss();
        }
    }

    /**
     * Unlike the other builders, this one ignores AppConfig and the dark theme: it always builds a
     * plain Dialog with fixed colours, fixed "OK" text and no icon or close button. It also can't
     * be cancelled, so the OK text is the only way out.
     */
    public final void showOkDialog(String title, String message, DialogCallback callback) {
        var view = View.inflate(this.activity, R.layout.dialog_simple, null);
        var dialog = new Dialog(this.activity, R.style.NormalDialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // The window size is set for a plain Dialog, as in the themed builders for non-bottom
        // types.
        dialog.getWindow().setSoftInputMode(2);
        dialog.getWindow().setLayout(-1, -2);
        var dialog_background = (LinearLayout) view.findViewById(R.id.dialog_background);
        var icon = (IconicsImageView) view.findViewById(R.id.icon);
        var close = (IconicsImageView) view.findViewById(R.id.close);
        var ok_btn_text = (TextView) view.findViewById(R.id.ok_btn_text);
        var ok_btn = (CardView) view.findViewById(R.id.ok_btn);
        var cancel_btn = (CardView) view.findViewById(R.id.cancel_btn);
        var neutral_btn = (CardView) view.findViewById(R.id.neutral_btn);
        var tv_title = (TextView) view.findViewById(R.id.title);
        var tv_desc = (TextView) view.findViewById(R.id.desc);
        var gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppUtil.dpToPx(10));
        gradientDrawable.setColor(AppUtil.parseColor("#ffffff"));
        dialog_background.setBackground(gradientDrawable);
        icon.setVisibility(View.GONE);
        close.setVisibility(View.GONE);
        tv_title.setText(title);
        tv_desc.setText(message);
        tv_title.setTextColor(AppUtil.parseColor("#303030"));
        tv_desc.setTextColor(AppUtil.parseColor("#303030"));
        ok_btn_text.setText("OK");
        ok_btn.setCardBackgroundColor(AppUtil.parseColor("#D31D80E3"));
        neutral_btn.setVisibility(View.GONE);
        cancel_btn.setVisibility(View.GONE);
        // The handler goes on the OK text view, not on its card, so only taps on the text run it.
        ok_btn_text.setOnClickListener(new DismissThenCallbackAction(dialog, callback));
        // Direction is set straight on the decor view here; the themed builders go through
        // DialogDirectionHelper and follow the configured layout direction.
        dialog.getWindow().getDecorView().setLayoutDirection(1);
        dialog.show();
    }

    /**
     * Every text argument must be non-null, since each one is compared or trimmed. An empty
     * confirm, cancel or neutral text hides that button, an empty message hides the description,
     * and a blank title hides the title together with the icon. The callback receives the button
     * presses and may be null.
     */
    public final void showConfirmDialog(boolean isCancelable, String title, String message, String confirmButtonText, String cancelButtonText, String neutralButtonText, DialogCallback callback) {
        var appConfig = config.getAppConfig();
        var appText = config.getAppText();
        var AppEnvironmentDialogType = appConfig.getDialogType();
        // The same dialog type picks the style here and also decides between bottom sheet and
        // plain dialog below.
        var dialogStyle = AppUtil.getDialogTheme(AppEnvironmentDialogType, darkTheme);
        var view = View.inflate(this.activity, R.layout.dialog_simple, null);
        Dialog dialog;
        // Only the exact value "bottom" gives a bottom sheet; any other dialog type gives a
        // centred dialog with the style chosen by AppUtil.getDialogTheme.
        if (AppEnvironmentDialogType.equals("bottom")) {
            dialog = new BottomSheetDialog(this.activity, dialogStyle);
        } else {
            dialog = new Dialog(this.activity, dialogStyle);
        }
        dialog.setContentView(view);
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setSoftInputMode(2);
        // Only the plain dialog gets an explicit window size; a bottom sheet keeps the sizing it
        // has from BottomSheetDialog.
        if (!AppEnvironmentDialogType.equals("bottom")) {
            dialog.getWindow().setLayout(-1, -2);
        }
        var dialog_background = (LinearLayout) view.findViewById(R.id.dialog_background);
        var icon = (IconicsImageView) view.findViewById(R.id.icon);
        var close = (IconicsImageView) view.findViewById(R.id.close);
        var ok_btn_text = (TextView) view.findViewById(R.id.ok_btn_text);
        var cancel_btn_text = (TextView) view.findViewById(R.id.cancel_btn_text);
        var neutral_btn_text = (TextView) view.findViewById(R.id.neutral_btn_text);
        var ok_btn = (CardView) view.findViewById(R.id.ok_btn);
        var cancel_btn = (CardView) view.findViewById(R.id.cancel_btn);
        var neutral_btn = (CardView) view.findViewById(R.id.neutral_btn);
        var tv_title = (TextView) view.findViewById(R.id.title);
        var tv_desc = (TextView) view.findViewById(R.id.desc);
        dialog_background.setBackground(AppUtil.getDialogBackground(this.activity, appConfig, this.darkTheme));
        icon.setIcon(AppUtil.getIcon(appConfig.getDialogIconCode()));
        icon.setColorFilter(AppUtil.parseColor(appConfig.getDialogIconColor()), PorterDuff.Mode.SRC_IN);
        // The close icon appears only when the dialog is cancelable and a close-icon code is
        // configured. A blank code hides it, but the icon, colour and listener are still set on
        // the hidden view.
        if (isCancelable) {
            if (appConfig.getDialogCloseIconCode().trim().equals("")) {
                close.setVisibility(View.GONE);
            }
            close.setIcon(AppUtil.getIcon(appConfig.getDialogCloseIconCode()));
            close.setColorFilter(AppUtil.parseColor(appConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
            close.setOnClickListener(new CloseDialogListener(dialog));
        } else {
            close.setVisibility(View.GONE);
        }
        var fontOfAppEnvironment = appConfig.getFontOfAppEnvironment();
        FontManager fontHelper = this.fontHelper;
        // Fonts are threaded through the OK, cancel and neutral texts, then the title (with true),
        // and the last value sets the description's typeface with false. Every applyFont result
        // becomes the font argument of the next call.
        tv_desc.setTypeface(fontHelper.getTypeface(TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, fontOfAppEnvironment, false, ok_btn_text, appConfig), false, cancel_btn_text, appConfig), false, neutral_btn_text, appConfig), true, tv_title, appConfig), false));
        // Trimmed check: a title of only spaces also hides both title and icon.
        if (title.trim().equals("")) {
            tv_title.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        tv_desc.setText(message);

        tv_title.setTextColor(AppUtil.getThemedColor(this.activity, appConfig.getDialogHeaderColor(), this.darkTheme, 5));
        tv_desc.setTextColor(AppUtil.getThemedColor(this.activity, appConfig.getDialogTextColor(), this.darkTheme, 4));
        ok_btn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogPositiveBtnColor()));
        cancel_btn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNegativeBtnColor()));
        neutral_btn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNeutralBtnColor()));
        // The card radius string from the config is parsed to an int and turned from dp to pixels;
        // all three buttons get the same radius.
        ok_btn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
        cancel_btn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
        neutral_btn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
        ok_btn_text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        cancel_btn_text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        neutral_btn_text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        // Exact, untrimmed check: a text of one space keeps the button with a blank label.
        if (confirmButtonText.equals("")) {
            ok_btn.setVisibility(View.GONE);
        } else {
            ok_btn_text.setText(confirmButtonText);
        }
        // Untrimmed here, unlike showSimpleDialog, so a message of only spaces stays visible in
        // this dialog.
        if (message.equals("")) {
            tv_desc.setVisibility(View.GONE);
        } else {
            tv_desc.setVisibility(View.VISIBLE);
        }
        if (cancelButtonText.equals("")) {
            cancel_btn.setVisibility(View.GONE);
        } else {
            cancel_btn_text.setText(cancelButtonText);
        }
        if (neutralButtonText.equals("")) {
            neutral_btn.setVisibility(View.GONE);
        } else {
            neutral_btn_text.setText(neutralButtonText);
        }
        // Handlers sit on the text views inside the cards, so a hidden card also takes its handler
        // out of reach.
        ok_btn_text.setOnClickListener(new ConfirmButtonListener(dialog, callback));
        cancel_btn_text.setOnClickListener(new CancelButtonListener(dialog, callback));
        neutral_btn_text.setOnClickListener(new NeutralButtonListener(dialog, callback));
        if (dialog.getWindow() != null) {
            // Exact "rtl" gives applyDirection(dialog, 1); any other value, including "RTL", gives
            // 0.
            if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                DialogDirectionHelper.applyDirection(dialog, 1);
            } else {
                DialogDirectionHelper.applyDirection(dialog, 0);
            }
        }
        dialog.show();
    }

    /**
     * The same build as showConfirmDialog, but only the OK button stays visible; its label comes
     * from AppText, and a tap just dismisses, with no callback to the caller.
     */
    public final void showSimpleDialog(String title, String message, boolean isCancelable) {
        var appConfig = config.getAppConfig();
        var appText = config.getAppText();
        var AppEnvironmentDialogType = appConfig.getDialogType();
        var dialogStyle = AppUtil.getDialogTheme(AppEnvironmentDialogType, darkTheme);
        var view = View.inflate(this.activity, R.layout.dialog_simple, null);
        Dialog dialog;
        if (AppEnvironmentDialogType.equals("bottom")) {
            dialog = new BottomSheetDialog(this.activity, dialogStyle);
        } else {
            dialog = new Dialog(this.activity, dialogStyle);
        }
        dialog.setContentView(view);
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setSoftInputMode(2);
        if (!AppEnvironmentDialogType.equals("bottom")) {
            dialog.getWindow().setLayout(-1, -2);
        }
        var dialog_background = (LinearLayout) view.findViewById(R.id.dialog_background);
        var icon = (IconicsImageView) view.findViewById(R.id.icon);
        var close = (IconicsImageView) view.findViewById(R.id.close);
        var ok_btn_text = (TextView) view.findViewById(R.id.ok_btn_text);
        var cancel_btn_text = (TextView) view.findViewById(R.id.cancel_btn_text);
        var neutral_btn_text = (TextView) view.findViewById(R.id.neutral_btn_text);
        var ok_btn = (CardView) view.findViewById(R.id.ok_btn);
        var cancel_btn = (CardView) view.findViewById(R.id.cancel_btn);
        var neutral_btn = (CardView) view.findViewById(R.id.neutral_btn);
        var tv_title = (TextView) view.findViewById(R.id.title);
        var tv_desc = (TextView) view.findViewById(R.id.desc);
        dialog_background.setBackground(AppUtil.getDialogBackground(this.activity, appConfig, this.darkTheme));
        icon.setIcon(AppUtil.getIcon(appConfig.getDialogIconCode()));
        icon.setColorFilter(AppUtil.parseColor(appConfig.getDialogIconColor()), PorterDuff.Mode.SRC_IN);
        if (isCancelable) {
            if (appConfig.getDialogCloseIconCode().trim().equals("")) {
                close.setVisibility(View.GONE);
            }
            close.setIcon(AppUtil.getIcon(appConfig.getDialogCloseIconCode()));
            close.setColorFilter(AppUtil.parseColor(appConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
            close.setOnClickListener(new CloseIconDialogListener(dialog));
        } else {
            close.setVisibility(View.GONE);
        }
        var fontOfAppEnvironment = appConfig.getFontOfAppEnvironment();
        FontManager fontHelper = this.fontHelper;
        tv_desc.setTypeface(fontHelper.getTypeface(TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, fontOfAppEnvironment, false, ok_btn_text, appConfig), false, cancel_btn_text, appConfig), false, neutral_btn_text, appConfig), true, tv_title, appConfig), false));
        if (title.trim().equals("")) {
            tv_title.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        tv_desc.setText(message);
        // Trimmed check, so a message of only spaces hides the description, unlike the confirm
        // dialog.
        if (message.trim().equals("")) {
            tv_desc.setVisibility(View.GONE);
        }
        tv_title.setTextColor(AppUtil.getThemedColor(this.activity, appConfig.getDialogHeaderColor(), this.darkTheme, 5));
        tv_desc.setTextColor(AppUtil.getThemedColor(this.activity, appConfig.getDialogTextColor(), this.darkTheme, 4));
        ok_btn_text.setText(appText.getSuperSimpleDialogConfirmText());
        ok_btn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogPositiveBtnColor()));
        cancel_btn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNegativeBtnColor()));
        neutral_btn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNeutralBtnColor()));
        ok_btn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
        cancel_btn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
        neutral_btn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
        ok_btn_text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        cancel_btn_text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        neutral_btn_text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        // Cancel and neutral are hidden for every call, whatever the config says.
        neutral_btn.setVisibility(View.GONE);
        cancel_btn.setVisibility(View.GONE);
        ok_btn_text.setOnClickListener(new SimpleConfirmListener(dialog));
        if (dialog.getWindow() != null) {
            if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                DialogDirectionHelper.applyDirection(dialog, 1);
            } else {
                DialogDirectionHelper.applyDirection(dialog, 0);
            }
        }
        dialog.show();
    }

    /**
     * Shows a login prompt whose title and OK label both come from AppText.getLogin(). The dialog
     * is always non-cancelable, whatever the argument. isCancelable instead decides what the
     * cancel button does.
     */
    public final void showLoginDialog(String message, boolean isCancelable) {
        AppConfig appConfig = config.getAppConfig();
        AppText appText = config.getAppText();
        String AppEnvironmentDialogType = appConfig.getDialogType();
        int dialogStyle = AppUtil.getDialogTheme(AppEnvironmentDialogType, darkTheme);
        View view = View.inflate(activity, R.layout.dialog_simple, null);
        Dialog dialog = AppEnvironmentDialogType.equals("bottom") ? new BottomSheetDialog(activity, dialogStyle) : new Dialog(activity, dialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.getWindow().setSoftInputMode(2);
        if (!AppEnvironmentDialogType.equals("bottom")) {
            dialog.getWindow().setLayout(-1, -2);
        }

        LinearLayout dialog_background = view.findViewById(R.id.dialog_background);
        IconicsImageView icon = view.findViewById(R.id.icon);
        IconicsImageView close = view.findViewById(R.id.close);
        TextView ok_btn_text = view.findViewById(R.id.ok_btn_text);
        TextView cancel_btn_text = view.findViewById(R.id.cancel_btn_text);
        TextView neutral_btn_text = view.findViewById(R.id.neutral_btn_text);
        CardView ok_btn = view.findViewById(R.id.ok_btn);
        CardView cancel_btn = view.findViewById(R.id.cancel_btn);
        CardView neutral_btn = view.findViewById(R.id.neutral_btn);
        TextView tv_title = view.findViewById(R.id.title);
        TextView tv_desc = view.findViewById(R.id.desc);

        dialog_background.setBackground(AppUtil.getDialogBackground(activity, appConfig, darkTheme));
        icon.setIcon(AppUtil.getIcon(appConfig.getDialogIconCode()));
        icon.setColorFilter(AppUtil.parseColor(appConfig.getDialogIconColor()), PorterDuff.Mode.SRC_IN);
        // No close icon at all, so the two buttons are the only way out.
        close.setVisibility(View.GONE);

        String fontOfAppEnvironment = appConfig.getFontOfAppEnvironment();
        FontManager fontHelper = this.fontHelper;
        tv_desc.setTypeface(fontHelper.getTypeface(TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, TypefaceCallback.applyFont(fontHelper, fontOfAppEnvironment, false, ok_btn_text, appConfig), false, cancel_btn_text, appConfig), false, neutral_btn_text, appConfig), true, tv_title, appConfig), false));
        tv_title.setText(appText.getLogin());
        tv_desc.setText(message);
        tv_title.setTextColor(AppUtil.getThemedColor(activity, appConfig.getDialogHeaderColor(), darkTheme, 5));
        tv_desc.setTextColor(AppUtil.getThemedColor(activity, appConfig.getDialogTextColor(), darkTheme, 4));
        ok_btn_text.setText(appText.getLogin());
        cancel_btn_text.setText(appText.getCancel());
        ok_btn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogPositiveBtnColor()));
        cancel_btn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNegativeBtnColor()));
        neutral_btn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNeutralBtnColor()));
        ok_btn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
        cancel_btn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
        neutral_btn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
        ok_btn_text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        cancel_btn_text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        neutral_btn_text.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        neutral_btn.setVisibility(View.GONE);
        // Explicitly visible, since this dialog always offers login or cancel.
        cancel_btn.setVisibility(View.VISIBLE);
        ok_btn_text.setOnClickListener(new ClickAction() {
            @Override
            public final void onClicked() {
                // A new ActionRouter is built on each tap and dispatches action "105" with an
                // empty argument. The handler does not dismiss the dialog itself.
                new ActionRouter(container, activity, navigator, config).dispatchAction("105", "");
            }
        });
        cancel_btn_text.setOnClickListener(new ClickAction() {
            @Override
            public final void onClicked() {
                // When true, cancel finishes the whole host activity; when false, it only closes
                // the dialog and leaves the user on the current screen.
                if (isCancelable) {
                    activity.finish();
                } else {
                    dialog.dismiss();
                }
            }
        });
        if (dialog.getWindow() != null) {
            if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                DialogDirectionHelper.applyDirection(dialog, 1);
            } else {
                DialogDirectionHelper.applyDirection(dialog, 0);
            }
        }
        dialog.show();
    }

    /**
     * Declares no methods.
     */
    public interface ProvinceSelectionListener {
    }

    public interface CitySelectionListener {
    }

    public interface LocationPickerListener {
    }
}
