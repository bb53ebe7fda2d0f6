package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.piasy.biv.view.BigImageView;
import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.activity_quiz_descriptive_answers; the caller looks each one up and
 * passes it in.
 */
public final class IxnoRelViewHolder {

    public final FrameLayout rootLayout;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final BigImageView imageZoomBigimageview;

    public final IconicsImageView imageZoomClose;

    public final ImageView imageZoomImageview;

    public final LinearLayout imageZoomRoot;

    public final LinearLayout nextButton;

    public final IconicsImageView nextButtonIcon;

    public final TextView nextButtonText;

    public final CardView nextCard;

    public final LinearLayout previousButton;

    public final IconicsImageView previousButtonIcon;

    public final TextView previousButtonText;

    public final CardView prevoiusCard;

    public final RelativeLayout quizBottomNavigation;

    public final FrameLayout quizHostingFragment;

    public final FrameLayout rootView;

    /** The same view as quizBottomNavigation, under the name some callers use. */
    public final RelativeLayout bottomPanel;

    /** The same view as imageZoomImageview, under the name some callers use. */
    public final ImageView gifImageView;

    /** The same view as imageZoomRoot, under the name some callers use. */
    public final LinearLayout imageViewerLayout;

    /** The same view as imageZoomRoot, under the name some callers use. */
    public final LinearLayout imageZoomLayout;

    /** The same view as quizBottomNavigation, under the name some callers use. */
    public final RelativeLayout navigationBar;

    /** The same view as quizBottomNavigation, which the question list hides. */
    public final RelativeLayout topPanel;

    /** The same view as imageZoomBigimageview, under the name some callers use. */
    public final BigImageView zoomImageView;

    /**
     * Takes nineteen views as given, with no null check. rootLayout and rootView are separate
     * arguments, so nothing here makes them one view.
     */
    public IxnoRelViewHolder(
            FrameLayout rootLayout,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            BigImageView imageZoomBigimageview,
            IconicsImageView imageZoomClose,
            ImageView imageZoomImageview,
            LinearLayout imageZoomRoot,
            LinearLayout nextButton,
            IconicsImageView nextButtonIcon,
            TextView nextButtonText,
            CardView nextCard,
            LinearLayout previousButton,
            IconicsImageView previousButtonIcon,
            TextView previousButtonText,
            CardView prevoiusCard,
            RelativeLayout quizBottomNavigation,
            FrameLayout quizHostingFragment,
            FrameLayout rootView
    ) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.imageZoomBigimageview = imageZoomBigimageview;
        this.imageZoomClose = imageZoomClose;
        this.imageZoomImageview = imageZoomImageview;
        this.imageZoomRoot = imageZoomRoot;
        this.nextButton = nextButton;
        this.nextButtonIcon = nextButtonIcon;
        this.nextButtonText = nextButtonText;
        this.nextCard = nextCard;
        this.previousButton = previousButton;
        this.previousButtonIcon = previousButtonIcon;
        this.previousButtonText = previousButtonText;
        this.prevoiusCard = prevoiusCard;
        this.quizBottomNavigation = quizBottomNavigation;
        this.quizHostingFragment = quizHostingFragment;
        this.rootView = rootView;
        // bottomPanel, navigationBar and topPanel all name quizBottomNavigation, so hiding the bar
        // through any of them hides it for all three.
        this.bottomPanel = quizBottomNavigation;
        // gifImageView aliases imageZoomImageview and zoomImageView aliases imageZoomBigimageview.
        // These are two different views, so each must be shown or hidden on its own.
        this.gifImageView = imageZoomImageview;
        // imageViewerLayout and imageZoomLayout are both imageZoomRoot, so visibility set through
        // either applies to the same layout.
        this.imageViewerLayout = imageZoomRoot;
        this.imageZoomLayout = imageZoomRoot;
        this.navigationBar = quizBottomNavigation;
        this.topPanel = quizBottomNavigation;
        this.zoomImageView = imageZoomBigimageview;
    }
}
