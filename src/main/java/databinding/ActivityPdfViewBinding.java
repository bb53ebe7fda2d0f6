/*
 * Gives the PDF viewer screen typed access to its views: inflate builds the layout with no parent
 * and passes the tree to bind, which finds eleven views below the root in a fixed order and hands
 * them, with the root, to the constructor. The first lookup that returns null ends the search, and
 * its id becomes a resource name in the thrown exception. A layout edit that drops or renames a
 * view therefore fails at inflation instead of later at a field access. getRoot returns the
 * LinearLayout root for the caller to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_pdf_view that callers use; bind fails on a missing one, so
 * no field is null.
 */
public final class ActivityPdfViewBinding implements ViewBinding {

    /**
     * Root of the inflated tree; bind casts it to LinearLayout, so the layout's top element has to
     * be one.
     */
    public final LinearLayout rootView;

    public final View controlBar;

    public final ImageView downArrow;

    public final ProgressBar downloadProgress;

    public final TextView errorText;

    public final AVLoadingIndicatorView loading;

    public final LinearLayout loadingLayout;

    public final TextView pageNumText;

    public final TextView retry;

    public final TextView sizeText;

    public final ImageView upArrow;

    public final ViewPager pdfViewPager;

    /**
     * Stores each argument as given with no checks; the non-null guarantee holds only for
     * instances built through bind.
     */
    public ActivityPdfViewBinding(
            LinearLayout rootView,
            View controlBar,
            ImageView downArrow,
            ProgressBar downloadProgress,
            TextView errorText,
            AVLoadingIndicatorView loading,
            LinearLayout loadingLayout,
            TextView pageNumText,
            TextView retry,
            TextView sizeText,
            ImageView upArrow,
            ViewPager pdfViewPager
    ) {
        this.rootView = rootView;
        this.controlBar = controlBar;
        this.downArrow = downArrow;
        this.downloadProgress = downloadProgress;
        this.errorText = errorText;
        this.loading = loading;
        this.loadingLayout = loadingLayout;
        this.pageNumText = pageNumText;
        this.retry = retry;
        this.sizeText = sizeText;
        this.upArrow = upArrow;
        this.pdfViewPager = pdfViewPager;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static ActivityPdfViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pdf_view, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static ActivityPdfViewBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Success returns from inside this labeled block, so the statements after it run only when
        // a break leaves it after a null lookup.
        missingId: {
            // id is set before each lookup so that it still names the failed view at the break.
            // For example, with control_bar present and down_arrow absent, id ends as
            // R.id.down_arrow and the views after it are never searched.
            id = R.id.control_bar;
            View controlBar = ViewBindings.findChildViewById(rootView, id);
            if (controlBar == null) {
                break missingId;
            }
            id = R.id.down_arrow;
            ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }
            id = R.id.download_progress;
            ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgress == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.page_num_text;
            TextView pageNumText = ViewBindings.findChildViewById(rootView, id);
            if (pageNumText == null) {
                break missingId;
            }
            id = R.id.retry;
            TextView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.size_text;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }
            id = R.id.up_arrow;
            ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
            if (upArrow == null) {
                break missingId;
            }
            id = R.id.pdfViewPager;
            ViewPager pdfViewPager = ViewBindings.findChildViewById(rootView, id);
            if (pdfViewPager == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityPdfViewBinding((LinearLayout) rootView, controlBar, downArrow, downloadProgress, errorText, loading, loadingLayout, pageNumText, retry, sizeText, upArrow, pdfViewPager);
        }
        // getResourceName gives the full package:id/entry form, so a missing retry view yields a
        // message ending in id/retry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
