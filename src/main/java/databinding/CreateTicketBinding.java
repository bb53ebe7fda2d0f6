package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.libraries.AlmelixSpinner;

/**
 * Holds the views of R.layout.dialog_send_create_new_ticket; the caller looks each one up and
 * passes it in.
 */
public final class CreateTicketBinding {

    /**
     * rootView and rootdialog are separate parameters. Nothing here requires them to be the same
     * view.
     */
    public final LinearLayout rootView;

    /**
     * A different view from attachmentInput, which is fileVal.
     */
    public final TextView attachmentTv;

    public final EditText captchaEt;

    public final TextView captchaTv;

    public final IconicsImageView close;

    public final IconicsImageView fileDelete;

    public final IconicsImageView fileIc;

    public final TextView fileLimits;

    public final AVLoadingIndicatorView fileLoading;

    public final TextView fileText;

    public final LinearLayout fileTextWrapper;

    public final IconicsImageView fileUploadCheck;

    public final TextView fileVal;

    public final LinearLayout fileWrapper;

    public final TextView headerTv;

    public final AVLoadingIndicatorView loading;

    public final AlmelixSpinner prioritySpinner;

    public final TextView priorityTv;

    public final EditText replyEt;

    public final TextView replyTv;

    /**
     * Kept apart from rootView; it is not an alias of it.
     */
    public final LinearLayout rootdialog;

    public final EditText subjectEt;

    public final TextView subjectTv;

    public final CardView submitCard;

    public final TextView submitText;

    /** The same view as fileVal, under the name some callers use. */
    public final TextView attachmentInput;

    /** The same view as captchaEt, under the name some callers use. */
    public final EditText captchaInput;

    /** The same view as fileText, under the name some callers use. */
    public final TextView fileInfo;

    /** The same view as fileWrapper, under the name some callers use. */
    public final LinearLayout fileLayout;

    /** The same view as fileVal, under the name some callers use. */
    public final TextView fileName;

    /** The same view as fileVal: the picked file's name, then its uploaded URL, which is sent. */
    public final TextView fileNameText;

    /** The same view as fileLimits, under the name some callers use. */
    public final TextView hint;

    /** The same view as fileText, under the name some callers use. */
    public final TextView label;

    /** The same view as replyEt, under the name some callers use. */
    public final EditText messageInput;

    /** The same view as fileWrapper: the picker. */
    public final LinearLayout pickButton;

    /** The same view as fileIc, under the name some callers use. */
    public final IconicsImageView placeholder;

    /** The same view as fileUploadCheck, under the name some callers use. */
    public final IconicsImageView preview;

    /** The same view as fileLoading: the upload spinner. */
    public final AVLoadingIndicatorView progress;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView progressBar;

    /** The same view as fileDelete, under the name some callers use. */
    public final IconicsImageView removeButton;

    /** The same view as fileDelete, under the name some callers use. */
    public final IconicsImageView removeFileButton;

    /** The same view as fileWrapper: the picker, kept disabled once a file is attached. */
    public final LinearLayout selectFileButton;

    /** The same view as fileIc, under the name some callers use. */
    public final IconicsImageView selectFileIcon;

    /** The same view as fileText, under the name some callers use. */
    public final TextView selectFileRow;

    /** The same view as fileText, under the name some callers use. */
    public final TextView selectFileText;

    /** The same view as submitCard, under the name some callers use. */
    public final CardView sendButton;

    /** The same view as subjectEt, under the name some callers use. */
    public final EditText subjectInput;

    /** The same view as fileLoading, under the name some callers use. */
    public final AVLoadingIndicatorView uploadProgress;

    /**
     * Takes only the 25 distinct views and checks none of them. The other 24 fields are filled
     * from these, so a null source makes every alias of it null too. Many arguments share a type,
     * so swapped arguments still compile.
     */
    public CreateTicketBinding(
            LinearLayout rootView,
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
            AlmelixSpinner prioritySpinner,
            TextView priorityTv,
            EditText replyEt,
            TextView replyTv,
            LinearLayout rootdialog,
            EditText subjectEt,
            TextView subjectTv,
            CardView submitCard,
            TextView submitText
    ) {
        this.rootView = rootView;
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
        this.prioritySpinner = prioritySpinner;
        this.priorityTv = priorityTv;
        this.replyEt = replyEt;
        this.replyTv = replyTv;
        this.rootdialog = rootdialog;
        this.subjectEt = subjectEt;
        this.subjectTv = subjectTv;
        this.submitCard = submitCard;
        this.submitText = submitText;
        // Aliases hold the same object as their source. A change in visibility, text or enabled
        // state through one name shows through all of them. fileText has four names, fileWrapper
        // and fileVal three, and fileIc, fileLoading and fileDelete two each.
        this.attachmentInput = fileVal;
        this.captchaInput = captchaEt;
        this.fileInfo = fileText;
        this.fileLayout = fileWrapper;
        this.fileName = fileVal;
        this.fileNameText = fileVal;
        this.hint = fileLimits;
        this.label = fileText;
        this.messageInput = replyEt;
        this.pickButton = fileWrapper;
        this.placeholder = fileIc;
        // preview is the upload-check icon, not an image of the file.
        this.preview = fileUploadCheck;
        // progress and uploadProgress are the file spinner; progressBar below is the other
        // spinner, loading.
        this.progress = fileLoading;
        // Aliases loading, not fileLoading, so it is not the upload spinner.
        this.progressBar = loading;
        this.removeButton = fileDelete;
        this.removeFileButton = fileDelete;
        this.selectFileButton = fileWrapper;
        this.selectFileIcon = fileIc;
        this.selectFileRow = fileText;
        this.selectFileText = fileText;
        this.sendButton = submitCard;
        this.subjectInput = subjectEt;
        this.uploadProgress = fileLoading;
    }
}
