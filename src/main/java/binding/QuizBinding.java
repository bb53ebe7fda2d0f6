/*
 * Binds the quiz screen layout. inflate inflates it with no parent and passes the root to bind,
 * which looks up fifty-five child views by id in a fixed order and builds the holder. The views
 * fall into groups by id prefix: action bar, timer_* and floating_timer_*, quiz_starter_*,
 * start_end_quiz_*, the previous/next navigation, the hosting views and image_zoom_*. The first id
 * not found ends the lookups with a NullPointerException naming it. The constructor then fills
 * seventeen alias fields from views it already holds, so several fields can be the same object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_quiz that callers use; bind fails on a missing one, so no
 * field is null.
 */
public final class QuizBinding implements ViewBinding {

    /**
     * A CoordinatorLayout because bind casts the inflated root to it; getRoot and the three root
     * aliases all hand out this one object.
     */
    private final CoordinatorLayout rootView;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    /**
     * The floating_timer_* group has the same five parts as the timer_* group below: container,
     * icon, plain-View bar, card and text.
     */
    public final LinearLayout floatingTimerContainer;

    public final ImageView floatingTimerIcon;

    /**
     * Typed as plain View rather than ProgressBar, so only View methods are available on it
     * without a cast; timerProgressbar and quizProgress are typed the same way.
     */
    public final View floatingTimerProgressbar;

    public final CardView floatingTimerProgressbarCard;

    public final TextView floatingTimerText;

    public final IconicsImageView imageZoomClose;

    public final LinearLayout imageZoomRoot;

    /**
     * One of two AVLoadingIndicatorViews: this one goes with loadingView, the other is
     * startEndQuizLoading, and loadingIndicator aliases that other one, not this.
     */
    public final AVLoadingIndicatorView loading;

    public final LinearLayout loadingView;

    /** The same view as startEndQuizLoadingText: the start / finish panel's message. */
    public final TextView messageText;

    /**
     * A LinearLayout with its own icon and text views, separate from the CardView nextCard;
     * nextButtonContainer aliases the card, not this layout.
     */
    public final LinearLayout nextButton;

    public final IconicsImageView nextButtonIcon;

    public final TextView nextButtonText;

    public final CardView nextCard;

    /**
     * The layout that backButton aliases; the card around the previous controls is held separately
     * in prevoiusCard.
     */
    public final LinearLayout previousButton;

    public final IconicsImageView previousButtonIcon;

    public final TextView previousButtonText;

    /**
     * Found under the id prevoius_card, which must match the layout exactly as spelled.
     */
    public final CardView prevoiusCard;

    /**
     * Aliased as progressText, while quizProgress is aliased as progressFill; the two progress
     * aliases name different views of different types.
     */
    public final TextView questionAnswerCounter;

    public final RelativeLayout quizBottomNavigation;

    public final FrameLayout quizHostingFragment;

    public final LinearLayout quizHostingView;

    public final View quizProgress;

    /**
     * The quiz_starter_* group pairs a *Text label with a *Data value for question count, duration
     * and minimum percent, so each of those rows is two separate TextViews.
     */
    public final IconicsImageView quizStarterBackIcon;

    public final TextView quizStarterQuestionCountData;

    public final TextView quizStarterQuestionCountText;

    public final TextView quizStarterQuizDurationData;

    public final TextView quizStarterQuizDurationText;

    public final TextView quizStarterQuizExplain;

    public final IconicsImageView quizStarterQuizIcon;

    /**
     * A plain ImageView kept apart from the IconicsImageView quizStarterQuizIcon, so the starter
     * panel has both an image slot and an icon slot.
     */
    public final ImageView quizStarterQuizImg;

    public final TextView quizStarterQuizMinPercentData;

    public final TextView quizStarterQuizMinPercentText;

    public final TextView quizStarterQuizTitle;

    public final TextView quizStarterShowAnswerKey;

    public final TextView quizStarterShowDescriptiveAnswers;

    public final TextView quizStarterShowResult;

    public final LinearLayout quizStarterStartBtnLayout;

    public final TextView quizStarterStartBtnText;

    /**
     * Aliased as contentLayout, so showing or hiding either field acts on this one view.
     */
    public final LinearLayout quizStarterView;

    public final TextView quizStarterYouAlreadyTakenThisQuiz;

