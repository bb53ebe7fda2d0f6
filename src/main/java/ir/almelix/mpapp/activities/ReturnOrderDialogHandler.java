/*
 * Builds and shows the dialog for requesting an order return. A DialogHelper made from the order
 * screen supplies the config, theme flag, activity and font manager. The dialog_return_order_req
 * layout is inflated and every child view is looked up. If all are found, the views are styled,
 * given texts and wired to confirm and cancel actions, and the dialog is shown. The dialog is a
 * bottom sheet when the configured type is "bottom" and a plain dialog otherwise. If any view is
 * missing, no dialog is created and an exception names the missing view.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.ReturnRequestData;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.CloseDialogAction;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.DismissDialogWithActivityAction;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.ReturnRequestConfirmAction;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import app.ui.listeners.ClickAction;

public final class ReturnOrderDialogHandler extends ClickAction {

    public final OrderActivity orderActivity;

    public ReturnOrderDialogHandler(OrderActivity orderActivity) {
        this.orderActivity = orderActivity;
    }

    /**
     * Every click builds a new dialog with new actions; nothing from an earlier dialog is reused.
     */
    @Override
    public final void execute() {
        // The helper mostly serves as a source of config, theme, activity and font manager, and it
        // is also handed to the confirm action.
        DialogHelper dialogHelper = new DialogHelper(
                this.orderActivity.binding.mainLayout,
                this.orderActivity.activity,
                this.orderActivity.userSession,
                this.orderActivity.rootConfig);
        // One holder is shared by the confirm and cancel actions.
        OrderActivityHolder activityHolder = new OrderActivityHolder(this.orderActivity);
        RootConfig config = dialogHelper.config;
        AppConfig appConfig = config.getAppConfig();
        AppText appText = config.getAppText();

        String showType = appConfig.getDialogType();
        boolean darkTheme = dialogHelper.darkTheme;
        // The same style value builds the dialog and is passed to the confirm action.
        int style = AppUtil.getDialogTheme(showType, darkTheme);
        AppCompatActivity activity = dialogHelper.activity;

        // Inflated with no parent and not attached; the root becomes the dialog's content view.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_return_order_req, null, false);

        // viewId always holds the id being looked up, so a missing view can be reported by name
        int viewId = R.id.cancel_btn;
        // Each lookup runs only after the one before it succeeds, so the first missing view stops
        // the chain.
        CardView cancelButton = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, viewId);
        if (cancelButton != null) {
            viewId = R.id.cancel_btn_text;
            TextView cancelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, viewId);
            if (cancelText != null) {
                viewId = R.id.close;
                IconicsImageView closeButton = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, viewId);
                if (closeButton != null) {
                    viewId = R.id.desc;
                    TextView bodyTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, viewId);
                    if (bodyTextView != null) {
                        // The inflated root is the LinearLayout itself, and it fills two slots of
                        // ReturnRequestData.
                        LinearLayout dialogRoot = (LinearLayout) dialogView;
                        viewId = R.id.icon;
                        IconicsImageView headerIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, viewId);
                        if (headerIcon != null) {
                            viewId = R.id.ok_btn;
                            CardView confirmButton = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, viewId);
                            if (confirmButton != null) {
                                viewId = R.id.ok_btn_text;
                                TextView confirmText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, viewId);
                                if (confirmText != null) {
                                    viewId = R.id.reason;
                                    EditText returnInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, viewId);
                                    if (returnInput != null) {
                                        viewId = R.id.title;
                                        TextView headerTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, viewId);
                                        if (headerTextView != null) {
                                            final ReturnRequestData data = new ReturnRequestData(dialogRoot, cancelButton, cancelText, closeButton, bodyTextView, dialogRoot, headerIcon, confirmButton, confirmText, returnInput, headerTextView);

                                            final Dialog dialog;
                                            // Only the exact string "bottom" gives a bottom sheet;
                                            // any other value gives a plain Dialog.
                                            if (showType.equals("bottom")) {
                                                dialog = new BottomSheetDialog(activity, style);
                                            } else dialog = new Dialog(activity, style);

                                            dialog.setContentView(dialogRoot);
                                            dialog.setCancelable(true);
                                            // The keyboard stays hidden when the dialog opens,
                                            // even though the reason field is present.
                                            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                            // Only the plain dialog is set to full width with
                                            // wrapped height; the bottom sheet keeps its own
                                            // sizing.
                                            if (!showType.equals("bottom")) dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                            dialogRoot.setBackground(AppUtil.getDialogBackground(activity, appConfig, darkTheme));
                                            headerIcon.setIcon(AppUtil.getIcon(appConfig.getDialogIconCode()));
                                            headerIcon.setColorFilter(AppUtil.parseColor(appConfig.getDialogIconColor()), PorterDuff.Mode.SRC_IN);
                                            // A blank or whitespace-only close icon code hides the
                                            // button, but its icon, colour and listener are still
                                            // set.
                                            if (appConfig.getDialogCloseIconCode().trim().equals("")) closeButton.setVisibility(View.GONE);
                                            closeButton.setIcon(AppUtil.getIcon(appConfig.getDialogCloseIconCode()));
                                            closeButton.setColorFilter(AppUtil.parseColor(appConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
                                            closeButton.setOnClickListener(new CloseDialogAction(dialog));

                                            String fontApplyRule = appConfig.getFontOfAppEnvironment();
                                            // The applyFont calls style confirmText, cancelText,
                                            // headerTextView (the only one passed true) and
                                            // bodyTextView in that order, and the rule they return
                                            // picks returnInput's typeface.
                                            FontManager fontManager = dialogHelper.fontHelper;

                                            // each applyFont call styles one view and passes the font rule on to the next
                                            returnInput.setTypeface(fontManager.getTypeface(TypefaceCallback.applyFont(fontManager,
                                                    TypefaceCallback.applyFont(fontManager,
                                                    TypefaceCallback.applyFont(fontManager, TypefaceCallback.applyFont(fontManager, fontApplyRule, false, confirmText, appConfig),
                                                    false, cancelText, appConfig), true, headerTextView, appConfig), false, bodyTextView,
                                                    appConfig), false));

                                            headerTextView.setText(appText.getSubmitReturnRequest());
                                            bodyTextView.setText(appText.getSubmitReturnRequestDesc());

                                            // The header and body colours depend on the dark theme
                                            // flag; the body colour and index are reused for the
                                            // input text.
                                            headerTextView.setTextColor(AppUtil.getThemedColor(activity, appConfig.getDialogHeaderColor(), darkTheme, 5));
                                            bodyTextView.setTextColor(AppUtil.getThemedColor(activity, appConfig.getDialogTextColor(), darkTheme, 4));

                                            //[Inputs]

                                            returnInput.setTextColor(AppUtil.getThemedColor(activity, appConfig.getDialogTextColor(), darkTheme, 4));
                                            // The input gets a rounded shape using the card
                                            // radius, with a 2 dp stroke converted to pixels.
                                            GradientDrawable backgroundShapeBorder = new GradientDrawable();

                                            backgroundShapeBorder.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                                            backgroundShapeBorder.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, "#eeeeee", 3));
                                            returnInput.setBackground(backgroundShapeBorder);

                                            returnInput.setHint(appText.getReturnRequestExplain());

                                            // The confirm card uses the config's negative button
                                            // colour and the cancel card the neutral colour; both
                                            // radii come from the card radius string, parsed and
                                            // converted from dp.
                                            confirmButton.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNegativeBtnColor()));
                                            cancelButton.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNeutralBtnColor()));
                                            confirmButton.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                                            cancelButton.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                                            confirmText.setText(appText.getSubmitRequest());
                                            confirmText.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                                            cancelText.setText(appText.getCancel());
                                            cancelText.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));

                                            // The listener sits on the text view, not the card; it
                                            // gets the helper, the bound views, the dialog, the
                                            // texts, the type, the style and the holder.
                                            confirmText.setOnClickListener(new ReturnRequestConfirmAction(dialogHelper, data, appConfig, dialog, appText, showType, style, activityHolder));

                                            // Cancel closes the dialog through an action that also
                                            // gets the shared holder.
                                            cancelText.setOnClickListener(new DismissDialogWithActivityAction(dialog, activityHolder));

                                            if (dialog.getWindow() != null) {
                                                // The comparison is case-sensitive: "rtl" gives
                                                // direction 1, and "RTL" or any other value gives 0.
                                                if (appConfig.getAppLayoutsDirection().equals("rtl"))
                                                    DialogDirectionHelper.setDirection(dialog, 1);
                                                else DialogDirectionHelper.setDirection(dialog, 0);
                                            }
                                            // The dialog is shown only after all styling and
                                            // listeners are in place.
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; viewId then holds that view's id, so a missing
        // reason field is reported by the resource name of R.id.reason.
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(viewId)));
    }
}
