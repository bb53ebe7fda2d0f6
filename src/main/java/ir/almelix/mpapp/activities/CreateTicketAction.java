/*
 * Builds and shows the create-ticket dialog when the tickets screen's create action runs; a user
 * who isn't logged in gets a confirm dialog asking them to log in instead. On the logged-in path,
 * perform inflates the dialog layout and looks up each required child view in turn. If any lookup
 * returns null, it throws with that view's resource name. The views are wrapped in a
 * CreateTicketBinding stored on the TicketsActivity and styled from its AppConfig, dark-theme flag
 * and texts. perform also writes captcha operands and an initial priority value onto the activity,
 * then wires the close, file-pick, file-remove and send handlers before showing the dialog.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import databinding.CreateTicketBinding;
import app.ui.style.EditTextStyler;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.AlmelixSpinner;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.AppConfig;
import app.account.StyleUtil;

import java.util.ArrayList;

/**
 * A click action bound to one TicketsActivity. All state it reads or writes (session, config,
 * texts, inflater, styler and the resulting view binding) lives on that activity, so each call to
 * perform rebuilds the dialog from the activity's current values and overwrites the activity's
 * earlier binding.
 */
public final class CreateTicketAction extends app.ui.listeners.ClickAction {
    /**
     * The screen that owns every field perform reads and writes. It is set once in the constructor
     * and never reassigned, so one action instance always serves the same activity.
     */
    public final TicketsActivity activity;

    /**
     * Only stores the activity. No views are touched until perform runs, so constructing the
     * action is cheap and may happen before the screen's layout is ready.
     */
    public CreateTicketAction(TicketsActivity activity) {
        this.activity = activity;
    }