    /**
     * The start_end_quiz_* group: close image, loading indicator, background, retry text, root and
     * message text. dismissButton, loadingIndicator, retryButton and messageText alias four of
     * them.
     */
    public final ImageView startEndQuizErrorClose;

    public final AVLoadingIndicatorView startEndQuizLoading;

    public final LinearLayout startEndQuizLoadingBackground;

    public final TextView startEndQuizLoadingRetry;

    public final LinearLayout startEndQuizLoadingRoot;

    public final TextView startEndQuizLoadingText;

    /**
     * A separate LinearLayout from floatingTimerContainer; nothing here links the two timer
     * groups, so each set of views is updated on its own.
     */
    public final LinearLayout timerContainer;

    public final ImageView timerIcon;

    public final View timerProgressbar;

    public final CardView timerProgressbarCard;

    public final TextView timerText;

    /**
     * Found under image_zoom_imageview, and with zoomImageView, imageZoomClose and imageZoomRoot
     * it makes up the image_zoom_* group.
     */
    public final ImageView gifImageView;

    public final BigImageView zoomImageView;

    /** The same view as previousButton, under the name some callers use. */
    public final LinearLayout backButton;

    /** The same view as quizBottomNavigation, under the name some callers use. */
    public final RelativeLayout bottomButtons;

    /** The same view as nextButton, under the name some callers use. */
    public final LinearLayout confirmButton;

    /** The same view as quizStarterView, which the loaded quiz shows. */
    public final LinearLayout contentLayout;

    /** The same view as quizHostingView, under the name some callers use. */
    public final LinearLayout contentView;

    /** The same view as rootView, under the name some callers use. */
    public final CoordinatorLayout dialogContainer;

    /** The same view as startEndQuizErrorClose, under the name some callers use. */
    public final ImageView dismissButton;

    /** The same view as nextButton, under the name some callers use. */
    public final LinearLayout finishButton;

    /** The same view as imageZoomRoot, under the name some callers use. */
    public final LinearLayout imageZoomLayout;

    /** The same view as startEndQuizLoading, under the name some callers use. */
    public final AVLoadingIndicatorView loadingIndicator;

    /** The same view as nextCard, under the name some callers use. */
    public final CardView nextButtonContainer;

    /** The same view as quizProgress, under the name some callers use. */
    public final View progressFill;

    /** The same view as questionAnswerCounter, under the name some callers use. */
    public final TextView progressText;

    /** The same view as startEndQuizLoadingRetry, under the name some callers use. */
    public final TextView retryButton;

    /** The same view as rootView, under the name some callers use. */
    public final CoordinatorLayout rootLayout;

    /** The same view as imageZoomRoot: the zoom overlay that the image taps open. */
    public final LinearLayout zoomControls;

    /** The same view as rootView, under the name some callers use. */
    public final CoordinatorLayout root;

