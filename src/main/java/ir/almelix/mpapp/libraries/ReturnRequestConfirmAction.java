/*
 * Checks a return request's reason and, if it is long enough, opens a second confirmation dialog
 * showing that reason. The confirmation is either a bottom sheet or a plain window-width dialog,
 * styled from AppConfig and texted from AppText, with fonts and the dark-theme flag taken from the
 * DialogHelper. Its cancel text only hides the confirmation so the reason can be edited in the
 * first dialog. Its OK text hands this action, the confirmation dialog and the reason string to
 * ReturnOrderAction. If the inflated layout lacks a required view, it throws instead of showing
 * anything.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ReturnRequestData;
import app.ui.listeners.ClickAction;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.DialogDirectionHelper;
import ir.almelix.mpapp.activities.OrderActivityHolder;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;

public final class ReturnRequestConfirmAction extends ClickAction {
    /**
     * Source of the activity, font helper and dark-theme flag used to build and style the
     * confirmation dialog.
     */
    public final DialogHelper dialogContext;
    public final ReturnRequestData requestData;
    public final AppConfig appConfig;
    /**
     * The dialog holding the reason field; its decor view hosts the too-short warning, and this
     * action never dismisses it.
     */
    public final Dialog dialog;
    public final AppText appText;
    /**
     * Exactly "bottom" selects a BottomSheetDialog; any other value selects a plain Dialog
     * stretched to the window width.
     */
    public final String sheetType;
    public final int theme;
    /**
     * Assigned from an OrderActivityHolder, so that class must implement
     * DialogHelper.CitySelectionListener for this to compile.
     */
    public final DialogHelper.CitySelectionListener listener;

    public ReturnRequestConfirmAction(DialogHelper dialogContext, ReturnRequestData requestData, AppConfig appConfig, Dialog dialog, AppText appText, String sheetType, int theme, OrderActivityHolder listener) {
        this.dialogContext = dialogContext;
        this.requestData = requestData;
        this.appConfig = appConfig;
        this.dialog = dialog;
        this.appText = appText;
        this.sheetType = sheetType;
        this.theme = theme;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // The reason text is read once before any check, and this result, not the raw field,
        // is what gets length-checked, displayed and submitted.
        String reason = requestData.reason.getText().toString();
        // Fewer than three characters is rejected: "ab" only shows the explain-field warning,
        // while "abc" goes on to the confirmation.
        if (reason.length() < 3) {
            AppUtil.showMessage(appConfig, dialogContext.activity, (ViewGroup) dialog.getWindow().getDecorView(), appText.getPleaseEnterExplainField());
        } else {
            Dialog showConfirmDialog;
            // Inflated without a parent because the root becomes the dialog's content view below.
            View v = dialogContext.activity.getLayoutInflater().inflate(R.layout.dialog_return_order_req_confirm, null, false);
            // Holds the id of the view being looked up, for the error message if it is missing
            int id = R.id.cancel_btn;
            // Each required view is looked up in turn, and id is set before each lookup, so a
            // missing view falls through every nested check to the throw, which names the first
            // missing id.
            CardView cancelBtn = (CardView)ViewBindings.findChildViewById(v, id);
            if (cancelBtn != null) {
                id = R.id.cancel_btn_text;
                TextView cancelBtnText = (TextView)ViewBindings.findChildViewById(v, id);
                if (cancelBtnText != null) {
                    id = R.id.desc;
                    TextView desc = (TextView)ViewBindings.findChildViewById(v, id);
                    if (desc != null) {
                        // The layout root itself, cast to LinearLayout, is the dialog content and
                        // later receives the themed background.
                        LinearLayout flexWrapperRoot = (LinearLayout)v;
                        id = R.id.ok_btn;
                        CardView okBtn = (CardView)ViewBindings.findChildViewById(v, id);
                        if (okBtn != null) {
                            id = R.id.ok_btn_text;
                            TextView okBtnText = (TextView)ViewBindings.findChildViewById(v, id);
                            if (okBtnText != null) {
                                id = R.id.reason_text;
                                TextView reasonText = (TextView)ViewBindings.findChildViewById(v, id);
                                if (reasonText != null) {
                                    id = R.id.title;
                                    TextView title = (TextView)ViewBindings.findChildViewById(v, id);
                                    if (title != null) {
                                        if (sheetType.equals("bottom")) {
                                            showConfirmDialog = new BottomSheetDialog(dialogContext.activity, theme);
                                        } else {
                                            showConfirmDialog = new Dialog(dialogContext.activity, theme);
                                        }

                                        showConfirmDialog.setContentView(flexWrapperRoot);
                                        showConfirmDialog.setCancelable(true);
                                        // State 2 is the hidden soft-input state, so the keyboard
                                        // does not open along with the confirmation.
                                        showConfirmDialog.getWindow().setSoftInputMode(2);
                                        if (!sheetType.equals("bottom")) {
                                            // A plain dialog gets match-parent width (-1) and
                                            // wrap-content height (-2); a bottom sheet keeps its
                                            // own sizing.
                                            showConfirmDialog.getWindow().setLayout(-1, -2);
                                        }

                                        flexWrapperRoot.setBackground(AppUtil.getDialogBackground(dialogContext.activity, appConfig, dialogContext.darkTheme));
                                        TextUtil.applyFont(appConfig, dialogContext.fontHelper, false, okBtnText);
                                        TextUtil.applyFont(appConfig, dialogContext.fontHelper, false, cancelBtnText);
                                        TextUtil.applyFont(appConfig, dialogContext.fontHelper, true, title);
                                        TextUtil.applyFont(appConfig, dialogContext.fontHelper, false, desc);
                                        // The reason text gets its typeface straight from the font
                                        // helper for the environment font instead of going through
                                        // applyFont.
                                        reasonText.setTypeface(dialogContext.fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), true));
                                        title.setText(appText.getAreYouSure());
                                        // Shows exactly the string that passed the length check
                                        // and will be submitted.
                                        reasonText.setText(reason);
                                        desc.setText(appText.getAreYouSureToSubmitReturnReqWithBelowExplain());
                                        title.setTextColor(AppUtil.getThemedColor(dialogContext.activity, appConfig.getDialogHeaderColor(), dialogContext.darkTheme, 5));
                                        desc.setTextColor(AppUtil.getThemedColor(dialogContext.activity, appConfig.getDialogTextColor(), dialogContext.darkTheme, 4));
                                        reasonText.setTextColor(AppUtil.getThemedColor(dialogContext.activity, appConfig.getDialogTextColor(), dialogContext.darkTheme, 4));
                                        // The OK card uses the negative button color and the
                                        // cancel card the neutral one; both take the config's
                                        // corner radius, parsed as an int in dp and converted to
                                        // pixels.
                                        okBtn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNegativeBtnColor()));
                                        cancelBtn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNeutralBtnColor()));
                                        okBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                                        cancelBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                                        okBtnText.setText(appText.getSubmitRequest());
                                        okBtnText.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                                        cancelBtnText.setText(appText.getEditExplain());
                                        cancelBtnText.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                                        // The listeners sit on the text views, not on the cards,
                                        // so only taps on the text trigger them.
                                        cancelBtnText.setOnClickListener(new HideDialogAction(showConfirmDialog));
                                        // The checked reason string is passed on rather than
                                        // reread from the field.
                                        okBtnText.setOnClickListener(new ReturnOrderAction(this, showConfirmDialog, reason));
                                        if (showConfirmDialog.getWindow() != null) {
                                            // Exactly "rtl" selects direction 1; every other value
                                            // selects 0.
                                            if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                                                DialogDirectionHelper.applyDirection(showConfirmDialog, 1);
                                            } else {
                                                DialogDirectionHelper.applyDirection(showConfirmDialog, 0);
                                            }
                                        }
                                        showConfirmDialog.show();
                                        // Returning here is the only way to skip the throw below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null; getResourceName turns the last id tried
            // into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        }
    }

}
