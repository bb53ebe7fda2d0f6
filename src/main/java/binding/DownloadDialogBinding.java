/*
 * Binds the download dialog layout. inflate inflates it with no parent and hands the root to bind,
 * which looks up nineteen child views by id in a fixed order and builds the holder. The first id
 * not found stops the lookups and becomes a NullPointerException naming it, so an instance from
 * inflate has no null field. Beyond the looked-up views, the constructor points several extra
 * public fields at the root, so one object can be reached under more than one name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_download_dialog that callers use; bind fails on a missing
 * one, so no field is null.
 */
public final class DownloadDialogBinding implements ViewBinding {

    /**
     * Cast from the inflated root in bind; a layout whose root is not a LinearLayout fails there
     * with ClassCastException before any field is set.
     */
    private final LinearLayout rootView;

    /**
     * Each action card (cancel, open file, open folder, pause, retry) has its own label TextView
     * declared further down and found under a separate id ending in _tv.
     */
    public final CardView cancelCard;

    public final ImageView close;

    public final TextView errorDetails;

    public final IconicsImageView icon;

    public final CardView openFileCard;

    public final CardView openFolderCard;

    public final CardView pauseCard;

    public final TextView percent;

    public final CardView retryCard;

    public final TextView size;

    public final TextView status;

    public final TextView title;

    public final TextView cancelText;

    public final TextView openFileText;

    public final TextView openFolderText;

    public final TextView pauseText;

    /**
     * A platform ProgressBar, so the standard setProgress and setMax calls apply to it directly.
     */
    public final ProgressBar progressBar;

    public final TextView retryText;

    public final TextView urlText;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout dialogContainer;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout root;

    /**
     * Stores each view as given with no checks, then copies rootView into the three root aliases;
     * only bind guarantees that no argument is null.
     */
    public DownloadDialogBinding(
            LinearLayout rootView,
            CardView cancelCard,
            ImageView close,
            TextView errorDetails,
            IconicsImageView icon,
            CardView openFileCard,
            CardView openFolderCard,
            CardView pauseCard,
            TextView percent,
            CardView retryCard,
            TextView size,
            TextView status,
            TextView title,
            TextView cancelText,
            TextView openFileText,
            TextView openFolderText,
            TextView pauseText,
            ProgressBar progressBar,
            TextView retryText,
            TextView urlText
    ) {
        this.rootView = rootView;
        this.cancelCard = cancelCard;
        this.close = close;
        this.errorDetails = errorDetails;
        this.icon = icon;
        this.openFileCard = openFileCard;
        this.openFolderCard = openFolderCard;
        this.pauseCard = pauseCard;
        this.percent = percent;
        this.retryCard = retryCard;
        this.size = size;
        this.status = status;
        this.title = title;
        this.cancelText = cancelText;
        this.openFileText = openFileText;
        this.openFolderText = openFolderText;
        this.pauseText = pauseText;
        this.progressBar = progressBar;
        this.retryText = retryText;
        this.urlText = urlText;
        this.dialogContainer = rootView;
        this.rootLayout = rootView;
        this.root = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static DownloadDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // which bind then searches and casts.
        return bind(inflater.inflate(R.layout.activity_download_dialog, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static DownloadDialogBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Every failed lookup breaks out of this labeled block; the return at its end is the only
        // normal exit, so the lines after the block run only when a view is missing. Example: with
        // cancel_card, close and error_details found but icon absent, id equals R.id.icon at the
        // break and the exception names icon.
        missingId: {
            // Ids are tried in this order and the first missing one is reported; later views are
            // not checked, so a layout lacking two views names only the earlier one.
            id = R.id.cancel_card;
            CardView cancelCard = ViewBindings.findChildViewById(rootView, id);
            if (cancelCard == null) {
                break missingId;
            }
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.error_details;
            TextView errorDetails = ViewBindings.findChildViewById(rootView, id);
            if (errorDetails == null) {
                break missingId;
            }
            id = R.id.icon;
            IconicsImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.open_file_card;
            CardView openFileCard = ViewBindings.findChildViewById(rootView, id);
            if (openFileCard == null) {
                break missingId;
            }
            id = R.id.open_folder_card;
            CardView openFolderCard = ViewBindings.findChildViewById(rootView, id);
            if (openFolderCard == null) {
                break missingId;
            }
            id = R.id.pause_card;
            CardView pauseCard = ViewBindings.findChildViewById(rootView, id);
            if (pauseCard == null) {
                break missingId;
            }
            id = R.id.percent;
            TextView percent = ViewBindings.findChildViewById(rootView, id);
            if (percent == null) {
                break missingId;
            }
            id = R.id.retry_card;
            CardView retryCard = ViewBindings.findChildViewById(rootView, id);
            if (retryCard == null) {
                break missingId;
            }
            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The label ids end in _tv while the matching fields end in Text, so searching the
            // layout by field name will not find these ids.
            id = R.id.cancel_tv;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.open_file_tv;
            TextView openFileText = ViewBindings.findChildViewById(rootView, id);
            if (openFileText == null) {
                break missingId;
            }
            id = R.id.open_folder_tv;
            TextView openFolderText = ViewBindings.findChildViewById(rootView, id);
            if (openFolderText == null) {
                break missingId;
            }
            id = R.id.pause_tv;
            TextView pauseText = ViewBindings.findChildViewById(rootView, id);
            if (pauseText == null) {
                break missingId;
            }
            // This id is camel-case, unlike the snake_case ids around it, and must match the
            // layout spelling exactly.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.retry_tv;
            TextView retryText = ViewBindings.findChildViewById(rootView, id);
            if (retryText == null) {
                break missingId;
            }
            id = R.id.url_tv;
            TextView urlText = ViewBindings.findChildViewById(rootView, id);
            if (urlText == null) {
                break missingId;
            }
            // Runs only after all nineteen lookups succeed; the constructor then copies the root
            // into its three alias fields.
            return new DownloadDialogBinding((LinearLayout) rootView, cancelCard, close, errorDetails, icon, openFileCard, openFolderCard, pauseCard, percent, retryCard, size, status, title, cancelText, openFileText, openFolderText, pauseText, progressBar, retryText, urlText);
        }
        // The resource name carries package, type and entry, so the message points at the exact
        // view absent from activity_download_dialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
