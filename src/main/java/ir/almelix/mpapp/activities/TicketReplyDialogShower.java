/*
 * Builds, styles and shows the dialog for replying to a ticket each time this click action fires.
 * perform inflates the reply layout, checks that each required child view exists, wraps the views
 * in a TicketReplyDialogBinding stored on the TicketShowActivity, and picks a bottom sheet or a
 * plain dialog from the configured dialog type. It then sets colours, fonts and labels from the
 * activity's AppConfig and texts, puts two captcha operands on the activity, and wires the close,
 * attachment, reset and submit listeners before showing the dialog. The activity's fields are the
 * shared state: the listeners built here receive the activity, so they can reach the binding and
 * the captcha numbers through it.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import app.ui.binding.TicketReplyDialogBinding;
import app.ui.style.EditTextStyler;
import app.account.StyleUtil;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

/**
 * Click action that inflates a new reply dialog on every perform, so nothing from an earlier
 * dialog is reused apart from what was left on the activity.
 */
public final class TicketReplyDialogShower extends app.ui.listeners.ClickAction {

    public final TicketShowActivity activity;

    public TicketReplyDialogShower(final TicketShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        final TicketShowActivity activity = this.activity;

        // Read once and compared with "bottom" in several places: it picks the dialog class,
        // whether the window is resized, and which corners are rounded. Any other value takes the
        // plain Dialog path in each case.
        final String dialogType = activity.appConfig.getDialogType();
        // The same theme goes to whichever dialog constructor is chosen below.
        int theme = AppUtil.getDialogTheme(dialogType, activity.isDarkTheme);

        // Inflate the dialog layout; every view it needs must be present
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_add_reply_on_ticket, null, false);
        // Each lookup is followed by a check that throws missingView's NullPointerException with
        // the resource name, so a layout that lacks a view fails here and not later inside a
        // setter.
        TextView attachmentTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.attachment_tv);
        if (attachmentTv == null) throw missingView(view, R.id.attachment_tv);
        EditText captchaEt = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.captcha_et);
        if (captchaEt == null) throw missingView(view, R.id.captcha_et);
        TextView captchaTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.captcha_tv);
        if (captchaTv == null) throw missingView(view, R.id.captcha_tv);
        IconicsImageView close = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close);
        if (close == null) throw missingView(view, R.id.close);
        IconicsImageView fileDelete = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.file_delete);
        if (fileDelete == null) throw missingView(view, R.id.file_delete);
        IconicsImageView fileIc = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.file_ic);
        if (fileIc == null) throw missingView(view, R.id.file_ic);
        TextView fileLimits = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.file_limits);
        if (fileLimits == null) throw missingView(view, R.id.file_limits);
        AVLoadingIndicatorView fileLoading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.file_loading);
        if (fileLoading == null) throw missingView(view, R.id.file_loading);
        TextView fileText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.file_text);
        if (fileText == null) throw missingView(view, R.id.file_text);
        LinearLayout fileTextWrapper = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.file_text_wrapper);
        if (fileTextWrapper == null) throw missingView(view, R.id.file_text_wrapper);
        IconicsImageView fileUploadCheck = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.file_upload_check);
        if (fileUploadCheck == null) throw missingView(view, R.id.file_upload_check);
        TextView fileVal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.file_val);
        if (fileVal == null) throw missingView(view, R.id.file_val);
        LinearLayout fileWrapper = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.file_wrapper);
        if (fileWrapper == null) throw missingView(view, R.id.file_wrapper);
        // header_box is only checked for presence and is not kept, because the binding has no
        // field for it; the layout must still contain it.
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.header_box) == null) throw missingView(view, R.id.header_box);
        TextView headerTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.header_tv);
        if (headerTv == null) throw missingView(view, R.id.header_tv);
        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading);
        if (loading == null) throw missingView(view, R.id.loading);
        EditText replyEt = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reply_et);
        if (replyEt == null) throw missingView(view, R.id.reply_et);
        TextView replyTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.reply_tv);
        if (replyTv == null) throw missingView(view, R.id.reply_tv);
        // The inflated root is cast directly, so a layout whose root is not a LinearLayout throws
        // ClassCastException here.
        LinearLayout rootLayout = (LinearLayout) view;
        CardView submitCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.submit_card);
        if (submitCard == null) throw missingView(view, R.id.submit_card);
        TextView submitText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.submit_text);
        if (submitText == null) throw missingView(view, R.id.submit_text);

        // rootLayout is passed twice: once as the binding's root view, which becomes the dialog
        // content, and once as its rootLayout field, which gets the rounded background. Storing
        // the binding on the activity lets the actions created below, which get only the activity,
        // reach these views after perform returns. Each call replaces the previous binding.
        activity.attachmentBinding = new TicketReplyDialogBinding(rootLayout, attachmentTv, captchaEt, captchaTv,
                close, fileDelete, fileIc, fileLimits, fileLoading,
                fileText, fileTextWrapper, fileUploadCheck, fileVal, fileWrapper,
                headerTv, loading, replyEt, replyTv, rootLayout,
                submitCard, submitText);
        TicketReplyDialogBinding binding = activity.attachmentBinding;

        final Dialog dialog;
        // The bottom type uses the Material bottom sheet; the plain Dialog is sized by hand
        // further down.
        if (dialogType.equals("bottom"))
            dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(
                    activity.contextActivity,
                    theme);
        else
            dialog = new Dialog(
                    activity.contextActivity,
                    theme);

        dialog.setContentView(binding.rootView);
        // Cancelable, so the back key can close the dialog without going through the close icon.
        dialog.setCancelable(true);
        // Keeps the soft keyboard closed when the dialog appears, even though the reply and
        // captcha fields can take focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Only the plain dialog is stretched to full width with height wrapping its content; the
        // bottom sheet keeps its own sizing.
        if (!dialogType.equals("bottom")) dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // A blank or whitespace-only icon code hides the close button. The icon, colour and
        // listener below are still applied to the hidden view.
        if (activity.appConfig.getDialogCloseIconCode().trim().equals(""))
            binding.close.setVisibility(View.GONE);

        binding.close.setIcon(AppUtil.getIcon(activity.appConfig.getDialogCloseIconCode()));
        binding.close.setColorFilter(AppUtil.parseColor(activity.appConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
        // The listener receives this dialog, not the activity, so each close button is tied to its
        // own dialog instance.
        binding.close.setOnClickListener(new DismissDialogAction2(dialog));

        GradientDrawable box = new GradientDrawable();
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so the bottom sheet rounds only its top edge. For example, a
        // configured radius of "10" gives dpToPx(10) for the first four entries and 0 for the last
        // four. The plain dialog rounds all four corners with the same value.
        if (dialogType.equals("bottom"))
            box.setCornerRadii(new float[]{
                    AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, activity.appConfig.getDialogCornerRadius())),
                    AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, activity.appConfig.getDialogCornerRadius())),
                    AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, activity.appConfig.getDialogCornerRadius())),
                    AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, activity.appConfig.getDialogCornerRadius())),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F});
        else
            box.setCornerRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, activity.appConfig.getDialogCornerRadius())));
        // The fill colour comes from the account background colour passed through the theme
        // helper, so it follows the dark-theme flag.
        box.setColor(AppUtil.getThemedBackgroundColor(activity.appConfig, activity.contextActivity, activity.isDarkTheme, activity.appConfig.getAccountBackgroundColor(), 4));
        binding.rootLayout.setBackground(box);

        // The loader takes the configured indicator model and colour but starts hidden.
        binding.loading.setIndicator(activity.appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(activity.appConfig, binding.loading);
        binding.loading.setVisibility(View.GONE);

        binding.headerTv.setText(activity.appText.getSendNewTicketReply());

        // The header passes true to applyFont, while the other labels in this dialog pass false.
        TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, true, binding.headerTv);
        binding.headerTv.setTextColor(AppUtil.getThemedColor(activity.hostActivity, activity.appConfig.getAppEnvironmentHeaderTextsColor(), activity.isDarkTheme, 5));
        binding.replyTv.setText(activity.appText.getTicketText());
        TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, false, binding.replyTv);
        binding.replyTv.setTextColor(AppUtil.getThemedColor(activity.hostActivity, activity.appConfig.getAppEnvironmentTextColor(), activity.isDarkTheme, 4));

        // The attachment label is fixed literal text, not taken from appText like the other
        // labels.
        binding.attachmentTv.setText("فایل ضمیمه (اختیاری)");
        binding.attachmentTv.setTextColor(AppUtil.getThemedColor(activity.hostActivity, activity.appConfig.getAppEnvironmentTextColor(), activity.isDarkTheme, 4));
        TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, false, binding.attachmentTv);
        // Only the exact string "0" hides the attachment section; any other value, including an
        // empty one, leaves the label, picker row and limits visible.
        if (activity.appConfig.getTicketsAttachmentEnable().equals("0")) {
            binding.attachmentTv.setVisibility(View.GONE);
            binding.fileWrapper.setVisibility(View.GONE);
            binding.fileLimits.setVisibility(View.GONE);
        }

        // Background for the file picker row: card radius, themed fill and a 2 dp stroke in a
        // fixed translucent grey, resolved through the theme helper.
        GradientDrawable back = new GradientDrawable();
        back.setCornerRadius(AppConfigRadius.cardRadius(activity.appConfig));
        back.setColor(AppUtil.getThemedBackgroundColor(activity.appConfig, activity.contextActivity, activity.isDarkTheme, activity.appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
        back.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(activity.appConfig, activity.contextActivity, activity.isDarkTheme, "#81818133", 1));
        binding.fileIc.setColorFilter(AppUtil.getThemedColor(activity.contextActivity, activity.appConfig.getAppEnvironmentTextColor(), activity.isDarkTheme, 5), android.graphics.PorterDuff.Mode.SRC_IN);
        // The upload check and delete icons use fixed colours that do not change with the theme.
        binding.fileUploadCheck.setColorFilter(AppUtil.parseColor("#00d004"), android.graphics.PorterDuff.Mode.SRC_IN);
        binding.fileDelete.setColorFilter(AppUtil.parseColor("#e60000"), android.graphics.PorterDuff.Mode.SRC_IN);

        TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, false, binding.fileText);
        binding.fileText.setTextColor(AppUtil.getThemedColor(activity.contextActivity, activity.appConfig.getAppEnvironmentTextColor(), activity.isDarkTheme, 4));
        binding.fileWrapper.setBackground(back);
        binding.fileLoading.setIndicator(activity.appConfig.getLoadingModel());
        binding.fileLoading.setIndicatorColor(AppUtil.getThemedColor(activity.contextActivity, activity.appConfig.getAppEnvironmentTextColor(), activity.isDarkTheme, 5));
        TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, false, binding.fileLimits);
        binding.fileLimits.setTextColor(AppUtil.getThemedColor(activity.contextActivity, activity.appConfig.getAppEnvironmentTransparentTextColor(), activity.isDarkTheme, 1));

        // The picker row starts with a fixed prompt.
        binding.fileText.setText("انتخاب فایل");
        // The maximum size is placed between two fixed literal pieces. For example, a configured
        // size of "5" yields the prefix, then "5", then the suffix.
        String att = "حداکثر حجم مجاز " + activity.appConfig.getTicketsAttachmentMaxSize() + " مگابایت";
        // The allowed-formats part is appended only when the formats string is non-empty;
        // otherwise the size sentence stands alone.
        if (!activity.appConfig.getTicketsAttachmentFormats().equals("")) {
            att = TextUtil.appendPair(att, " و فرمت مجاز ")
                    .append(activity.appConfig.getTicketsAttachmentFormats())
                    .toString();
        }
        binding.fileLimits.setText(att);

        // Both listeners get the activity, not the binding, and can reach the views through
        // activity.attachmentBinding set above.
        binding.fileWrapper.setOnClickListener(new AttachmentPickAction(activity));
        binding.fileDelete.setOnClickListener(new TicketFormResetTask(activity));

        // A new pair of operands is drawn for each dialog and kept on the activity, which
        // TicketCaptchaAction also receives. Reopening the dialog overwrites the previous pair.
        activity.captchaFirstNumber = AppUtil.randomInt(2, 5);
        activity.captchaSecondNumber = AppUtil.randomInt(1, 7);
        TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, false, binding.captchaTv);
        // String.format fills the text template with the first and second operand in that order,
        // so the template must hold two integer placeholders. localizeDigits then runs on the
        // whole formatted sentence.
        binding.captchaTv.setText(AppUtil.localizeDigits(activity.appConfig, String.format(activity.appText.getMultiplyXInXIs(), activity.captchaFirstNumber, activity.captchaSecondNumber)));
        binding.captchaTv.setTextColor(AppUtil.getThemedColor(activity.hostActivity, activity.appConfig.getAppEnvironmentTextColor(), activity.isDarkTheme, 4));
        // The captcha field and the reply field each get their own drawable with identical
        // settings, because a Drawable instance reports to a single view through its callback.
        GradientDrawable formBack = new GradientDrawable();
        formBack.setCornerRadius(AppConfigRadius.cardRadius(activity.appConfig));
        formBack.setColor(AppUtil.getThemedBackgroundColor(activity.appConfig, activity.hostActivity, activity.isDarkTheme, activity.appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
        formBack.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(activity.appConfig, activity.contextActivity, activity.isDarkTheme, "#81818133", 1));

        EditTextStyler.applyFont(activity.appConfig, activity.typefaceProvider, false, binding.captchaEt);
        binding.captchaEt.setTextColor(AppUtil.getThemedColor(activity.hostActivity, activity.appConfig.getAppEnvironmentTextColor(), activity.isDarkTheme, 4));
        binding.captchaEt.setBackground(formBack);

        GradientDrawable formBack2 = new GradientDrawable();
        formBack2.setCornerRadius(AppConfigRadius.cardRadius(activity.appConfig));
        formBack2.setColor(AppUtil.getThemedBackgroundColor(activity.appConfig, activity.hostActivity, activity.isDarkTheme, activity.appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
        formBack2.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(activity.appConfig, activity.contextActivity, activity.isDarkTheme, "#81818133", 1));

        EditTextStyler.applyFont(activity.appConfig, activity.typefaceProvider, false, binding.replyEt);
        binding.replyEt.setTextColor(AppUtil.getThemedColor(activity.hostActivity, activity.appConfig.getAppEnvironmentTextColor(), activity.isDarkTheme, 4));
        binding.replyEt.setBackground(formBack2);

        // The submit button takes the configured card colour and the same corner radius as the
        // form fields.
        ViewHelper.applyCardColor(activity.appConfig, binding.submitCard);
        binding.submitCard.setRadius(AppConfigRadius.cardRadius(activity.appConfig));
        binding.submitText.setText(activity.appText.getSendReply());
        app.ui.style.ButtonTextStyler.apply(activity.appConfig, binding.submitText);
        TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, false, binding.submitText);

        // Submitting goes through TicketCaptchaAction, which gets both the activity and this
        // dialog.
        binding.submitCard.setOnClickListener(new TicketCaptchaAction(activity, dialog));

        final AppConfig appConfig = activity.appConfig;

        if (dialog.getWindow() != null) {
            // Only the exact value "rtl" switches the dialog to right-to-left; any other value,
            // including empty, gives left-to-right.
            if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                DialogDirectionHelper.setLayoutDirection(dialog, ViewCompat.LAYOUT_DIRECTION_RTL);
            } else {
                DialogDirectionHelper.setLayoutDirection(dialog, ViewCompat.LAYOUT_DIRECTION_LTR);
            }
        }

        // Shown only after every view is styled and every listener is attached.
        dialog.show();
    }

    /**
     * Builds the exception but does not throw it; each caller throws the returned value.
     * getResourceName throws Resources.NotFoundException if the id is unknown to the view's
     * resources.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
