/*
 * Runs the pay-confirm action for the gateway screen by switching on the host activity's selected
 * gateway id. The two market ids start a pending purchase through the host's OnlineDAO, each with
 * its own market key. Payping and Zarinpal build a request map themselves and queue it, after
 * storing a result callback on the DAO. The wallet, bank-transfer and offline_atdes ids build and
 * show a themed confirmation dialog whose buttons pass the outcome to a listener that holds the
 * host. The empty id, "off" and any unknown id clear the loading state and show an inline error.
 * All inputs and state changes go through fields of the GatewayActivity passed in.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.PurchaseResponseCallback;
import ir.almelix.mpapp.dataproviders.Bs5ResponseCallback3;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.ChooseFileAction;
import ir.almelix.mpapp.libraries.DialogDismissAction;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.DismissDialogAction;
import ir.almelix.mpapp.libraries.DismissDialogAction2;
import ir.almelix.mpapp.libraries.DismissDialogCallbackB;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.OfflineTransferSubmitAction;
import ir.almelix.mpapp.libraries.ResetInputAction;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * Click action whose onConfirm does all the work. It keeps no state of its own apart from the host
 * activity, so every value it reads and every flag it changes lives on that activity.
 */
public final class PaymentHandler extends ClickAction {

    /**
     * Host activity. It supplies the selected gateway, amounts, session, DAO, config and views,
     * and it receives loading-state changes and the DialogHelper created for bank transfers. It is
     * set once in the constructor.
     */
    public final GatewayActivity activity;

    /**
     * Only stores the host. Nothing is read from it until onConfirm runs, so the host's fields may
     * still change between construction and the click.
     */
    public PaymentHandler(GatewayActivity activity) {
        this.activity = activity;
    }