    /**
     * Branches once on login state. Logged-in users get the full dialog, built and shown in this
     * one call. Everyone else falls through to the confirm dialog at the end of the method. No
     * work is shared between the two paths.
     */
    @Override
    public final void perform() {
        // Local alias for the activity field. Every later step reads and writes through it, so all
        // state set here lands on the same TicketsActivity that handlers such as TicketSendAction
        // are constructed with.
        TicketsActivity ticketsActivity = activity;
        if (ticketsActivity.session.isLoggedIn()) {
            // The dialog type is read once and reused for four choices: the theme, the dialog
            // class, whether the window layout is overridden, and the header corner shape. The
            // string "bottom" selects the bottom-sheet path in each place.
            String dialogType = ticketsActivity.appConfig.getDialogType();
            // The theme resource depends on both the configured dialog type and the activity's
            // dark-theme flag. The same dialog type can therefore produce two different themes,
            // one per flag value.
            int themeId = AppUtil.getDialogTheme(dialogType, ticketsActivity.darkTheme);

            // Inflated with no parent and without attaching, so the layout's root is not added to
            // any hierarchy here. It only gets a window when setContentView hands it to the dialog
            // further down.
            View dialogView = ticketsActivity.inflater.inflate(R.layout.dialog_send_create_new_ticket, null, false);
            // id is overwritten before every lookup, so when a lookup fails it still holds the
            // failing view's resource id. Control then leaves the nested ifs and reaches the
            // exception below, which reports that id's name. For example, if captcha_tv is absent,
            // id equals R.id.captcha_tv at the throw.
            int id = R.id.attachment_tv;
            TextView attachmentTv = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
            if (attachmentTv != null) {
                id = R.id.captcha_et;
                EditText captchaEt = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                if (captchaEt != null) {
                    id = R.id.captcha_tv;
                    TextView captchaTv = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                    if (captchaTv != null) {
                        id = R.id.close;
                        IconicsImageView closeIcon = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                        if (closeIcon != null) {
                            id = R.id.file_delete;
                            IconicsImageView fileDeleteIcon = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                            if (fileDeleteIcon != null) {
                                id = R.id.file_ic;
                                IconicsImageView fileIcon = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                if (fileIcon != null) {
                                    id = R.id.file_limits;
                                    TextView fileLimits = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                    if (fileLimits != null) {
                                        id = R.id.file_loading;
                                        AVLoadingIndicatorView fileLoading = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                        if (fileLoading != null) {
                                            id = R.id.file_text;
                                            TextView fileText = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                            if (fileText != null) {
                                                id = R.id.file_text_wrapper;
                                                LinearLayout fileTextWrapper = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                if (fileTextWrapper != null) {
                                                    id = R.id.file_upload_check;
                                                    IconicsImageView fileUploadCheck = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                    if (fileUploadCheck != null) {
                                                        id = R.id.file_val;
                                                        TextView fileVal = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                        if (fileVal != null) {
                                                            id = R.id.file_wrapper;
                                                            LinearLayout fileWrapper = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                            if (fileWrapper != null) {
                                                                id = R.id.header_box;
                                                                // header_box must be present for the dialog to be
                                                                // built, but it is only null-checked. It is not
                                                                // passed into CreateTicketBinding, so nothing later
                                                                // in this method styles or reads it.
                                                                LinearLayout headerBox = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                if (headerBox != null) {
                                                                    id = R.id.header_tv;
                                                                    TextView headerTv = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                    if (headerTv != null) {
                                                                        id = R.id.loading;
                                                                        AVLoadingIndicatorView loading = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                        if (loading != null) {
                                                                            id = R.id.priority_spinner;
                                                                            AlmelixSpinner prioritySpinner = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                            if (prioritySpinner != null) {
                                                                                id = R.id.priority_tv;
                                                                                TextView priorityTv = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                                if (priorityTv != null) {
                                                                                    id = R.id.reply_et;
                                                                                    EditText replyEt = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                                    if (replyEt != null) {
                                                                                        id = R.id.reply_tv;
                                                                                        TextView replyTv = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                                        if (replyTv != null) {
                                                                                            id = R.id.rootdialog;
                                                                                            LinearLayout rootdialog = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                                            if (rootdialog != null) {
                                                                                                id = R.id.subject_et;
                                                                                                EditText subjectEt = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                                                if (subjectEt != null) {
                                                                                                    id = R.id.subject_tv;
                                                                                                    TextView subjectTv = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                                                    if (subjectTv != null) {
                                                                                                        id = R.id.submit_card;
                                                                                                        androidx.cardview.widget.CardView submitCard = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                                                        if (submitCard != null) {
                                                                                                            id = R.id.submit_text;
                                                                                                            TextView submitText = androidx.viewbinding.ViewBindings.findChildViewById(dialogView, id);
                                                                                                            if (submitText != null) {
                                                                                                                // The inflated root is cast to LinearLayout. The
                                                                                                                // layout's top element must therefore be a
                                                                                                                // LinearLayout, or this cast throws
                                                                                                                // ClassCastException even after every child lookup
                                                                                                                // has succeeded.
                                                                                                                LinearLayout rootLayout = (LinearLayout) dialogView;
                                                                                                                // The binding is stored on the activity rather than
                                                                                                                // kept as a local. Every styling step below reads
                                                                                                                // views back through
                                                                                                                // ticketsActivity.attachmentViews, and code
                                                                                                                // elsewhere that holds the activity can reach the
                                                                                                                // same views after this method returns.
                                                                                                                ticketsActivity.attachmentViews = new CreateTicketBinding(rootLayout, attachmentTv, captchaEt, captchaTv,
                                                                                                                        closeIcon, fileDeleteIcon, fileIcon, fileLimits, fileLoading,
                                                                                                                        fileText, fileTextWrapper, fileUploadCheck, fileVal, fileWrapper,
                                                                                                                        headerTv, loading, prioritySpinner, priorityTv, replyEt,
                                                                                                                        replyTv, rootdialog, subjectEt, subjectTv, submitCard, submitText);

                                                                                                                // Either dialog class is then configured through the
                                                                                                                // shared Dialog API. Only the constructor choice and
                                                                                                                // the later layout and corner branches differ
                                                                                                                // between the bottom-sheet and plain variants.
                                                                                                                Dialog dialog;
                                                                                                                // Only the exact string "bottom" picks
                                                                                                                // BottomSheetDialog; any other configured value,
                                                                                                                // including an empty one, gives a plain Dialog. Both
                                                                                                                // use the theme id computed from the same dialog
                                                                                                                // type.
                                                                                                                if (dialogType.equals("bottom")) {
                                                                                                                    dialog = new BottomSheetDialog(ticketsActivity.activity, themeId);
                                                                                                                } else {
                                                                                                                    dialog = new Dialog(ticketsActivity.activity, themeId);
                                                                                                                }

                                                                                                                // The content view is set before the window calls
                                                                                                                // below, so the window those calls adjust already
                                                                                                                // hosts the inflated root.
                                                                                                                dialog.setContentView(ticketsActivity.attachmentViews.rootView);
                                                                                                                // Cancelable, so back or an outside touch can
                                                                                                                // dismiss the dialog. The close icon wired below is
                                                                                                                // a second way to dismiss it.
                                                                                                                dialog.setCancelable(true);
                                                                                                                dialog.getWindow().setSoftInputMode(2);
                                                                                                                // The window layout is overridden only for the plain
                                                                                                                // Dialog. The bottom sheet keeps the sizing its own
                                                                                                                // class applies.
                                                                                                                if (!dialogType.equals("bottom")) {
                                                                                                                    dialog.getWindow().setLayout(-1, -2);
                                                                                                                }

                                                                                                                // The config's close-icon code is trimmed before the
                                                                                                                // emptiness test, so a value made only of spaces
                                                                                                                // also hides the close button. The icon, color and
                                                                                                                // click handler are still set on the hidden view in
                                                                                                                // the next lines.
                                                                                                                if (ticketsActivity.appConfig.getDialogCloseIconCode().trim().equals("")) {
                                                                                                                    ticketsActivity.attachmentViews.close.setVisibility(View.GONE);
                                                                                                                }

                                                                                                                ticketsActivity.attachmentViews.close.setIcon(AppUtil.getIcon(ticketsActivity.appConfig.getDialogCloseIconCode()));
                                                                                                                ticketsActivity.attachmentViews.close.setColorFilter(
                                                                                                                        AppUtil.parseColor(ticketsActivity.appConfig.getDialogCloseIconColor()),
                                                                                                                        PorterDuff.Mode.SRC_IN);
                                                                                                                // Clicking close dismisses this same dialog instance
                                                                                                                // through DismissDialogTask. That handler is tied to
                                                                                                                // the dialog, not to the activity.
                                                                                                                ticketsActivity.attachmentViews.close.setOnClickListener(new DismissDialogTask(dialog));

                                                                                                                // This drawable becomes the background of the whole
                                                                                                                // rootdialog container, not just a header strip. Its
                                                                                                                // corner shape follows the dialog type.
                                                                                                                GradientDrawable headerBg = new GradientDrawable();
                                                                                                                if (dialogType.equals("bottom")) {
                                                                                                                    // The configured radius is parsed with 10 passed as
                                                                                                                    // the fallback, then converted to pixels. For
                                                                                                                    // example, a configured "16" gives dpToPx(16).
                                                                                                                    float radius = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, ticketsActivity.appConfig.getDialogCornerRadius()));
                                                                                                                    // GradientDrawable takes eight values, an x and y
                                                                                                                    // radius for each corner from top-left clockwise.
                                                                                                                    // The first four round the top-left and top-right
                                                                                                                    // corners, and the four zeros leave the bottom
                                                                                                                    // corners square, where the bottom sheet meets the
                                                                                                                    // screen edge.
                                                                                                                    headerBg.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
                                                                                                                } else {
                                                                                                                    // A plain dialog floats, so all four corners get the
                                                                                                                    // same radius, from the same parse and conversion as
                                                                                                                    // the bottom-sheet branch.
                                                                                                                    headerBg.setCornerRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, ticketsActivity.appConfig.getDialogCornerRadius())));
                                                                                                                }
                                                                                                                // The fill comes from the account background color,
                                                                                                                // run through the themed-background helper with the
                                                                                                                // config, context and dark-theme flag.
                                                                                                                headerBg.setColor(AppUtil.getThemedBackgroundColor(ticketsActivity.appConfig, ticketsActivity.activity, ticketsActivity.darkTheme,
                                                                                                                        ticketsActivity.appConfig.getAccountBackgroundColor(), 4));
                                                                                                                ticketsActivity.attachmentViews.rootdialog.setBackground(headerBg);

                                                                                                                // The spinner indicator uses the configured loading
                                                                                                                // model and loader color. It is hidden straight
                                                                                                                // away, so the dialog opens without a visible loader
                                                                                                                // until other code makes it visible.
                                                                                                                ticketsActivity.attachmentViews.loading.setIndicator(ticketsActivity.appConfig.getLoadingModel());
                                                                                                                StyleUtil.applyLoaderColor(ticketsActivity.appConfig, ticketsActivity.attachmentViews.loading);
                                                                                                                ticketsActivity.attachmentViews.loading.setVisibility(View.GONE);

                                                                                                                // The title text comes from the activity's texts
                                                                                                                // object. Its color is resolved from the header-text
                                                                                                                // color in the config together with the dark-theme
                                                                                                                // flag.
                                                                                                                ticketsActivity.attachmentViews.headerTv.setText(ticketsActivity.appText.getCreateNewTicket());
                                                                                                                // The boolean passed to applyFont is true only here,
                                                                                                                // for the header title. Every other label and the
                                                                                                                // submit text pass false, so the title is the only
                                                                                                                // view styled with the true setting.
                                                                                                                TextUtil.applyFont(ticketsActivity.appConfig, ticketsActivity.viewStyler, true, ticketsActivity.attachmentViews.headerTv);
                                                                                                                ticketsActivity.attachmentViews.headerTv.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentHeaderTextsColor(),
                                                                                                                                ticketsActivity.darkTheme, 5));

                                                                                                                // The subject, priority, reply and attachment labels
                                                                                                                // each get a font, a text and a themed color.
                                                                                                                // Priority uses the header-text color; the others
                                                                                                                // use the general text color.
                                                                                                                TextUtil.applyFont(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.subjectTv);
                                                                                                                ticketsActivity.attachmentViews.subjectTv.setText(ticketsActivity.appText.getSubject());
                                                                                                                ticketsActivity.attachmentViews.subjectTv.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 4));

                                                                                                                ticketsActivity.attachmentViews.priorityTv.setText(ticketsActivity.appText.getPriority());
                                                                                                                TextUtil.applyFont(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.priorityTv);
                                                                                                                ticketsActivity.attachmentViews.priorityTv.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentHeaderTextsColor(),
                                                                                                                                ticketsActivity.darkTheme, 5));

                                                                                                                TextUtil.applyFont(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.replyTv);
                                                                                                                ticketsActivity.attachmentViews.replyTv.setText(ticketsActivity.appText.getTicketText());
                                                                                                                ticketsActivity.attachmentViews.replyTv.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 4));

                                                                                                                TextUtil.applyFont(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.attachmentTv);
                                                                                                                // The attachment label uses a fixed escaped string
                                                                                                                // here rather than a value from the texts object, so
                                                                                                                // it stays the same whatever texts are configured.
                                                                                                                ticketsActivity.attachmentViews.attachmentTv.setText("\u0641\u0627\u06cc\u0644 \u0636\u0645\u06cc\u0645\u0647 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)");
                                                                                                                ticketsActivity.attachmentViews.attachmentTv.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 4));

                                                                                                                // Only the exact value "0" disables attachments, and
                                                                                                                // only the label, the picker wrapper and the limits
                                                                                                                // line are hidden. Any other value, including an
                                                                                                                // empty one, leaves all three visible.
                                                                                                                if (ticketsActivity.appConfig.getTicketsAttachmentEnable().equals("0")) {
                                                                                                                    ticketsActivity.attachmentViews.attachmentTv.setVisibility(View.GONE);
                                                                                                                    ticketsActivity.attachmentViews.fileWrapper.setVisibility(View.GONE);
                                                                                                                    ticketsActivity.attachmentViews.fileLimits.setVisibility(View.GONE);
                                                                                                                }

                                                                                                                // Background for the file-picker wrapper: a fill
                                                                                                                // from the texts-background color, corners from the
                                                                                                                // shared card radius, and a 2 dp stroke whose color
                                                                                                                // is resolved from a fixed hex string through the
                                                                                                                // same themed helper.
                                                                                                                GradientDrawable uploadBtnBg = new GradientDrawable();
                                                                                                                uploadBtnBg.setCornerRadius(AppConfigRadius.cardRadius(ticketsActivity.appConfig));
                                                                                                                uploadBtnBg.setColor(AppUtil.getThemedBackgroundColor(ticketsActivity.appConfig, ticketsActivity.activity, ticketsActivity.darkTheme,
                                                                                                                        ticketsActivity.appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
                                                                                                                uploadBtnBg.setStroke(AppUtil.dpToPx(2),
                                                                                                                        AppUtil.getThemedBackgroundColor(ticketsActivity.appConfig, ticketsActivity.activity, ticketsActivity.darkTheme, "#81818133", 1));

                                                                                                                // The three file icons are tinted with SRC_IN, so
                                                                                                                // each icon's shape is kept and its pixels take the
                                                                                                                // given color. The file icon follows the theme's
                                                                                                                // text color; the upload-check and delete icons use
                                                                                                                // fixed hex colors that do not change with dark
                                                                                                                // mode.
                                                                                                                ticketsActivity.attachmentViews.fileIc.setColorFilter(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.activity,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 5),
                                                                                                                        PorterDuff.Mode.SRC_IN);
                                                                                                                ticketsActivity.attachmentViews.fileUploadCheck.setColorFilter(AppUtil.parseColor("#00d004"), PorterDuff.Mode.SRC_IN);
                                                                                                                ticketsActivity.attachmentViews.fileDelete.setColorFilter(AppUtil.parseColor("#e60000"), PorterDuff.Mode.SRC_IN);

                                                                                                                TextUtil.applyFont(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.fileText);
                                                                                                                ticketsActivity.attachmentViews.fileText.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.activity,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 4));

                                                                                                                // The drawable built above is applied only after the
                                                                                                                // tints and fonts are set. Each drawable here has a
                                                                                                                // single owner, so the order of these calls does not
                                                                                                                // change the result.
                                                                                                                ticketsActivity.attachmentViews.fileWrapper.setBackground(uploadBtnBg);

                                                                                                                // The file-upload loader shares the loading model
                                                                                                                // with the main loader but gets its color straight
                                                                                                                // from the text color. The main loader's color
                                                                                                                // instead comes from StyleUtil.applyLoaderColor.
                                                                                                                ticketsActivity.attachmentViews.fileLoading.setIndicator(ticketsActivity.appConfig.getLoadingModel());
                                                                                                                ticketsActivity.attachmentViews.fileLoading.setIndicatorColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.activity,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 5));

                                                                                                                // The limits line uses the transparent text color
                                                                                                                // from the config, so it reads as secondary to the
                                                                                                                // file-picker text above it.
                                                                                                                TextUtil.applyFont(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.fileLimits);
                                                                                                                ticketsActivity.attachmentViews.fileLimits.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.activity,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTransparentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 1));

                                                                                                                ticketsActivity.attachmentViews.fileText.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644");
                                                                                                                // The hint is a fixed prefix, then the configured
                                                                                                                // max-size value inserted as given, then a fixed
                                                                                                                // suffix. The size is not parsed or checked, so
                                                                                                                // whatever string the config holds appears as-is.
                                                                                                                String hintText = "\u062d\u062f\u0627\u06a9\u062b\u0631 \u062d\u062c\u0645 \u0645\u062c\u0627\u0632 " + ticketsActivity.appConfig.getTicketsAttachmentMaxSize() + " \u0645\u06af\u0627\u0628\u0627\u06cc\u062a";
                                                                                                                // Only a non-empty formats value adds the second
                                                                                                                // clause. With an empty string the hint ends after
                                                                                                                // the size part.
                                                                                                                if (!ticketsActivity.appConfig.getTicketsAttachmentFormats().equals("")) {
                                                                                                                    // appendPair returns a builder holding the hint plus
                                                                                                                    // a fixed joining phrase. The configured formats are
                                                                                                                    // appended to it, and the result is turned back into
                                                                                                                    // a String that replaces hintText.
                                                                                                                    hintText = TextUtil.appendPair(hintText, " \u0648 \u0641\u0631\u0645\u062a \u0645\u062c\u0627\u0632 ")
                                                                                                                            .append(ticketsActivity.appConfig.getTicketsAttachmentFormats())
                                                                                                                            .toString();
                                                                                                                }
                                                                                                                ticketsActivity.attachmentViews.fileLimits.setText(hintText);

                                                                                                                // Clicking the wrapper opens file picking, and
                                                                                                                // clicking the delete icon resets the selection.
                                                                                                                // Both handlers are constructed with the activity,
                                                                                                                // not with this dialog.
                                                                                                                ticketsActivity.attachmentViews.fileWrapper.setOnClickListener(new FilePickerTask(ticketsActivity));
                                                                                                                ticketsActivity.attachmentViews.fileDelete.setOnClickListener(new ResetFileSelectionAction(ticketsActivity));

                                                                                                                // random operands for the multiplication captcha
                                                                                                                ticketsActivity.counter = AppUtil.randomInt(2, 5);
                                                                                                                ticketsActivity.tempIndex = AppUtil.randomInt(1, 7);

                                                                                                                TextUtil.applyFont(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.captchaTv);
                                                                                                                // The texts object supplies a format string that
                                                                                                                // receives the two operands in order. For example,
                                                                                                                // counter 3 and tempIndex 4 are substituted as 3
                                                                                                                // then 4. localizeDigits then rewrites the digits of
                                                                                                                // the finished prompt according to the config.
                                                                                                                String captchaPrompt = String.format(ticketsActivity.appText.getMultiplyXInXIs(), ticketsActivity.counter, ticketsActivity.tempIndex);
                                                                                                                captchaPrompt = AppUtil.localizeDigits(ticketsActivity.appConfig, captchaPrompt);
                                                                                                                ticketsActivity.attachmentViews.captchaTv.setText(captchaPrompt);
                                                                                                                ticketsActivity.attachmentViews.captchaTv.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 4));

                                                                                                                // The subject and captcha fields share this one
                                                                                                                // drawable instance, so any later change to it would
                                                                                                                // show on both fields at once.
                                                                                                                GradientDrawable inputBg = new GradientDrawable();
                                                                                                                inputBg.setCornerRadius(AppConfigRadius.cardRadius(ticketsActivity.appConfig));
                                                                                                                inputBg.setColor(AppUtil.getThemedBackgroundColor(ticketsActivity.appConfig, ticketsActivity.context, ticketsActivity.darkTheme,
                                                                                                                        ticketsActivity.appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
                                                                                                                inputBg.setStroke(AppUtil.dpToPx(2),
                                                                                                                        AppUtil.getThemedBackgroundColor(ticketsActivity.appConfig, ticketsActivity.activity, ticketsActivity.darkTheme, "#81818133", 1));

                                                                                                                // The spinner gets its own drawable, built with the
                                                                                                                // same radius, fill and stroke as the input
                                                                                                                // background.
                                                                                                                GradientDrawable spinnerBg = new GradientDrawable();
                                                                                                                spinnerBg.setCornerRadius(AppConfigRadius.cardRadius(ticketsActivity.appConfig));
                                                                                                                spinnerBg.setColor(AppUtil.getThemedBackgroundColor(ticketsActivity.appConfig, ticketsActivity.context, ticketsActivity.darkTheme,
                                                                                                                        ticketsActivity.appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
                                                                                                                spinnerBg.setStroke(AppUtil.dpToPx(2),
                                                                                                                        AppUtil.getThemedBackgroundColor(ticketsActivity.appConfig, ticketsActivity.activity, ticketsActivity.darkTheme, "#81818133", 1));

                                                                                                                // Each edit text gets EditTextStyler's styling, then
                                                                                                                // an explicit themed text color, then its
                                                                                                                // background. The color and background calls come
                                                                                                                // after applyStyle, so any text color or background
                                                                                                                // it sets is overwritten by these values.
                                                                                                                EditTextStyler.applyStyle(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.subjectEt);
                                                                                                                ticketsActivity.attachmentViews.subjectEt.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 4));
                                                                                                                ticketsActivity.attachmentViews.subjectEt.setBackground(inputBg);

                                                                                                                EditTextStyler.applyStyle(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.captchaEt);
                                                                                                                ticketsActivity.attachmentViews.captchaEt.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 4));
                                                                                                                ticketsActivity.attachmentViews.captchaEt.setBackground(inputBg);

                                                                                                                // The typeface is set here and again after init
                                                                                                                // below, so the spinner ends with this typeface
                                                                                                                // whatever init applies.
                                                                                                                ticketsActivity.attachmentViews.prioritySpinner.setTypeface(
                                                                                                                        ticketsActivity.viewStyler.getTypeface(ticketsActivity.appConfig.getFontOfAppEnvironment(), false));
                                                                                                                ticketsActivity.attachmentViews.prioritySpinner.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 4));
                                                                                                                ticketsActivity.attachmentViews.prioritySpinner.setBackground(spinnerBg);

                                                                                                                // Despite its name, this drawable is applied to the
                                                                                                                // reply field, not the subject. It matches the other
                                                                                                                // field backgrounds but is a separate instance.
                                                                                                                GradientDrawable subjectBg = new GradientDrawable();
                                                                                                                subjectBg.setCornerRadius(AppConfigRadius.cardRadius(ticketsActivity.appConfig));
                                                                                                                subjectBg.setColor(AppUtil.getThemedBackgroundColor(ticketsActivity.appConfig, ticketsActivity.context, ticketsActivity.darkTheme,
                                                                                                                        ticketsActivity.appConfig.getAppEnvironmentBackgroundOfTextsColor(), 3));
                                                                                                                subjectBg.setStroke(AppUtil.dpToPx(2),
                                                                                                                        AppUtil.getThemedBackgroundColor(ticketsActivity.appConfig, ticketsActivity.activity, ticketsActivity.darkTheme, "#81818133", 1));

                                                                                                                EditTextStyler.applyStyle(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.replyEt);
                                                                                                                ticketsActivity.attachmentViews.replyEt.setTextColor(
                                                                                                                        AppUtil.getThemedColor(ticketsActivity.context,
                                                                                                                                ticketsActivity.appConfig.getAppEnvironmentTextColor(),
                                                                                                                                ticketsActivity.darkTheme, 4));
                                                                                                                ticketsActivity.attachmentViews.replyEt.setBackground(subjectBg);

                                                                                                                // Two parallel lists: the label at index i belongs
                                                                                                                // to the priority value at index i. Values 1, 2 and
                                                                                                                // 3 pair with the low, middle and high texts in that
                                                                                                                // order.
                                                                                                                ArrayList<Integer> priorityValues = new ArrayList<>();
                                                                                                                ArrayList<String> priorityLabels = new ArrayList<>();
                                                                                                                priorityValues.add(1);
                                                                                                                priorityLabels.add(ticketsActivity.appText.getLow());
                                                                                                                priorityValues.add(2);
                                                                                                                priorityLabels.add(ticketsActivity.appText.getMiddle());
                                                                                                                priorityValues.add(3);
                                                                                                                priorityLabels.add(ticketsActivity.appText.getHigh());

                                                                                                                // Only the labels are passed to init, so the spinner
                                                                                                                // deals in positions. Mapping a position back to 1–3
                                                                                                                // depends on priorityValues keeping the same order
                                                                                                                // as priorityLabels.
                                                                                                                ticketsActivity.attachmentViews.prioritySpinner.init(ticketsActivity.session, ticketsActivity.rootConfig,
                                                                                                                        ticketsActivity.ticketViews.mainLayout, ticketsActivity.activity,
                                                                                                                        priorityLabels, ticketsActivity.appText.getPriority(), "",
                                                                                                                        ticketsActivity.darkTheme);

                                                                                                                ticketsActivity.attachmentViews.prioritySpinner.setTypeface(
                                                                                                                        ticketsActivity.viewStyler.getTypeface(ticketsActivity.appConfig.getFontOfAppEnvironment(), false));
                                                                                                                // indexOf(2) finds value 2 at position 1, so the
                                                                                                                // middle label is selected when the dialog opens. If
                                                                                                                // value 2 were removed from the list, indexOf would
                                                                                                                // return -1 and that would be passed to
                                                                                                                // setSelectedIndex.
                                                                                                                ticketsActivity.attachmentViews.prioritySpinner.setSelectedIndex(priorityValues.indexOf(2));
                                                                                                                // The activity's pageNumber field is set to 2, the
                                                                                                                // same value whose label was just selected. The
                                                                                                                // field and the spinner therefore agree on the
                                                                                                                // starting choice before any selection callback
                                                                                                                // fires.
                                                                                                                ticketsActivity.pageNumber = 2;
                                                                                                                // Selection changes are delivered to
                                                                                                                // TicketSpinnerListener, which is constructed with
                                                                                                                // the activity and not the lists, so it does not
                                                                                                                // receive priorityValues from here.
                                                                                                                ticketsActivity.attachmentViews.prioritySpinner.setOnSpinnerItemSelect(new TicketSpinnerListener(ticketsActivity));

                                                                                                                // The submit card gets the shared card color and
                                                                                                                // radius, and its text gets the button text style
                                                                                                                // followed by the environment font.
                                                                                                                ViewHelper.applyCardColor(ticketsActivity.appConfig, ticketsActivity.attachmentViews.submitCard);
                                                                                                                ticketsActivity.attachmentViews.submitCard.setRadius(AppConfigRadius.cardRadius(ticketsActivity.appConfig));
                                                                                                                ticketsActivity.attachmentViews.submitText.setText(ticketsActivity.appText.getCreateTicket());
                                                                                                                app.ui.style.ButtonTextStyler.apply(ticketsActivity.appConfig, ticketsActivity.attachmentViews.submitText);
                                                                                                                TextUtil.applyFont(ticketsActivity.appConfig, ticketsActivity.viewStyler, false, ticketsActivity.attachmentViews.submitText);
                                                                                                                // The send handler receives both the activity and
                                                                                                                // this dialog, so it can reach the binding's fields
                                                                                                                // and also the dialog that holds them.
                                                                                                                ticketsActivity.attachmentViews.submitCard.setOnClickListener(new TicketSendAction(ticketsActivity, dialog));

                                                                                                                AppConfig config = ticketsActivity.appConfig;
                                                                                                                // Direction is set only when the dialog has a
                                                                                                                // window. Only "rtl" yields direction 1; any other
                                                                                                                // configured value yields 0.
                                                                                                                if (dialog.getWindow() != null) {
                                                                                                                    if (config.getAppLayoutsDirection().equals("rtl")) {
                                                                                                                        DialogDirectionHelper.setDirection(dialog, 1);
                                                                                                                    } else {
                                                                                                                        DialogDirectionHelper.setDirection(dialog, 0);
                                                                                                                    }
                                                                                                                }

                                                                                                                // The dialog is shown only after every view is
                                                                                                                // styled and wired. The return skips the
                                                                                                                // missing-view exception that follows the nested
                                                                                                                // checks.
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
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup above returned null. id still holds that view's resource
            // id, so the message names the exact missing view.
            String missingId = dialogView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Path for users who aren't logged in: a confirm dialog built on the main tickets layout
        // with the session and root config. It takes an error title, a login-required message,
        // login and cancel labels and an empty string, and reports the user's choice to a
        // TicketsDialogListener that wraps this action.
        DialogHelper dialogHelper = new DialogHelper(ticketsActivity.ticketViews.mainLayout, ticketsActivity.activity,
                ticketsActivity.session, ticketsActivity.rootConfig);
        dialogHelper.showConfirmDialog(false, ticketsActivity.appText.getError(), ticketsActivity.appText.getYouNeedLoginToAccessThis(),
                ticketsActivity.appText.getLogin(), ticketsActivity.appText.getCancel(), "",
                new TicketsDialogListener(this));
    }
}
