package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.dialog_add_reply_on_ticket; the caller looks each one up and passes
 * it in.
 */
public final class TicketReplyDialogBinding {

    /**
     * rootLayout and rootView are separate parameters with no alias between them, so the two
     * fields need not hold the same view; only the caller decides.
     */
    public final LinearLayout rootLayout;

    public final TextView attachmentTv;

    public final EditText captchaEt;

    public final TextView captchaTv;

    public final IconicsImageView close;

    public final IconicsImageView fileDelete;

    public final IconicsImageView fileIc;

    public final TextView fileLimits;

    /**
     * fileLoading and loading are two different indicators: uploadProgress aliases fileLoading,
     * while progressBar and sendProgress alias loading.
     */
    public final AVLoadingIndicatorView fileLoading;

    public final TextView fileText;

    public final LinearLayout fileTextWrapper;

    public final IconicsImageView fileUploadCheck;

    /**
     * fileVal is a different view from fileText; attachmentName and fileNameText point at fileVal,
     * and four other aliases point at fileText.
     */
    public final TextView fileVal;

    public final LinearLayout fileWrapper;

    public final TextView headerTv;

    public final AVLoadingIndicatorView loading;

    public final EditText replyEt;

    public final TextView replyTv;

    public final LinearLayout rootView;

    public final CardView submitCard;

    public final TextView submitText;

    /** The same view as fileWrapper, under the name some callers use. */
    public final LinearLayout attachContainer;

    /** The same view as fileText: the picker's label, reset to "choose a file". */
    public final TextView attachLabel;

    /** The same view as submitCard, under the name some callers use. */
    public final CardView attachSubmitButton;

    /** The same view as fileText, under the name some callers use. */
    public final TextView attachmentLabel;

    /** The same view as fileWrapper, under the name some callers use. */
    public final LinearLayout attachmentLayout;

    /** The same view as fileVal, under the name some callers use. */
    public final TextView attachmentName;

    /** The same view as fileIc, under the name some callers use. */
    public final IconicsImageView attachmentPlaceholder;

    /** The same view as fileUploadCheck, under the name some callers use. */
    public final IconicsImageView attachmentPreview;

    /** The same view as fileText, under the name some callers use. */
    public final TextView fileNameLabel;

    /** The same view as fileVal, under the name some callers use. */
    public final TextView fileNameText;

    /** The same view as fileUploadCheck, under the name some callers use. */
    public final IconicsImageView filePreview;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView progressBar;

    /** The same view as fileDelete, under the name some callers use. */
    public final IconicsImageView removeButton;

    /** The same view as replyEt, under the name some callers use. */
    public final EditText replyField;

    /** The same view as submitCard, under the name some callers use. */
    public final CardView sendButton;

    /** The same view as fileWrapper: the picker, enabled again when the file is removed. */
    public final LinearLayout uploadButton;

    /** The same view as replyEt, under the name some callers use. */
    public final EditText messageInput;

    /** The same view as captchaEt, under the name some callers use. */
    public final EditText captchaInput;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView sendProgress;

    /** The same view as fileUploadCheck, under the name some callers use. */
    public final IconicsImageView attachedIcon;

    /** The same view as fileLoading, under the name some callers use. */
    public final AVLoadingIndicatorView uploadProgress;

    /** The same view as fileWrapper: the picker, kept disabled once a file is attached. */
    public final LinearLayout attachButton;

    /** The same view as fileText, under the name some callers use. */
    public final TextView attachText;

    /** The same view as fileIc, under the name some callers use. */
    public final IconicsImageView attachIcon;

    /** The same view as fileTextWrapper, under the name some callers use. */
    public final LinearLayout attachRow;

    /**
     * No argument is checked, so a null passed here stays null in its field and in every alias of
     * it. Nothing fails early, unlike the bindings that look their views up.
     */
    public TicketReplyDialogBinding(
            LinearLayout rootLayout,
            TextView attachmentTv,
            EditText captchaEt,
            TextView captchaTv,
            IconicsImageView close,
            IconicsImageView fileDelete,
            IconicsImageView fileIc,
            TextView fileLimits,
            AVLoadingIndicatorView fileLoading,
            TextView fileText,
            LinearLayout fileTextWrapper,
            IconicsImageView fileUploadCheck,
            TextView fileVal,
            LinearLayout fileWrapper,
            TextView headerTv,
            AVLoadingIndicatorView loading,
            EditText replyEt,
            TextView replyTv,
            LinearLayout rootView,
            CardView submitCard,
            TextView submitText
    ) {
        this.rootLayout = rootLayout;
        this.attachmentTv = attachmentTv;
        this.captchaEt = captchaEt;
        this.captchaTv = captchaTv;
        this.close = close;
        this.fileDelete = fileDelete;
        this.fileIc = fileIc;
        this.fileLimits = fileLimits;
        this.fileLoading = fileLoading;
        this.fileText = fileText;
        this.fileTextWrapper = fileTextWrapper;
        this.fileUploadCheck = fileUploadCheck;
        this.fileVal = fileVal;
        this.fileWrapper = fileWrapper;
        this.headerTv = headerTv;
        this.loading = loading;
        this.replyEt = replyEt;
        this.replyTv = replyTv;
        this.rootView = rootView;
        this.submitCard = submitCard;
        this.submitText = submitText;
        // Each alias is set from the same parameter as its primary field, so both hold the same
        // reference. Visibility, text or enabled state set through one name shows through all of
        // them; fileWrapper and fileText each go by five names.
        this.attachContainer = fileWrapper;
        this.attachLabel = fileText;
        this.attachSubmitButton = submitCard;
        this.attachmentLabel = fileText;
        this.attachmentLayout = fileWrapper;
        this.attachmentName = fileVal;
        this.attachmentPlaceholder = fileIc;
        this.attachmentPreview = fileUploadCheck;
        this.fileNameLabel = fileText;
        this.fileNameText = fileVal;
        this.filePreview = fileUploadCheck;
        this.progressBar = loading;
        this.removeButton = fileDelete;
        this.replyField = replyEt;
        this.sendButton = submitCard;
        // uploadButton and attachButton are one view, so enabling it through one undoes disabling
        // it through the other; the last call wins.
        this.uploadButton = fileWrapper;
        this.messageInput = replyEt;
        this.captchaInput = captchaEt;
        this.sendProgress = loading;
        this.attachedIcon = fileUploadCheck;
        this.uploadProgress = fileLoading;
        this.attachButton = fileWrapper;
        this.attachText = fileText;
        this.attachIcon = fileIc;
        this.attachRow = fileTextWrapper;
    }
}