    /**
     * Stores each view as given without null checks, then fills the seventeen alias fields from
     * them. bind passes startEndQuizLoadingText in the messageText slot, so on that path both
     * fields hold one view.
     */
    public QuizBinding(
            CoordinatorLayout rootView,
            LinearLayout actionbar,
            TextView actionbarTitle,
            LinearLayout floatingTimerContainer,
            ImageView floatingTimerIcon,
            View floatingTimerProgressbar,
            CardView floatingTimerProgressbarCard,
            TextView floatingTimerText,
            IconicsImageView imageZoomClose,
            LinearLayout imageZoomRoot,
            AVLoadingIndicatorView loading,
            LinearLayout loadingView,
            TextView messageText,
            LinearLayout nextButton,
            IconicsImageView nextButtonIcon,
            TextView nextButtonText,
            CardView nextCard,
            LinearLayout previousButton,
            IconicsImageView previousButtonIcon,
            TextView previousButtonText,
            CardView prevoiusCard,
            TextView questionAnswerCounter,
            RelativeLayout quizBottomNavigation,
            FrameLayout quizHostingFragment,
            LinearLayout quizHostingView,
            View quizProgress,
            IconicsImageView quizStarterBackIcon,
            TextView quizStarterQuestionCountData,
            TextView quizStarterQuestionCountText,
            TextView quizStarterQuizDurationData,
            TextView quizStarterQuizDurationText,
            TextView quizStarterQuizExplain,
            IconicsImageView quizStarterQuizIcon,
            ImageView quizStarterQuizImg,
            TextView quizStarterQuizMinPercentData,
            TextView quizStarterQuizMinPercentText,
            TextView quizStarterQuizTitle,
            TextView quizStarterShowAnswerKey,
            TextView quizStarterShowDescriptiveAnswers,
            TextView quizStarterShowResult,
            LinearLayout quizStarterStartBtnLayout,
            TextView quizStarterStartBtnText,
            LinearLayout quizStarterView,
            TextView quizStarterYouAlreadyTakenThisQuiz,
            ImageView startEndQuizErrorClose,
            AVLoadingIndicatorView startEndQuizLoading,
            LinearLayout startEndQuizLoadingBackground,
            TextView startEndQuizLoadingRetry,
            LinearLayout startEndQuizLoadingRoot,
            TextView startEndQuizLoadingText,
            LinearLayout timerContainer,
            ImageView timerIcon,
            View timerProgressbar,
            CardView timerProgressbarCard,
            TextView timerText,
            ImageView gifImageView,
            BigImageView zoomImageView
    ) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.floatingTimerContainer = floatingTimerContainer;
        this.floatingTimerIcon = floatingTimerIcon;
        this.floatingTimerProgressbar = floatingTimerProgressbar;
        this.floatingTimerProgressbarCard = floatingTimerProgressbarCard;
        this.floatingTimerText = floatingTimerText;
        this.imageZoomClose = imageZoomClose;
        this.imageZoomRoot = imageZoomRoot;
        this.loading = loading;
        this.loadingView = loadingView;
        this.messageText = messageText;
        this.nextButton = nextButton;
        this.nextButtonIcon = nextButtonIcon;
        this.nextButtonText = nextButtonText;
        this.nextCard = nextCard;
        this.previousButton = previousButton;
        this.previousButtonIcon = previousButtonIcon;
        this.previousButtonText = previousButtonText;
        this.prevoiusCard = prevoiusCard;
        this.questionAnswerCounter = questionAnswerCounter;
        this.quizBottomNavigation = quizBottomNavigation;
        this.quizHostingFragment = quizHostingFragment;
        this.quizHostingView = quizHostingView;
        this.quizProgress = quizProgress;
        this.quizStarterBackIcon = quizStarterBackIcon;
        this.quizStarterQuestionCountData = quizStarterQuestionCountData;
        this.quizStarterQuestionCountText = quizStarterQuestionCountText;
        this.quizStarterQuizDurationData = quizStarterQuizDurationData;
        this.quizStarterQuizDurationText = quizStarterQuizDurationText;
        this.quizStarterQuizExplain = quizStarterQuizExplain;
        this.quizStarterQuizIcon = quizStarterQuizIcon;
        this.quizStarterQuizImg = quizStarterQuizImg;
        this.quizStarterQuizMinPercentData = quizStarterQuizMinPercentData;
        this.quizStarterQuizMinPercentText = quizStarterQuizMinPercentText;
        this.quizStarterQuizTitle = quizStarterQuizTitle;
        this.quizStarterShowAnswerKey = quizStarterShowAnswerKey;
        this.quizStarterShowDescriptiveAnswers = quizStarterShowDescriptiveAnswers;
        this.quizStarterShowResult = quizStarterShowResult;
        this.quizStarterStartBtnLayout = quizStarterStartBtnLayout;
        this.quizStarterStartBtnText = quizStarterStartBtnText;
        this.quizStarterView = quizStarterView;
        this.quizStarterYouAlreadyTakenThisQuiz = quizStarterYouAlreadyTakenThisQuiz;
        this.startEndQuizErrorClose = startEndQuizErrorClose;
        this.startEndQuizLoading = startEndQuizLoading;
        this.startEndQuizLoadingBackground = startEndQuizLoadingBackground;
        this.startEndQuizLoadingRetry = startEndQuizLoadingRetry;
        this.startEndQuizLoadingRoot = startEndQuizLoadingRoot;
        this.startEndQuizLoadingText = startEndQuizLoadingText;
        this.timerContainer = timerContainer;
        this.timerIcon = timerIcon;
        this.timerProgressbar = timerProgressbar;
        this.timerProgressbarCard = timerProgressbarCard;
        this.timerText = timerText;
        this.gifImageView = gifImageView;
        this.zoomImageView = zoomImageView;
        // From here every field points at a view stored above, so no alias adds a view and a
        // change made through one name shows through the other.
        this.backButton = previousButton;
        this.bottomButtons = quizBottomNavigation;
        // confirmButton and finishButton both take nextButton; a click listener set through any of
        // the three replaces the one set through the others, since it is one View.
        this.confirmButton = nextButton;
        // contentLayout and contentView look alike but hold different views: the starter panel
        // here and the hosting view on the next line.
        this.contentLayout = quizStarterView;
        this.contentView = quizHostingView;
        this.dialogContainer = rootView;
        this.dismissButton = startEndQuizErrorClose;
        this.finishButton = nextButton;
        this.imageZoomLayout = imageZoomRoot;
        this.loadingIndicator = startEndQuizLoading;
        this.nextButtonContainer = nextCard;
        this.progressFill = quizProgress;
        this.progressText = questionAnswerCounter;
        this.retryButton = startEndQuizLoadingRetry;
        this.rootLayout = rootView;
        // imageZoomLayout and zoomControls both take imageZoomRoot, so the zoom overlay root is
        // reachable under three names.
        this.zoomControls = imageZoomRoot;
        // The third alias of rootView, after dialogContainer and rootLayout; all three equal what
        // getRoot returns.
        this.root = rootView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static QuizBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the call returns the layout's own root, which
        // bind then casts to CoordinatorLayout.
        return bind(inflater.inflate(R.layout.activity_quiz, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static QuizBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Each null lookup breaks out of this labeled block with id still naming the view just
        // tried; the return at its end is the only normal exit, so the code after the block runs
        // only when a view is missing. Example: if actionbar and actionbar_title are found but
        // floating_timer_container is not, the break leaves id equal to
        // R.id.floating_timer_container and the exception names it.
        missingId: {
            // Lookups run in this order and stop at the first miss, so a layout lacking several
            // views reports only the earliest one; the checks after it never run.
            id = R.id.actionbar;
            // findChildViewById walks the root's children and their descendants, never the root
            // itself. Its generic result is cast to the local's type, so an id bound to a view of
            // another class throws ClassCastException here instead of the missing-view error.
            LinearLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }
            id = R.id.actionbar_title;
            TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionbarTitle == null) {
                break missingId;
            }
            id = R.id.floating_timer_container;
            LinearLayout floatingTimerContainer = ViewBindings.findChildViewById(rootView, id);
            if (floatingTimerContainer == null) {
                break missingId;
            }
            id = R.id.floating_timer_icon;
            ImageView floatingTimerIcon = ViewBindings.findChildViewById(rootView, id);
            if (floatingTimerIcon == null) {
                break missingId;
            }
            id = R.id.floating_timer_progressbar;
            View floatingTimerProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (floatingTimerProgressbar == null) {
                break missingId;
            }
            id = R.id.floating_timer_progressbar_card;
            CardView floatingTimerProgressbarCard = ViewBindings.findChildViewById(rootView, id);
            if (floatingTimerProgressbarCard == null) {
                break missingId;
            }
            id = R.id.floating_timer_text;
            TextView floatingTimerText = ViewBindings.findChildViewById(rootView, id);
            if (floatingTimerText == null) {
                break missingId;
            }
            id = R.id.image_zoom_close;
            IconicsImageView imageZoomClose = ViewBindings.findChildViewById(rootView, id);
            if (imageZoomClose == null) {
                break missingId;
            }
            id = R.id.image_zoom_root;
            LinearLayout imageZoomRoot = ViewBindings.findChildViewById(rootView, id);
            if (imageZoomRoot == null) {
                break missingId;
            }
            // loading and loading_view are looked up here, apart from the start_end_quiz_loading
            // views further down, which are a different pair.
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.next_button;
            LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.next_button_icon;
            IconicsImageView nextButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonIcon == null) {
                break missingId;
            }
            id = R.id.next_button_text;
            TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonText == null) {
                break missingId;
            }
            id = R.id.next_card;
            CardView nextCard = ViewBindings.findChildViewById(rootView, id);
            if (nextCard == null) {
                break missingId;
            }
            id = R.id.previous_button;
            LinearLayout previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }
            id = R.id.previous_button_icon;
            IconicsImageView previousButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (previousButtonIcon == null) {
                break missingId;
            }
            id = R.id.previous_button_text;
            TextView previousButtonText = ViewBindings.findChildViewById(rootView, id);
            if (previousButtonText == null) {
                break missingId;
            }
            id = R.id.prevoius_card;
            CardView prevoiusCard = ViewBindings.findChildViewById(rootView, id);
            if (prevoiusCard == null) {
                break missingId;
            }
            id = R.id.question_answer_counter;
            TextView questionAnswerCounter = ViewBindings.findChildViewById(rootView, id);
            if (questionAnswerCounter == null) {
                break missingId;
            }
            id = R.id.quiz_bottom_navigation;
            RelativeLayout quizBottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (quizBottomNavigation == null) {
                break missingId;
            }
            id = R.id.quiz_hosting_fragment;
            FrameLayout quizHostingFragment = ViewBindings.findChildViewById(rootView, id);
            if (quizHostingFragment == null) {
                break missingId;
            }
            id = R.id.quiz_hosting_view;
            LinearLayout quizHostingView = ViewBindings.findChildViewById(rootView, id);
            if (quizHostingView == null) {
                break missingId;
            }
            // The local is a plain View, so any view class with this id passes; only a missing id
            // can fail this step.
            id = R.id.quiz_progress;
            View quizProgress = ViewBindings.findChildViewById(rootView, id);
            if (quizProgress == null) {
                break missingId;
            }
            id = R.id.quiz_starter_back_icon;
            IconicsImageView quizStarterBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterBackIcon == null) {
                break missingId;
            }
            id = R.id.quiz_starter_question_count_data;
            TextView quizStarterQuestionCountData = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuestionCountData == null) {
                break missingId;
            }
            id = R.id.quiz_starter_question_count_text;
            TextView quizStarterQuestionCountText = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuestionCountText == null) {
                break missingId;
            }
            id = R.id.quiz_starter_quiz_duration_data;
            TextView quizStarterQuizDurationData = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuizDurationData == null) {
                break missingId;
            }
            id = R.id.quiz_starter_quiz_duration_text;
            TextView quizStarterQuizDurationText = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuizDurationText == null) {
                break missingId;
            }
            id = R.id.quiz_starter_quiz_explain;
            TextView quizStarterQuizExplain = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuizExplain == null) {
                break missingId;
            }
            id = R.id.quiz_starter_quiz_icon;
            IconicsImageView quizStarterQuizIcon = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuizIcon == null) {
                break missingId;
            }
            id = R.id.quiz_starter_quiz_img;
            ImageView quizStarterQuizImg = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuizImg == null) {
                break missingId;
            }
            id = R.id.quiz_starter_quiz_min_percent_data;
            TextView quizStarterQuizMinPercentData = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuizMinPercentData == null) {
                break missingId;
            }
            id = R.id.quiz_starter_quiz_min_percent_text;
            TextView quizStarterQuizMinPercentText = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuizMinPercentText == null) {
                break missingId;
            }
            id = R.id.quiz_starter_quiz_title;
            TextView quizStarterQuizTitle = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterQuizTitle == null) {
                break missingId;
            }
            id = R.id.quiz_starter_show_answer_key;
            TextView quizStarterShowAnswerKey = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterShowAnswerKey == null) {
                break missingId;
            }
            id = R.id.quiz_starter_show_descriptive_answers;
            TextView quizStarterShowDescriptiveAnswers = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterShowDescriptiveAnswers == null) {
                break missingId;
            }
            id = R.id.quiz_starter_show_result;
            TextView quizStarterShowResult = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterShowResult == null) {
                break missingId;
            }
            id = R.id.quiz_starter_start_btn_layout;
            LinearLayout quizStarterStartBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterStartBtnLayout == null) {
                break missingId;
            }
            id = R.id.quiz_starter_start_btn_text;
            TextView quizStarterStartBtnText = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterStartBtnText == null) {
                break missingId;
            }
            // The search covers the whole tree under the root, so looking up this container after
            // views that may sit inside it does not affect the result.
            id = R.id.quiz_starter_view;
            LinearLayout quizStarterView = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterView == null) {
                break missingId;
            }
            id = R.id.quiz_starter_you_already_taken_this_quiz;
            TextView quizStarterYouAlreadyTakenThisQuiz = ViewBindings.findChildViewById(rootView, id);
            if (quizStarterYouAlreadyTakenThisQuiz == null) {
                break missingId;
            }
            // A plain ImageView, while the zoom overlay's close control, image_zoom_close, is an
            // IconicsImageView; each lookup must match its own declared type.
            id = R.id.start_end_quiz_error_close;
            ImageView startEndQuizErrorClose = ViewBindings.findChildViewById(rootView, id);
            if (startEndQuizErrorClose == null) {
                break missingId;
            }
            id = R.id.start_end_quiz_loading;
            AVLoadingIndicatorView startEndQuizLoading = ViewBindings.findChildViewById(rootView, id);
            if (startEndQuizLoading == null) {
                break missingId;
            }
            id = R.id.start_end_quiz_loading_background;
            LinearLayout startEndQuizLoadingBackground = ViewBindings.findChildViewById(rootView, id);
            if (startEndQuizLoadingBackground == null) {
                break missingId;
            }
            id = R.id.start_end_quiz_loading_retry;
            TextView startEndQuizLoadingRetry = ViewBindings.findChildViewById(rootView, id);
            if (startEndQuizLoadingRetry == null) {
                break missingId;
            }
            id = R.id.start_end_quiz_loading_root;
            LinearLayout startEndQuizLoadingRoot = ViewBindings.findChildViewById(rootView, id);
            if (startEndQuizLoadingRoot == null) {
                break missingId;
            }
            // This is the view that bind later passes twice, as messageText and as
            // startEndQuizLoadingText.
            id = R.id.start_end_quiz_loading_text;
            TextView startEndQuizLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (startEndQuizLoadingText == null) {
                break missingId;
            }
            id = R.id.timer_container;
            LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
            if (timerContainer == null) {
                break missingId;
            }
            id = R.id.timer_icon;
            ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
            if (timerIcon == null) {
                break missingId;
            }
            id = R.id.timer_progressbar;
            View timerProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (timerProgressbar == null) {
                break missingId;
            }
            id = R.id.timer_progressbar_card;
            CardView timerProgressbarCard = ViewBindings.findChildViewById(rootView, id);
            if (timerProgressbarCard == null) {
                break missingId;
            }
            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }
            // The last two lookups use image_zoom_* ids that do not follow the field names:
            // image_zoom_imageview fills gifImageView and image_zoom_bigimageview fills
            // zoomImageView.
            id = R.id.image_zoom_imageview;
            ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
            if (gifImageView == null) {
                break missingId;
            }
            // The layout must declare a BigImageView or a subclass under this id; any other class
            // throws ClassCastException at this assignment.
            id = R.id.image_zoom_bigimageview;
            BigImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
            if (zoomImageView == null) {
                break missingId;
            }
            // Reached only when all fifty-five lookups succeed. startEndQuizLoadingText appears
            // twice in the argument list, in the messageText slot and in its own, so both fields
            // share one view. The cast throws ClassCastException if the root is not a
            // CoordinatorLayout.
            return new QuizBinding((CoordinatorLayout) rootView, actionbar, actionbarTitle, floatingTimerContainer, floatingTimerIcon, floatingTimerProgressbar, floatingTimerProgressbarCard, floatingTimerText, imageZoomClose, imageZoomRoot, loading, loadingView, startEndQuizLoadingText, nextButton, nextButtonIcon, nextButtonText, nextCard, previousButton, previousButtonIcon, previousButtonText, prevoiusCard, questionAnswerCounter, quizBottomNavigation, quizHostingFragment, quizHostingView, quizProgress, quizStarterBackIcon, quizStarterQuestionCountData, quizStarterQuestionCountText, quizStarterQuizDurationData, quizStarterQuizDurationText, quizStarterQuizExplain, quizStarterQuizIcon, quizStarterQuizImg, quizStarterQuizMinPercentData, quizStarterQuizMinPercentText, quizStarterQuizTitle, quizStarterShowAnswerKey, quizStarterShowDescriptiveAnswers, quizStarterShowResult, quizStarterStartBtnLayout, quizStarterStartBtnText, quizStarterView, quizStarterYouAlreadyTakenThisQuiz, startEndQuizErrorClose, startEndQuizLoading, startEndQuizLoadingBackground, startEndQuizLoadingRetry, startEndQuizLoadingRoot, startEndQuizLoadingText, timerContainer, timerIcon, timerProgressbar, timerProgressbarCard, timerText, gifImageView, zoomImageView);
        }
        // The name includes package, type and entry, so the message points straight at the id
        // absent from activity_quiz.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
