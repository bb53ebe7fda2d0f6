package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_ticket_show; the caller looks each one up and passes it in.
 */
public final class TicketShowBinding {

    /**
     * This class is not a ViewBinding and has no getRoot, so callers reach the top view only
     * through this field. Unlike most other views here, it has no alias.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout actionbar;

    public final TextView actionbarSubject;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final TextView closeExplainText;

    public final CardView closeTicketCard;

    public final TextView closeTicketText;

    public final AVLoadingIndicatorView loading;

    public final AVLoadingIndicatorView loadingStatus;

    public final CardView newReplyCard;

    public final TextView newReplyText;

    public final RecyclerView recyclerView;

    public final IconicsImageView refresh;

    public final LinearLayout mainLayout;

    public final TextView statusValue;

    public final LinearLayout bottomRoot;

    /** The same view as bottomRoot, under the name some callers use. */
    public final LinearLayout actionContainer;

    /** The same view as closeTicketCard, under the name some callers use. */
    public final CardView closeButton;

    /** The same view as closeExplainText, under the name some callers use. */
    public final TextView closedNotice;

    /** The same view as closeExplainText, under the name some callers use. */
    public final TextView closedView;

    /** The same view as mainLayout, under the name some callers use. */
    public final LinearLayout container;

    /** The same view as recyclerView, under the name some callers use. */
    public final RecyclerView contentLayout;

    /** The same view as loadingStatus: the spinner in place of the status while the ticket loads or closes. */
    public final AVLoadingIndicatorView loadingView;

    /** The same view as loading: the spinner over the replies while they load. */
    public final AVLoadingIndicatorView progressBar;

    /** The same view as recyclerView, under the name some callers use. */
    public final RecyclerView repliesList;

    /** The same view as newReplyCard, under the name some callers use. */
    public final CardView replyButton;

    /** The same view as bottomRoot, under the name some callers use. */
    public final LinearLayout replyLayout;

    /** The same view as refresh, under the name some callers use. */
    public final IconicsImageView retryLayout;

    /** The same view as statusValue, under the name some callers use. */
    public final TextView statusText;

    /** The same view as actionbarSubject, under the name some callers use. */
    public final TextView subjectText;

    /** The same view as actionbarTitle, under the name some callers use. */
    public final TextView titleText;

    /**
     * Stores arguments without lookup or null check. Every alias below repeats one of these
     * arguments, so a null argument makes its aliases null too.
     */
    public TicketShowBinding(
            LinearLayout rootLayout,
            LinearLayout actionbar,
            TextView actionbarSubject,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            TextView closeExplainText,
            CardView closeTicketCard,
            TextView closeTicketText,
            AVLoadingIndicatorView loading,
            AVLoadingIndicatorView loadingStatus,
            CardView newReplyCard,
            TextView newReplyText,
            RecyclerView recyclerView,
            IconicsImageView refresh,
            LinearLayout mainLayout,
            TextView statusValue,
            LinearLayout bottomRoot
    ) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.actionbarSubject = actionbarSubject;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.closeExplainText = closeExplainText;
        this.closeTicketCard = closeTicketCard;
        this.closeTicketText = closeTicketText;
        this.loading = loading;
        this.loadingStatus = loadingStatus;
        this.newReplyCard = newReplyCard;
        this.newReplyText = newReplyText;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.mainLayout = mainLayout;
        this.statusValue = statusValue;
        this.bottomRoot = bottomRoot;
        // Several views carry more than one name: bottomRoot also as actionContainer and
        // replyLayout, recyclerView also as contentLayout and repliesList, and closeExplainText
        // also as closedNotice and closedView. Changing visibility or content through any name
        // changes the one shared view.
        this.actionContainer = bottomRoot;
        this.closeButton = closeTicketCard;
        this.closedNotice = closeExplainText;
        this.closedView = closeExplainText;
        this.container = mainLayout;
        this.contentLayout = recyclerView;
        // The spinner names cross over: loadingView is loadingStatus and progressBar is loading,
        // so matching by name alone picks the wrong spinner.
        this.loadingView = loadingStatus;
        this.progressBar = loading;
        this.repliesList = recyclerView;
        this.replyButton = newReplyCard;
        this.replyLayout = bottomRoot;
        // retryLayout holds the refresh icon itself, so it has IconicsImageView methods, not those
        // of a layout.
        this.retryLayout = refresh;
        this.statusText = statusValue;
        this.subjectText = actionbarSubject;
        this.titleText = actionbarTitle;
    }
}