    /**
     * Dispatches on host.selectedGateway. A Java switch on a String throws NullPointerException
     * when the value is null, so the id must be non-null. The empty string is handled as its own
     * case, and matching is exact and case-sensitive.
     */
    @Override
    public final void onConfirm() {
        // Local alias for the host, so that every branch below reads the same reference.
        GatewayActivity host = activity;

        // Each case ends in break, so exactly one gateway path runs per click. The request and
        // dialog paths return straight after starting asynchronous work or showing a dialog.
        switch (host.selectedGateway) {
            case "cafebazaar":
                // Cafebazaar puts the screen into the saving state before the request is sent. The
                // pending purchase is created with the user's login data, purchase type, item id
                // and the first market key, and the result arrives in CafebazaarCallback.
                host.showSavingState();
                host.onlineDao.createPendingPurchase(host.session.getLoginData(), host.purchaseType, host.typeId, host.marketInfo.firstKey, new CafebazaarCallback(host));
                break;
            case "myket":
                // Myket follows the same path as Cafebazaar, but sends the second market key and
                // handles the result in MyketCallback.
                host.showSavingState();
                host.onlineDao.createPendingPurchase(host.session.getLoginData(), host.purchaseType, host.typeId, host.marketInfo.secondKey, new MyketCallback(host));
                break;
            case "wallet":
                // Wallet payment needs couponChecked to be true first; if it is false, the
                // wallet-balance-not-received text is shown. In both early returns in this case
                // the pay button is enabled again, the loading view is hidden and isLoading is
                // cleared, so the user can tap again.
                if (!host.couponChecked) {
                    AppUtil.showMessage(host.appConfig, host.context, host.views.messageContainer, host.appText.getWalletBalanceNotReceived());
                    host.setPayButtonEnabled(true);
                    host.views.loadingView.setVisibility(View.GONE);
                    host.isLoading = false;
                    return;
                }
                // The balance check is a strict less-than. With a balance of 3000 and a payable
                // amount of 5000 the not-enough message is shown and the method returns. With a
                // balance of exactly 5000 the check passes and the confirmation dialog opens.
                if (host.unusedCounter < host.payableAmount) {
                    AppUtil.showMessage(0, host.appConfig, host.context, host.views.messageContainer, host.appText.getWalletBalanceIsNotEnough());
                    host.setPayButtonEnabled(true);
                    host.views.loadingView.setVisibility(View.GONE);
                    host.isLoading = false;
                    return;
                }
                // From here on, config and text come from host.rootConfig, while the two
                // early-return messages above use host.appConfig and host.appText.
                RootConfig rootConfig = host.rootConfig;
                LinearLayout messageContainer = host.views.messageContainer;
                // The host's context field is itself a GatewayActivity, and it is used as the
                // Context for preferences, fonts, inflation and the dialog.
                GatewayActivity activityw = host.context;
                ArrayList<int[]> colorList = new ArrayList<>();
                ArrayList<String> colorArr = new ArrayList<>();
                // Dark mode is read as a string preference. A missing key falls back to "".
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activityw);
                String mainTheme = prefs.getString("DarkTheme", "");
                // Only "" and "0" count as light; any other stored value, for example "1" or
                // "true", turns dark theme on. The flag then picks the dialog theme, the
                // background and every themed color below.
                boolean darkTheme = (!mainTheme.equals("")) && (!mainTheme.equals("0"));
                FontManager fontHelper = new FontManager(activityw);
                // The balance and the payable amount are turned into strings once here and reused
                // for the two formatted values in the dialog.
                String walletBalance = String.valueOf(host.unusedCounter);
                String payableAmount = String.valueOf(host.payableAmount);
                // Listener that both dialog buttons report to. The wallet payment itself is not
                // started in this method.
                WalletPayListener walletListener = new WalletPayListener(host);

                AppConfig appConfig = rootConfig.getAppConfig();
                AppText appText = rootConfig.getAppText();
                // The configured dialog type decides two things: the theme resource, which also
                // depends on dark mode, and whether a bottom sheet or a centered dialog is built.
                String gatewayDlgType = appConfig.getDialogType();
                int gatewayThemeResID = AppUtil.getDialogTheme(gatewayDlgType, darkTheme);
                View confirmWalletDialogView = View.inflate(activityw, R.layout.dialog_confirm_wallet_pay, null);
                final Dialog confirmWalletDlg;
                // Only the exact value "bottom" gives a BottomSheetDialog; any other type gives a
                // plain Dialog with the same theme resource.
                if (gatewayDlgType.equals("bottom")) {
                    confirmWalletDlg = new BottomSheetDialog(activityw, gatewayThemeResID);
                } else {
                    confirmWalletDlg = new Dialog(activityw, gatewayThemeResID);
                }
                // The content view is set before the window is touched, and the dialog can be
                // dismissed with back or an outside tap.
                confirmWalletDlg.setContentView(confirmWalletDialogView);
                confirmWalletDlg.setCancelable(true);
                // Hidden soft-input state keeps the keyboard from opening on its own when the
                // dialog window gets focus.
                confirmWalletDlg.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                // Only the non-bottom dialog is stretched to full width with wrapped height. The
                // bottom sheet keeps the layout of its own window.
                if (!gatewayDlgType.equals("bottom")) {
                    confirmWalletDlg.getWindow().setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                }

                //Views
                LinearLayout confirmWalletRoot = confirmWalletDialogView.findViewById(R.id.dialog_background);

                // Header icon. It is the one view this wallet dialog has that the offline_atdes
                // dialog below does not.
                IconicsImageView walletIcon = confirmWalletDialogView.findViewById(R.id.wallet_icon);

                TextView yesText = confirmWalletDialogView.findViewById(R.id.ok_btn_text);
                TextView noText = confirmWalletDialogView.findViewById(R.id.cancel_btn_text);
                CardView yesBtn = confirmWalletDialogView.findViewById(R.id.ok_btn);
                CardView noBtn = confirmWalletDialogView.findViewById(R.id.cancel_btn);
                TextView confirmWalletDescription = confirmWalletDialogView.findViewById(R.id.desc);
                TextView walletBalanceStr = confirmWalletDialogView.findViewById(R.id.wallet_text);
                TextView walletBalanceVal = confirmWalletDialogView.findViewById(R.id.wallet_balance);
                ImageView walletCurrency = confirmWalletDialogView.findViewById(R.id.amount_currency_symbol);
                TextView walletConfirmAmountStr = confirmWalletDialogView.findViewById(R.id.to_pay_text);
                TextView walletConfirmAmountVal = confirmWalletDialogView.findViewById(R.id.to_pay_amount);
                ImageView walletConfirmCurrency = confirmWalletDialogView.findViewById(R.id.to_pay_currency_symbol);

                //Set Data
                confirmWalletRoot.setBackground(AppUtil.getDialogBackground(activityw, appConfig, darkTheme));

                //Header Icon
                walletIcon.setIcon(AppUtil.getIcon(appConfig.getWalletHeaderIcon()));
                // SRC_IN keeps the icon's shape and alpha but replaces its pixels with the
                // configured icon color.
                walletIcon.setColorFilter(AppUtil.parseColor(appConfig.getDialogIconColor()), PorterDuff.Mode.SRC_IN);

                //Fonts
                yesText.setTypeface(fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), true));
                // Every label uses the environment font. The second argument is true for the OK
                // text and the two amount values, and false for the description, the labels and
                // the cancel text.
                noText.setTypeface(fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                confirmWalletDescription.setTypeface(fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                walletBalanceStr.setTypeface(fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                walletBalanceVal.setTypeface(fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), true));
                walletConfirmAmountStr.setTypeface(fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                walletConfirmAmountVal.setTypeface(fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), true));

                //Icons
                walletCurrency.setImageResource(AppUtil.getCurrencyIcon(appConfig.getCurrencySymbol()));
                walletCurrency.setColorFilter(AppUtil.getThemedColor(activityw, appConfig.getDialogTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);
                walletConfirmCurrency.setImageResource(AppUtil.getCurrencyIcon(appConfig.getCurrencySymbol()));
                walletConfirmCurrency.setColorFilter(AppUtil.getThemedColor(activityw, appConfig.getDialogTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);

                //Text
                walletBalanceStr.setText(appText.getAmountOfWalletBalance());
                walletConfirmAmountStr.setText(appText.getFinalPaymentAmount());
                // Balance and payable amount are converted to strings first because formatPrice
                // takes a string.
                walletBalanceVal.setText(AppUtil.formatPrice(appConfig, walletBalance));
                walletConfirmAmountVal.setText(AppUtil.formatPrice(appConfig, payableAmount));
                confirmWalletDescription.setText(appText.getAreYouSureUWantToPayThisBillByWallet());

                //Theme Colors
                confirmWalletDescription.setTextColor(AppUtil.getThemedColor(activityw, appConfig.getDialogTextColor(), darkTheme, 4));
                walletBalanceStr.setTextColor(AppUtil.getThemedColor(activityw, appConfig.getDialogTextColor(), darkTheme, 5));
                walletBalanceVal.setTextColor(AppUtil.getThemedColor(activityw, appConfig.getDialogTextColor(), darkTheme, 5));
                walletConfirmAmountStr.setTextColor(AppUtil.getThemedColor(activityw, appConfig.getDialogTextColor(), darkTheme, 5));
                walletConfirmAmountVal.setTextColor(AppUtil.getThemedColor(activityw, appConfig.getDialogTextColor(), darkTheme, 5));
                // The OK card uses the buy-button color and the cancel card uses the neutral
                // color. Both cards share one corner radius and one text color.
                yesBtn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
                noBtn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNeutralBtnColor()));
                // The radius config is a string that is parsed to an int and then converted from
                // dp to pixels. For example "8" becomes 8 dp, and the pixel count depends on the
                // screen density.
                yesBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                noBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                yesText.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                noText.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                yesText.setText(appText.getPayment());
                noText.setText(appText.getCancel());
                // Click handlers are attached to the text views, not the CardViews, so only taps
                // on the text fire them. Each button wraps the dialog and the same listener, in
                // DialogDismissAction for OK and DismissDialogAction for cancel.
                yesText.setOnClickListener(new DialogDismissAction(confirmWalletDlg, walletListener));
                noText.setOnClickListener(new DismissDialogAction(confirmWalletDlg, walletListener));
                // Layout direction is RTL only when the config is exactly "rtl"; any other value,
                // including an empty one, gives LTR.
                if (confirmWalletDlg.getWindow() != null) {
                    if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                        DialogDirectionHelper.setDirection(confirmWalletDlg, View.LAYOUT_DIRECTION_RTL);
                    } else {
                        DialogDirectionHelper.setDirection(confirmWalletDlg, View.LAYOUT_DIRECTION_LTR);
                    }
                }
                // Showing the dialog ends this path. Any further step depends on the button the
                // user taps.
                confirmWalletDlg.show();
                break;
            case "payping":
                // Payping enters the saving state first, then copies the request values from the
                // host into locals.
                host.showSavingState();
                OnlineDAO paypingDao = host.onlineDao;
                String paypingUserId = host.session.getLoginData();
                String paypingPurchaseType = host.purchaseType;
                String paypingTypeId = host.typeId;
                // The coupon code is sent as it is stored on the host; this path does not check
                // it.
                String paypingCoupon = host.couponCode;
                // The callback is stored on the DAO before the request is queued.
                // PurchaseResponseCallback receives only the DAO, so it can reach the host only
                // through this field. Swapping the order could let a response arrive with a stale
                // or null callback.
                paypingDao.purchaseCallback = new PaypingCallback(host);
                // The raw HashMap holds the form fields for the server action. The keys are the
                // exact names sent in the request.
                HashMap paypingParams = new HashMap();
                // The package name is a fixed literal here and is not read from the running
                // context.
                paypingParams.put("packagename", "com.example.deutsch");
                paypingParams.put("user_id", paypingUserId);
                paypingParams.put("type_id", paypingTypeId);
                paypingParams.put("purchase_type", paypingPurchaseType);
                paypingParams.put("coupon_code", paypingCoupon);
                // Device name and device id are added to every pending purchase request; the id is
                // derived from the DAO's context.
                paypingParams.put("device_name", AppUtil.getDeviceName());
                paypingParams.put("device_id", AppUtil.getDeviceId(paypingDao.context));
                // The request carries the DAO's engine key, the "Purchase" group and the action
                // name. The action name is the only field that differs between the Payping and
                // Zarinpal requests.
                MajorRequestJson paypingRequest = new MajorRequestJson(paypingDao.engineKey, "Purchase", "create_pending_purchase_payping", paypingParams);
                // enqueue sends the call asynchronously and returns at once. The outcome reaches
                // the host only through the callback object, which is handed the DAO.
                paypingDao.apiService.postMajorRequest(paypingRequest).enqueue(new PurchaseResponseCallback(paypingDao));
                break;
            case "zarinpal":
                // Zarinpal repeats the Payping steps with the same fields. Only the action name,
                // the stored callback and the response callback class differ.
                host.showSavingState();
                OnlineDAO zarinpalDao = host.onlineDao;
                String zarinpalUserId = host.session.getLoginData();
                String zarinpalPurchaseType = host.purchaseType;
                String zarinpalTypeId = host.typeId;
                String zarinpalCoupon = host.couponCode;
                // As with Payping, the callback must be assigned before enqueue, because
                // Bs5ResponseCallback3 reaches the host only through the DAO.
                zarinpalDao.purchaseCallback = new ZarinpalPaymentCallback(host);
                // Same keys and values as the Payping map, so a change to the field set should be
                // made in both maps.
                HashMap zarinpalParams = new HashMap();
                zarinpalParams.put("packagename", "com.example.deutsch");
                zarinpalParams.put("user_id", zarinpalUserId);
                zarinpalParams.put("type_id", zarinpalTypeId);
                zarinpalParams.put("purchase_type", zarinpalPurchaseType);
                zarinpalParams.put("coupon_code", zarinpalCoupon);
                zarinpalParams.put("device_name", AppUtil.getDeviceName());
                zarinpalParams.put("device_id", AppUtil.getDeviceId(zarinpalDao.context));
                MajorRequestJson zarinpalRequest = new MajorRequestJson(zarinpalDao.engineKey, "Purchase", "create_pending_purchase_zarinpal", zarinpalParams);
                // The response is handled by Bs5ResponseCallback3, which is also handed the DAO;
                // this method does not wait for it.
                zarinpalDao.apiService.postMajorRequest(zarinpalRequest).enqueue(new Bs5ResponseCallback3(zarinpalDao));
                break;
            case "offline_transfer":
                // Offline bank transfer does not enter the saving state here. It builds an upload
                // form dialog instead, and the submission happens from the OK button.
                RootConfig rootConfig2 = host.rootConfig;
                LinearLayout messageContainer2 = host.views.messageContainer;
                GatewayActivity activityw2 = host.context;
                // A new DialogHelper is created on every click and replaces any earlier one on the
                // host. From here on, this case reads config, dark mode, fonts and the activity
                // from the helper.
                host.dialogHelper = new DialogHelper(messageContainer2, activityw2, host.session, rootConfig2);

                // Only the payable amount is needed here; it is shown in the formatted explanation
                // text.
                String amount = String.valueOf(host.payableAmount);
                // Holder that receives the outcome of the transfer submission.
                GatewayCallbackHolder transferListener = new GatewayCallbackHolder(host);

                //Root Config
                AppConfig appConfig3 = host.dialogHelper.config.getAppConfig();
                AppText appText3 = host.dialogHelper.config.getAppText();
                String gatewayDlgType2 = appConfig3.getDialogType();
                // The theme depends on the helper's dark-mode flag, not on a preference read in
                // this method.
                int themeResID = AppUtil.getDialogTheme(gatewayDlgType2, host.dialogHelper.darkTheme);
                View rootView = View.inflate(host.dialogHelper.activity, R.layout.dialog_confirm_transfer_pay, null);
                Dialog gatewayDlg;
                if (gatewayDlgType2.equals("bottom")) {
                    gatewayDlg = new BottomSheetDialog(host.dialogHelper.activity, themeResID);
                } else {
                    gatewayDlg = new Dialog(host.dialogHelper.activity, themeResID);
                }
                // The helper keeps the inflated view as its rootView. The same helper is later
                // passed to the file chooser and submit actions.
                host.dialogHelper.rootView = rootView;
                gatewayDlg.setContentView(rootView);
                gatewayDlg.setCancelable(true);
                // As in the wallet dialog, the keyboard stays hidden on open and only a non-bottom
                // dialog is stretched to full width.
                gatewayDlg.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                if (!gatewayDlgType2.equals("bottom")) {
                    gatewayDlg.getWindow().setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                }

                //Views
                LinearLayout dialogRoot = rootView.findViewById(R.id.dialog_background);
                TextView okBtnText = rootView.findViewById(R.id.ok_btn_text);
                CardView okBtn = rootView.findViewById(R.id.ok_btn);
                TextView title = rootView.findViewById(R.id.title);
                TextView desc = rootView.findViewById(R.id.desc);
                TextView trasnferReceiptLable = rootView.findViewById(R.id.transfer_detail_label);
                TextView receiptLable = rootView.findViewById(R.id.transfer_detail_img_label);
                EditText receiptText = rootView.findViewById(R.id.transfer_detail_et);
                LinearLayout bankCardNumbersRoot = rootView.findViewById(R.id.credit_card_numbers_root);
                IconicsImageView fileIc = rootView.findViewById(R.id.file_ic);
                IconicsImageView fileCheckIc = rootView.findViewById(R.id.file_upload_check);
                IconicsImageView fileDeleteIc = rootView.findViewById(R.id.file_delete);
                TextView fileText = rootView.findViewById(R.id.file_text);
                LinearLayout fileInputParent = rootView.findViewById(R.id.file_input_parent);
                LinearLayout fileWrapper = rootView.findViewById(R.id.file_wrapper);
                LinearLayout fileTextWrapper = rootView.findViewById(R.id.file_text_wrapper);
                AVLoadingIndicatorView fileLoading = rootView.findViewById(R.id.file_loading);
                TextView fileLabel = rootView.findViewById(R.id.file_limits);
                TextView fileVal = rootView.findViewById(R.id.file_val);

                dialogRoot.setBackground(AppUtil.getDialogBackground(host.dialogHelper.activity, appConfig3, host.dialogHelper.darkTheme));

                //Text File UI

                GradientDrawable roundedBackground = new GradientDrawable();
                roundedBackground.setCornerRadius(AppConfigRadius.cardRadius(appConfig3));
                String formLineBg = "#ebebeb4f";
                int formLineAlpha = 4;
                roundedBackground.setColor(AppUtil.getThemedBackgroundColor(appConfig3, host.dialogHelper.activity, host.dialogHelper.darkTheme, formLineBg, formLineAlpha));
                String formLineBorder = "#81818178";
                int formLineBorderAlpha = 1;
                // The receipt field's stroke color comes from getThemedColor.
                roundedBackground.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedColor(host.dialogHelper.activity, formLineBorder, host.dialogHelper.darkTheme, formLineBorderAlpha));
                receiptText.setTypeface(host.dialogHelper.fontHelper.getTypeface(appConfig3.getFontOfAppEnvironment(), false));
                receiptText.setTextColor(AppUtil.getThemedColor(host.dialogHelper.activity, appConfig3.getAppEnvironmentTextColor(), host.dialogHelper.darkTheme, 4));
                receiptText.setBackground(roundedBackground);

                //End Text File UI

                //File Function

                GradientDrawable fileBackground = new GradientDrawable();
                fileBackground.setCornerRadius(AppConfigRadius.cardRadius(appConfig3));
                fileBackground.setColor(AppUtil.getThemedBackgroundColor(appConfig3, host.dialogHelper.activity, host.dialogHelper.darkTheme, "#ebebeb4f", 4));
                fileBackground.setStroke(AppUtil.dpToPx(2),
                        AppUtil.getThemedBackgroundColor(appConfig3, host.dialogHelper.activity, host.dialogHelper.darkTheme, "#81818178", 1));

                fileIc.setColorFilter(AppUtil.getThemedColor(host.dialogHelper.activity, appConfig3.getAppEnvironmentTextColor(), host.dialogHelper.darkTheme, 5), PorterDuff.Mode.SRC_IN);
                // The upload-check and delete icons use fixed colors that do not change with theme
                // or config.
                fileCheckIc.setColorFilter(AppUtil.parseColor("#00d004"), PorterDuff.Mode.SRC_IN);
                fileDeleteIc.setColorFilter(AppUtil.parseColor("#e60000"), PorterDuff.Mode.SRC_IN);
                fileText.setTypeface(host.dialogHelper.fontHelper.getTypeface(appConfig3.getFontOfAppEnvironment(), false));
                fileText.setTextColor(AppUtil.getThemedColor(host.dialogHelper.activity, appConfig3.getAppEnvironmentTextColor(), host.dialogHelper.darkTheme, 4));
                fileWrapper.setBackground(fileBackground);

                // The upload spinner uses the configured loading model and a themed text color.
                fileLoading.setIndicator(appConfig3.getLoadingModel());
                fileLoading.setIndicatorColor(AppUtil.getThemedColor(host.dialogHelper.activity, appConfig3.getAppEnvironmentTextColor(), host.dialogHelper.darkTheme, 5));

                fileLabel.setTypeface(host.dialogHelper.fontHelper.getTypeface(appConfig3.getFontOfAppEnvironment(), false));
                fileLabel.setTextColor(AppUtil.getThemedColor(host.dialogHelper.activity, appConfig3.getAppEnvironmentTransparentTextColor(), host.dialogHelper.darkTheme, 1));
                // The picker caption is a fixed literal and does not come from AppText.
                fileText.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644");
                // The limits text puts the configured maximum attachment size between two literal
                // parts. When the formats config is empty the text stops there; otherwise a
                // literal joiner and the format list are appended.
                String maxSizes = "\u062d\u062f\u0627\u06a9\u062b\u0631 \u062d\u062c\u0645 \u0645\u062c\u0627\u0632 " + appConfig3.getTransferMoneyAttachmentMaxSize() + " \u0645\u06af\u0627\u0628\u0627\u06cc\u062a";
                if (!appConfig3.getTransferMoneyAttachmentFormats().equals("")) {
                    maxSizes = new StringBuilder(maxSizes).append(" \u0648 \u0641\u0631\u0645\u062a \u0645\u062c\u0627\u0632 ").append(appConfig3.getTransferMoneyAttachmentFormats()).toString();
                }
                fileLabel.setText(maxSizes);
                // A new random UUID is made each time this dialog is built. It is set as the tag
                // of the file input parent and passed to ChooseFileAction, which links the picker
                // to this dialog's input.
                String unique = UUID.randomUUID().toString();
                fileInputParent.setTag(unique);
                fileWrapper.setOnClickListener(new ChooseFileAction(host.dialogHelper, appConfig3, unique));
                // The delete icon gets every view of the file row, so that ResetInputAction can
                // put the picked-file value, the icons, the caption and the wrappers back to their
                // empty state.
                fileDeleteIc.setOnClickListener(new ResetInputAction(fileVal, fileCheckIc, fileIc, fileText, fileDeleteIc, fileWrapper, fileTextWrapper));
                //End File Function

                okBtnText.setTypeface(host.dialogHelper.fontHelper.getTypeface(appConfig3.getFontOfAppEnvironment(), true));
                desc.setTypeface(host.dialogHelper.fontHelper.getTypeface(appConfig3.getFontOfAppEnvironment(), false));
                trasnferReceiptLable.setTypeface(host.dialogHelper.fontHelper.getTypeface(appConfig3.getFontOfAppEnvironment(), false));
                receiptLable.setTypeface(host.dialogHelper.fontHelper.getTypeface(appConfig3.getFontOfAppEnvironment(), false));
                title.setTypeface(host.dialogHelper.fontHelper.getTypeface(appConfig3.getFontOfAppEnvironment(), true));
                // The explanation text is a format string. Its placeholder receives the formatted
                // amount followed by the currency label, for example "5,000 " plus the currency
                // text, as formatPrice groups digits that way.
                desc.setText(String.format(appText3.getPleaseTransferMoneyToCardExplain(), AppUtil.formatPrice(appConfig3, amount) + " " + appText3.getCurrency()));
                // The title and the tracking-code label come from AppText, while the image label
                // below is a fixed literal.
                title.setText(appText3.getPayWithBankTrasnfer());
                trasnferReceiptLable.setText(appText3.getTransferTranckingCodeAndDescription());
                receiptLable.setText("\u062a\u0635\u0648\u06cc\u0631 \u0631\u0633\u06cc\u062f \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647");
                // The title uses color level 5 and the description and labels use level 4, the
                // same pattern as the other dialogs.
                title.setTextColor(AppUtil.getThemedColor(host.dialogHelper.activity, appConfig3.getDialogTextColor(), host.dialogHelper.darkTheme, 5));
                desc.setTextColor(AppUtil.getThemedColor(host.dialogHelper.activity, appConfig3.getDialogTextColor(), host.dialogHelper.darkTheme, 4));
                trasnferReceiptLable.setTextColor(AppUtil.getThemedColor(host.dialogHelper.activity, appConfig3.getDialogTextColor(), host.dialogHelper.darkTheme, 4));
                receiptLable.setTextColor(AppUtil.getThemedColor(host.dialogHelper.activity, appConfig3.getDialogTextColor(), host.dialogHelper.darkTheme, 4));
                // The OK card styling matches the wallet dialog: buy-button color, the config
                // radius in dp and the on-button text color.
                okBtn.setCardBackgroundColor(AppUtil.parseColor(appConfig3.getBuyBtnColor()));
                okBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig3.getAppEnvironmentCardRadius())));
                okBtnText.setTextColor(AppUtil.parseColor(appConfig3.getAppOnButtonTextColor()));
                //Dynamic Items

                if (!appConfig3.getPaymentTransfer1Data().equals("")) {
                    host.dialogHelper.addBankAccountRow(appConfig3.getPaymentTransfer1Data(), appConfig3.getPaymentTransfer1Title(), appConfig3.getPaymentTransfer1Owner(), bankCardNumbersRoot, appConfig3, appText3);
                }

                if (!appConfig3.getPaymentTransfer2Data().equals("")) {
                    host.dialogHelper.addBankAccountRow(appConfig3.getPaymentTransfer2Data(), appConfig3.getPaymentTransfer2Title(), appConfig3.getPaymentTransfer2Owner(), bankCardNumbersRoot, appConfig3, appText3);
                }

                if (!appConfig3.getPaymentTransfer3Data().equals("")) {
                    host.dialogHelper.addBankAccountRow(appConfig3.getPaymentTransfer3Data(), appConfig3.getPaymentTransfer3Title(), appConfig3.getPaymentTransfer3Owner(), bankCardNumbersRoot, appConfig3, appText3);
                }

                if (!appConfig3.getPaymentTransfer4Data().equals("")) {
                    host.dialogHelper.addBankAccountRow(appConfig3.getPaymentTransfer4Data(), appConfig3.getPaymentTransfer4Title(), appConfig3.getPaymentTransfer4Owner(), bankCardNumbersRoot, appConfig3, appText3);
                }

                //End Dynamic Items

                okBtnText.setText(appText3.getConfirmPayment());

                // The only button in this dialog is the submit text. It gets the helper, the
                // receipt field, the picked-file value, the config, the dialog and the listener.
                // Closing without submitting is only possible through cancel, because the dialog
                // is cancelable.
                okBtnText.setOnClickListener(new OfflineTransferSubmitAction(host.dialogHelper, receiptText, fileVal, appConfig3, gatewayDlg, transferListener));
                if (gatewayDlg.getWindow() != null) {
                    if (appConfig3.getAppLayoutsDirection().equals("rtl")) {
                        DialogDirectionHelper.setDirection(gatewayDlg, View.LAYOUT_DIRECTION_RTL);
                    } else {
                        DialogDirectionHelper.setDirection(gatewayDlg, View.LAYOUT_DIRECTION_LTR);
                    }
                }
                // Showing the dialog ends this path; the transfer is only sent if the user
                // submits.
                gatewayDlg.show();
                break;
            case "offline_atdes":
                // offline_atdes builds a dialog like the wallet one, but with a title and without
                // the header icon or the balance row. It reads dark mode and fonts itself and does
                // not use DialogHelper.
                RootConfig rootConfig3 = host.rootConfig;
                LinearLayout messageContainer3 = host.views.messageContainer;
                GatewayActivity activityw3 = host.context;
                ArrayList<int[]> colorList3 = new ArrayList<>();
                ArrayList<String> colorArr3 = new ArrayList<>();
                SharedPreferences prefs3 = PreferenceManager.getDefaultSharedPreferences(activityw3);
                String mainTheme3 = prefs3.getString("DarkTheme", "");
                // Same rule as the wallet case: only an empty or "0" preference value means light.
                boolean darkTheme3 = (!mainTheme3.equals("")) && (!mainTheme3.equals("0"));
                FontManager fontHelper3 = new FontManager(activityw3);
                // Only the payable amount is shown; this path does not check any balance.
                String amount3 = String.valueOf(host.payableAmount);
                // OfflinePaymentListener receives the outcome of this confirmation. The variable
                // name says wallet, but it is the listener for this case.
                OfflinePaymentListener walletListener3 = new OfflinePaymentListener(host);

                AppConfig appConfig4 = rootConfig3.getAppConfig();
                AppText appText4 = rootConfig3.getAppText();
                String gatewayDlgType3 = appConfig4.getDialogType();
                int gatewayThemeResID3 = AppUtil.getDialogTheme(gatewayDlgType3, darkTheme3);
                // This path uses its own layout. The view ids match the wallet layout for the
                // shared rows, plus a title.
                View atdesPayDlgView = View.inflate(activityw3, R.layout.dialog_confirm_atdes_pay, null);
                final Dialog atdesPayDlg;
                // The dialog type selection, the cancelable flag, the hidden keyboard and the
                // full-width layout for non-bottom dialogs all follow the wallet dialog.
                if (gatewayDlgType3.equals("bottom")) {
                    atdesPayDlg = new BottomSheetDialog(activityw3, gatewayThemeResID3);
                } else {
                    atdesPayDlg = new Dialog(activityw3, gatewayThemeResID3);
                }
                atdesPayDlg.setContentView(atdesPayDlgView);
                atdesPayDlg.setCancelable(true);
                atdesPayDlg.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                if (!gatewayDlgType3.equals("bottom")) {
                    atdesPayDlg.getWindow().setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                }

                //Views
                LinearLayout confirmWalletRoot3 = atdesPayDlgView.findViewById(R.id.dialog_background);

                TextView yesText3 = atdesPayDlgView.findViewById(R.id.ok_btn_text);
                TextView noText3 = atdesPayDlgView.findViewById(R.id.cancel_btn_text);
                CardView yesBtn3 = atdesPayDlgView.findViewById(R.id.ok_btn);
                CardView noBtn3 = atdesPayDlgView.findViewById(R.id.cancel_btn);
                TextView title3 = atdesPayDlgView.findViewById(R.id.title);
                TextView confirmWalletDescription3 = atdesPayDlgView.findViewById(R.id.desc);
                TextView walletConfirmAmountStr3 = atdesPayDlgView.findViewById(R.id.to_pay_text);
                TextView walletConfirmAmountVal3 = atdesPayDlgView.findViewById(R.id.to_pay_amount);
                ImageView walletConfirmCurrency3 = atdesPayDlgView.findViewById(R.id.to_pay_currency_symbol);

                //Set Data
                confirmWalletRoot3.setBackground(AppUtil.getDialogBackground(activityw3, appConfig4, darkTheme3));

                //Fonts
                yesText3.setTypeface(fontHelper3.getTypeface(appConfig4.getFontOfAppEnvironment(), true));
                noText3.setTypeface(fontHelper3.getTypeface(appConfig4.getFontOfAppEnvironment(), false));
                confirmWalletDescription3.setTypeface(fontHelper3.getTypeface(appConfig4.getFontOfAppEnvironment(), false));
                // The title uses the same font choice as the OK text, with true as the second
                // argument.
                title3.setTypeface(fontHelper3.getTypeface(appConfig4.getFontOfAppEnvironment(), true));
                walletConfirmAmountStr3.setTypeface(fontHelper3.getTypeface(appConfig4.getFontOfAppEnvironment(), false));
                walletConfirmAmountVal3.setTypeface(fontHelper3.getTypeface(appConfig4.getFontOfAppEnvironment(), true));
                //Icons
                walletConfirmCurrency3.setImageResource(AppUtil.getCurrencyIcon(appConfig4.getCurrencySymbol()));
                walletConfirmCurrency3.setColorFilter(AppUtil.getThemedColor(activityw3, appConfig4.getDialogTextColor(), darkTheme3, 5), PorterDuff.Mode.SRC_IN);

                //Text
                walletConfirmAmountStr3.setText(appText4.getFinalPaymentAmount());
                walletConfirmAmountVal3.setText(AppUtil.formatPrice(appConfig4, amount3));
                confirmWalletDescription3.setText(appText4.getConfirmAtdesExplain());
                // The title and the explanation come from the atdes-specific AppText entries, and
                // the amount uses the final-payment label.
                title3.setText(appText4.getConfirmAtdes());

                //Theme Colors
                title3.setTextColor(AppUtil.getThemedColor(activityw3, appConfig4.getDialogTextColor(), darkTheme3, 5));
                confirmWalletDescription3.setTextColor(AppUtil.getThemedColor(activityw3, appConfig4.getDialogTextColor(), darkTheme3, 4));
                walletConfirmAmountStr3.setTextColor(AppUtil.getThemedColor(activityw3, appConfig4.getDialogTextColor(), darkTheme3, 5));
                walletConfirmAmountVal3.setTextColor(AppUtil.getThemedColor(activityw3, appConfig4.getDialogTextColor(), darkTheme3, 5));
                // Button colors, radius and text colors are the same as in the wallet dialog.
                yesBtn3.setCardBackgroundColor(AppUtil.parseColor(appConfig4.getBuyBtnColor()));
                noBtn3.setCardBackgroundColor(AppUtil.parseColor(appConfig4.getDialogNeutralBtnColor()));
                yesBtn3.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig4.getAppEnvironmentCardRadius())));
                noBtn3.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig4.getAppEnvironmentCardRadius())));
                yesText3.setTextColor(AppUtil.parseColor(appConfig4.getAppOnButtonTextColor()));
                noText3.setTextColor(AppUtil.parseColor(appConfig4.getAppOnButtonTextColor()));

                yesText3.setText(appText4.getConfirmPayment());
                noText3.setText(appText4.getCancel());

                // OK wraps the dialog in DismissDialogCallbackB and cancel wraps it in
                // DismissDialogAction2, both with the same listener. As in the wallet dialog, the
                // handlers sit on the text views only.
                yesText3.setOnClickListener(new DismissDialogCallbackB(atdesPayDlg, walletListener3));
                noText3.setOnClickListener(new DismissDialogAction2(atdesPayDlg, walletListener3));
                if (atdesPayDlg.getWindow() != null) {
                    if (appConfig4.getAppLayoutsDirection().equals("rtl")) {
                        DialogDirectionHelper.setDirection(atdesPayDlg, View.LAYOUT_DIRECTION_RTL);
                    } else {
                        DialogDirectionHelper.setDirection(atdesPayDlg, View.LAYOUT_DIRECTION_LTR);
                    }
                }
                // Showing the dialog ends this path; what happens next depends on the button the
                // user taps.
                atdesPayDlg.show();
                break;
            // An empty id means no gateway is selected. The loading flag is cleared and the
            // loading view hidden before the inline error, and no request or dialog is started.
            case "":
                host.isLoading = false;
                host.views.loadingView.setVisibility(View.GONE);
                host.showErrorInline(host.appText.getNoGatewayIsSelected());
                break;
            // "off" means payments are turned off for this screen. The same loading state is
            // cleared and a separate inline message is shown.
            case "off":
                host.isLoading = false;
                host.views.loadingView.setVisibility(View.GONE);
                host.showErrorInline(host.appText.getGatewayIsOfflineAndYouCantPurchase());
                break;
            // Any other id lands here, including ids that differ only in case, such as "Wallet",
            // because the String switch is case-sensitive.
            default:
                host.isLoading = false;
                host.views.loadingView.setVisibility(View.GONE);
                host.showErrorInline(host.appText.getSelectedGatewayIsNotSupportedInThisVersion());
                break;
        }
    }
}
