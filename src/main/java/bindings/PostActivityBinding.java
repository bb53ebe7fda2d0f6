package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_post; the caller looks each one up and passes it in.
 */
public final class PostActivityBinding {

    /**
     * rootView, coordinatorLayout and coordinatorRoot are set to this same view. rootLayout and
     * container come from a separate parameter and are the same view only if the caller passes it
     * twice.
     */
    public final CoordinatorLayout root;

    public final LinearLayout actionbar;

    public final IconicsImageView actionbarIcon;

    public final TextView actionbarTitle;

    public final RelativeLayout adContainer;

    public final IconicsImageView backIcon;

    public final View bottombarShadow;

    public final CardView buyBtnCard;

    public final IconicsImageView buyBtnIcon;

    public final TextView buyBtnText;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final IconicsImageView commentsIc;

    public final LinearLayout commentsLayout;

    public final TextView commentsTv;

    public final TextView commentsTv2;

    public final ImageView currencySymbol;

    public final IconicsImageView dateIc;

    public final LinearLayout dateLayout;

    public final TextView dateTv;

    public final TextView discount;

    public final LinearLayout findInPageBoxBackground;

    public final IconicsImageView findInPageClearText;

    public final IconicsImageView findInPageClose;

    public final View findInPageDivider;

    public final IconicsImageView findInPageDown;

    public final EditText findInPageEt;

    public final LinearLayout findInPageLayout;

    public final AVLoadingIndicatorView findInPageLoading;

    public final TextView findInPageResult;

    public final IconicsImageView findInPageUp;

    public final LinearLayout fullscreenVideoView;

    public final LinearLayout jumpToNextLayout;

    public final IconicsImageView lastUpdateIc;

    public final LinearLayout lastUpdateLayout;

    public final TextView lastUpdateTv;

    public final TextView lastUpdateTvText;

    public final IconicsImageView likesIc;

    public final LinearLayout likesLayout;

    public final TextView likesTv;

    /**
     * progressBar is this view. loadingView is a different object of another type, with its names
     * loadingIndicator and loadingLayout. Setting visibility here leaves the visibility of
     * loadingView unchanged.
     */
    public final AVLoadingIndicatorView loading;

    public final LinearLayout loadingView;

    public final IconicsImageView nextIc;

    public final TextView nextPostTitle;

    public final TextView nextTv;

    public final CardView nextl;

    public final IconicsImageView passwordLayoutBackIcon;

    public final TextView passwordLayoutDescription;

    public final LinearLayout passwordLayoutMiniRoot;

    public final EditText passwordLayoutPasswordEt;

    public final AppCompatCheckBox passwordLayoutRememberCheckbox;

    public final TextView passwordLayoutRememberText;

    public final CardView passwordLayoutSubmitCard;

    public final TextView passwordLayoutSubmitText;

    public final TextView passwordLayoutTitle;

    /**
     * passwordLayout is this view; passwordLayoutMiniRoot is a separate LinearLayout with no
     * alias.
     */
    public final LinearLayout passwordView;

    public final TextView pleaseWatchFullAdButton;

    public final TextView pleaseWatchFullAdText;

    public final LinearLayout pleaseWatchFullAdView;

    public final LinearLayout postContainer;

    public final NestedScrollView postContainerScrollview;

    public final ImageView postsBackgroundImage;

    public final IconicsImageView prevIc;

    public final TextView prevPostTitle;

    public final TextView prevTv;

    public final CardView previewWarningCard;

    public final TextView previewWarningReturn;

    public final TextView previewWarningText;

    public final CardView prevl;

    public final TextView price;

    public final LinearLayout priceLayoutBackground;

    public final TextView priceOld;

    /**
     * Filled from its own parameter, separate from root. container is set to this view, not to
     * root.
     */
    public final CoordinatorLayout rootLayout;

    public final TextView stickyVoiceCaption;

    public final IconicsImageView stickyVoiceClose;

    public final View stickyVoiceDivider;

    public final LinearLayout stickyVoiceLayout;

    public final AVLoadingIndicatorView stickyVoiceLoading;

    public final IconicsImageView stickyVoicePlaypause;

    public final IconicsImageView stickyVoiceSkipNext;

    public final IconicsImageView stickyVoiceSkipPrevious;

    public final TextView stickyVoiceTotaltime;

    public final IconicsImageView subscribeLayoutBackIcon;

    public final LinearLayout subscribeLayoutBuyLayout;

    public final TextView subscribeLayoutBuyText;

    public final TextView subscribeLayoutDescription;

    public final TextView subscribeLayoutDescription2;

    public final TextView subscribeLayoutIfAlreadyPurchasedLogin;

    public final TextView subscribeLayoutLogin;

    public final TextView subscribeLayoutPreview;

    public final LinearLayout subscribeLayoutSubsRoot;

    public final TextView subscribeLayoutSubscribeExpired;

    public final TextView subscribeLayoutTitle;

    public final TextView subscribeLayoutWatchAd;

    public final LinearLayout subscribeView;

    public final IconicsImageView underConstructBackIcon;

    public final TextView underConstructDescription;

    public final IconicsImageView underConstructIcon;

    public final TextView underConstructTitle;

    public final LinearLayout underConstructView;

    public final IconicsImageView viewsIc;

    public final LinearLayout viewsLayout;

    public final TextView viewsTv;

    /** The same view as adContainer, under the name some callers use. */
    public final RelativeLayout bannerAdContainer;

    /** The same view as findInPageLayout, under the name some callers use. */
    public final LinearLayout commentBox;

    /** The same view as findInPageEt, under the name some callers use. */
    public final EditText commentInput;

    /** The same view as rootLayout, under the name some callers use. */
    public final CoordinatorLayout container;

    /** The same view as priceLayoutBackground, under the name some callers use. */
    public final LinearLayout contentContainer;

    /** The same view as root, under the name some callers use. */
    public final CoordinatorLayout coordinatorLayout;

    /** The same view as root, under the name some callers use. */
    public final CoordinatorLayout coordinatorRoot;

    /** The same view as underConstructView, under the name some callers use. */
    public final LinearLayout errorLayout;

    /** The same view as findInPageLayout, under the name some callers use. */
    public final LinearLayout findInPageBar;

    /** The same view as loadingView, under the name some callers use. */
    public final LinearLayout loadingIndicator;

    /** The same view as loadingView, under the name some callers use. */
    public final LinearLayout loadingLayout;

    /** The same view as actionbarIcon, under the name some callers use. */
    public final IconicsImageView menuButton;

    /** The same view as postContainerScrollview, under the name some callers use. */
    public final NestedScrollView normalView;

    /** The same view as findInPageResult, under the name some callers use. */
    public final TextView pageCounter;

    /** The same view as passwordLayoutPasswordEt, under the name some callers use. */
    public final EditText passwordInput;

    /** The same view as passwordView, under the name some callers use. */
    public final LinearLayout passwordLayout;

    /** The same view as postContainer, under the name some callers use. */
    public final LinearLayout postContent;

    /** The same view as postContainer, under the name some callers use. */
    public final LinearLayout postRows;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView progressBar;

    /** The same view as passwordLayoutRememberCheckbox, under the name some callers use. */
    public final AppCompatCheckBox rememberPasswordCheckBox;

    /** The same view as pleaseWatchFullAdView, under the name some callers use. */
    public final LinearLayout rewardAdContainer;

    /** The same view as root, under the name some callers use. */
    public final CoordinatorLayout rootView;

    /** The same view as postContainerScrollview, under the name some callers use. */
    public final NestedScrollView scrollView;

    /** The same view as findInPageClearText, under the name some callers use. */
    public final IconicsImageView searchClearButton;

    /** The same view as findInPageResult, under the name some callers use. */
    public final TextView searchCountText;

    /** The same view as findInPageResult, under the name some callers use. */
    public final TextView searchCounter;

    /** The same view as findInPageEt, under the name some callers use. */
    public final EditText searchInput;

    /** The same view as findInPageDivider, under the name some callers use. */
    public final View searchNavigation;

    /** The same view as findInPageDown, under the name some callers use. */
    public final IconicsImageView searchNextButton;

    /** The same view as findInPageUp, under the name some callers use. */
    public final IconicsImageView searchPrevButton;

    /** The same view as findInPageLoading, under the name some callers use. */
    public final AVLoadingIndicatorView searchProgress;

    /** The same view as stickyVoiceLayout, under the name some callers use. */
    public final LinearLayout stickyAudioLayout;

    /** The same view as stickyVoicePlaypause, under the name some callers use. */
    public final IconicsImageView stickyPlayButton;

    /** The same view as stickyVoiceTotaltime, under the name some callers use. */
    public final TextView stickyTimeText;

    /** The same view as stickyVoiceCaption, under the name some callers use. */
    public final TextView stickyTitleText;

    /** The same view as actionbarTitle, under the name some callers use. */
    public final TextView titleText;

    /** The same view as stickyVoiceLayout, under the name some callers use. */
    public final LinearLayout playerLayout;

    /** The same view as stickyVoiceLayout, under the name some callers use. */
    public final LinearLayout musicPlayerLayout;

    /** The same view as actionbarTitle, under the name some callers use. */
    public final TextView contentText;

    /**
     * Arguments are stored as given, with no null check, so a view the caller did not find
     * surfaces only when its field is used. Order is positional, and many neighbours share a type
     * (TextView, IconicsImageView, LinearLayout), so swapping two of them still compiles and binds
     * the wrong views. Every alias below is assigned from a parameter, never from another alias.
     */
    public PostActivityBinding(
            CoordinatorLayout root,
            LinearLayout actionbar,
            IconicsImageView actionbarIcon,
            TextView actionbarTitle,
            RelativeLayout adContainer,
            IconicsImageView backIcon,
            View bottombarShadow,
            CardView buyBtnCard,
            IconicsImageView buyBtnIcon,
            TextView buyBtnText,
            CollapsingToolbarLayout collapsingToolbar,
            IconicsImageView commentsIc,
            LinearLayout commentsLayout,
            TextView commentsTv,
            TextView commentsTv2,
            ImageView currencySymbol,
            IconicsImageView dateIc,
            LinearLayout dateLayout,
            TextView dateTv,
            TextView discount,
            LinearLayout findInPageBoxBackground,
            IconicsImageView findInPageClearText,
            IconicsImageView findInPageClose,
            View findInPageDivider,
            IconicsImageView findInPageDown,
            EditText findInPageEt,
            LinearLayout findInPageLayout,
            AVLoadingIndicatorView findInPageLoading,
            TextView findInPageResult,
            IconicsImageView findInPageUp,
            LinearLayout fullscreenVideoView,
            LinearLayout jumpToNextLayout,
            IconicsImageView lastUpdateIc,
            LinearLayout lastUpdateLayout,
            TextView lastUpdateTv,
            TextView lastUpdateTvText,
            IconicsImageView likesIc,
            LinearLayout likesLayout,
            TextView likesTv,
            AVLoadingIndicatorView loading,
            LinearLayout loadingView,
            IconicsImageView nextIc,
            TextView nextPostTitle,
            TextView nextTv,
            CardView nextl,
            IconicsImageView passwordLayoutBackIcon,
            TextView passwordLayoutDescription,
            LinearLayout passwordLayoutMiniRoot,
            EditText passwordLayoutPasswordEt,
            AppCompatCheckBox passwordLayoutRememberCheckbox,
            TextView passwordLayoutRememberText,
            CardView passwordLayoutSubmitCard,
            TextView passwordLayoutSubmitText,
            TextView passwordLayoutTitle,
            LinearLayout passwordView,
            TextView pleaseWatchFullAdButton,
            TextView pleaseWatchFullAdText,
            LinearLayout pleaseWatchFullAdView,
            LinearLayout postContainer,
            NestedScrollView postContainerScrollview,
            ImageView postsBackgroundImage,
            IconicsImageView prevIc,
            TextView prevPostTitle,
            TextView prevTv,
            CardView previewWarningCard,
            TextView previewWarningReturn,
            TextView previewWarningText,
            CardView prevl,
            TextView price,
            LinearLayout priceLayoutBackground,
            TextView priceOld,
            CoordinatorLayout rootLayout,
            TextView stickyVoiceCaption,
            IconicsImageView stickyVoiceClose,
            View stickyVoiceDivider,
            LinearLayout stickyVoiceLayout,
            AVLoadingIndicatorView stickyVoiceLoading,
            IconicsImageView stickyVoicePlaypause,
            IconicsImageView stickyVoiceSkipNext,
            IconicsImageView stickyVoiceSkipPrevious,
            TextView stickyVoiceTotaltime,
            IconicsImageView subscribeLayoutBackIcon,
            LinearLayout subscribeLayoutBuyLayout,
            TextView subscribeLayoutBuyText,
            TextView subscribeLayoutDescription,
            TextView subscribeLayoutDescription2,
            TextView subscribeLayoutIfAlreadyPurchasedLogin,
            TextView subscribeLayoutLogin,
            TextView subscribeLayoutPreview,
            LinearLayout subscribeLayoutSubsRoot,
            TextView subscribeLayoutSubscribeExpired,
            TextView subscribeLayoutTitle,
            TextView subscribeLayoutWatchAd,
            LinearLayout subscribeView,
            IconicsImageView underConstructBackIcon,
            TextView underConstructDescription,
            IconicsImageView underConstructIcon,
            TextView underConstructTitle,
            LinearLayout underConstructView,
            IconicsImageView viewsIc,
            LinearLayout viewsLayout,
            TextView viewsTv
    ) {
        this.root = root;
        this.actionbar = actionbar;
        this.actionbarIcon = actionbarIcon;
        this.actionbarTitle = actionbarTitle;
        this.adContainer = adContainer;
        this.backIcon = backIcon;
        this.bottombarShadow = bottombarShadow;
        this.buyBtnCard = buyBtnCard;
        this.buyBtnIcon = buyBtnIcon;
        this.buyBtnText = buyBtnText;
        this.collapsingToolbar = collapsingToolbar;
        this.commentsIc = commentsIc;
        this.commentsLayout = commentsLayout;
        this.commentsTv = commentsTv;
        this.commentsTv2 = commentsTv2;
        this.currencySymbol = currencySymbol;
        this.dateIc = dateIc;
        this.dateLayout = dateLayout;
        this.dateTv = dateTv;
        this.discount = discount;
        this.findInPageBoxBackground = findInPageBoxBackground;
        this.findInPageClearText = findInPageClearText;
        this.findInPageClose = findInPageClose;
        this.findInPageDivider = findInPageDivider;
        this.findInPageDown = findInPageDown;
        this.findInPageEt = findInPageEt;
        this.findInPageLayout = findInPageLayout;
        this.findInPageLoading = findInPageLoading;
        this.findInPageResult = findInPageResult;
        this.findInPageUp = findInPageUp;
        this.fullscreenVideoView = fullscreenVideoView;
        this.jumpToNextLayout = jumpToNextLayout;
        this.lastUpdateIc = lastUpdateIc;
        this.lastUpdateLayout = lastUpdateLayout;
        this.lastUpdateTv = lastUpdateTv;
        this.lastUpdateTvText = lastUpdateTvText;
        this.likesIc = likesIc;
        this.likesLayout = likesLayout;
        this.likesTv = likesTv;
        this.loading = loading;
        this.loadingView = loadingView;
        this.nextIc = nextIc;
        this.nextPostTitle = nextPostTitle;
        this.nextTv = nextTv;
        this.nextl = nextl;
        this.passwordLayoutBackIcon = passwordLayoutBackIcon;
        this.passwordLayoutDescription = passwordLayoutDescription;
        this.passwordLayoutMiniRoot = passwordLayoutMiniRoot;
        this.passwordLayoutPasswordEt = passwordLayoutPasswordEt;
        this.passwordLayoutRememberCheckbox = passwordLayoutRememberCheckbox;
        this.passwordLayoutRememberText = passwordLayoutRememberText;
        this.passwordLayoutSubmitCard = passwordLayoutSubmitCard;
        this.passwordLayoutSubmitText = passwordLayoutSubmitText;
        this.passwordLayoutTitle = passwordLayoutTitle;
        this.passwordView = passwordView;
        this.pleaseWatchFullAdButton = pleaseWatchFullAdButton;
        this.pleaseWatchFullAdText = pleaseWatchFullAdText;
        this.pleaseWatchFullAdView = pleaseWatchFullAdView;
        this.postContainer = postContainer;
        this.postContainerScrollview = postContainerScrollview;
        this.postsBackgroundImage = postsBackgroundImage;
        this.prevIc = prevIc;
        this.prevPostTitle = prevPostTitle;
        this.prevTv = prevTv;
        this.previewWarningCard = previewWarningCard;
        this.previewWarningReturn = previewWarningReturn;
        this.previewWarningText = previewWarningText;
        this.prevl = prevl;
        this.price = price;
        this.priceLayoutBackground = priceLayoutBackground;
        this.priceOld = priceOld;
        this.rootLayout = rootLayout;
        this.stickyVoiceCaption = stickyVoiceCaption;
        this.stickyVoiceClose = stickyVoiceClose;
        this.stickyVoiceDivider = stickyVoiceDivider;
        this.stickyVoiceLayout = stickyVoiceLayout;
        this.stickyVoiceLoading = stickyVoiceLoading;
        this.stickyVoicePlaypause = stickyVoicePlaypause;
        this.stickyVoiceSkipNext = stickyVoiceSkipNext;
        this.stickyVoiceSkipPrevious = stickyVoiceSkipPrevious;
        this.stickyVoiceTotaltime = stickyVoiceTotaltime;
        this.subscribeLayoutBackIcon = subscribeLayoutBackIcon;
        this.subscribeLayoutBuyLayout = subscribeLayoutBuyLayout;
        this.subscribeLayoutBuyText = subscribeLayoutBuyText;
        this.subscribeLayoutDescription = subscribeLayoutDescription;
        this.subscribeLayoutDescription2 = subscribeLayoutDescription2;
        this.subscribeLayoutIfAlreadyPurchasedLogin = subscribeLayoutIfAlreadyPurchasedLogin;
        this.subscribeLayoutLogin = subscribeLayoutLogin;
        this.subscribeLayoutPreview = subscribeLayoutPreview;
        this.subscribeLayoutSubsRoot = subscribeLayoutSubsRoot;
        this.subscribeLayoutSubscribeExpired = subscribeLayoutSubscribeExpired;
        this.subscribeLayoutTitle = subscribeLayoutTitle;
        this.subscribeLayoutWatchAd = subscribeLayoutWatchAd;
        this.subscribeView = subscribeView;
        this.underConstructBackIcon = underConstructBackIcon;
        this.underConstructDescription = underConstructDescription;
        this.underConstructIcon = underConstructIcon;
        this.underConstructTitle = underConstructTitle;
        this.underConstructView = underConstructView;
        this.viewsIc = viewsIc;
        this.viewsLayout = viewsLayout;
        this.viewsTv = viewsTv;
        // Every name here is set from the same parameter as its source field, and all fields are
        // final. So an alias and its source stay one view for the life of this object, and a
        // change made through either name, such as visibility or text, is seen through both.
        this.bannerAdContainer = adContainer;
        // findInPageLayout has three names: findInPageLayout, commentBox and findInPageBar.
        this.commentBox = findInPageLayout;
        // findInPageEt is reached as findInPageEt, commentInput and searchInput; text set or read
        // through any of them is the text of that one EditText.
        this.commentInput = findInPageEt;
        // container follows rootLayout, while coordinatorLayout, coordinatorRoot and rootView
        // below follow root. The two groups are one view only if root and rootLayout were passed
        // the same view.
        this.container = rootLayout;
        // contentContainer is priceLayoutBackground, not postContainer; postContent and postRows
        // are the names for postContainer.
        this.contentContainer = priceLayoutBackground;
        this.coordinatorLayout = root;
        this.coordinatorRoot = root;
        this.errorLayout = underConstructView;
        this.findInPageBar = findInPageLayout;
        // loadingIndicator and loadingLayout are the LinearLayout loadingView. progressBar further
        // down is the separate AVLoadingIndicatorView loading.
        this.loadingIndicator = loadingView;
        this.loadingLayout = loadingView;
        // menuButton is actionbarIcon, which is a different view from backIcon.
        this.menuButton = actionbarIcon;
        // normalView and scrollView are both postContainerScrollview, so scrolling or hiding
        // through either affects the one NestedScrollView.
        this.normalView = postContainerScrollview;
        // findInPageResult carries three more names: pageCounter, searchCountText and
        // searchCounter. Text set through one replaces what the others show.
        this.pageCounter = findInPageResult;
        // passwordInput and rememberPasswordCheckBox are the EditText and checkbox named
        // passwordLayout*. passwordLayout is the outer passwordView, not passwordLayoutMiniRoot.
        this.passwordInput = passwordLayoutPasswordEt;
        this.passwordLayout = passwordView;
        this.postContent = postContainer;
        this.postRows = postContainer;
        // progressBar is typed AVLoadingIndicatorView, not android.widget.ProgressBar, so only
        // that class's methods apply.
        this.progressBar = loading;
        this.rememberPasswordCheckBox = passwordLayoutRememberCheckbox;
        // rewardAdContainer is the LinearLayout pleaseWatchFullAdView. bannerAdContainer is the
        // RelativeLayout adContainer, a different view.
        this.rewardAdContainer = pleaseWatchFullAdView;
        this.rootView = root;
        this.scrollView = postContainerScrollview;
        this.searchClearButton = findInPageClearText;
        this.searchCountText = findInPageResult;
        this.searchCounter = findInPageResult;
        this.searchInput = findInPageEt;
        // searchNavigation is findInPageDivider, typed as a plain View. The up and down icons are
        // the separate searchPrevButton and searchNextButton.
        this.searchNavigation = findInPageDivider;
        this.searchNextButton = findInPageDown;
        this.searchPrevButton = findInPageUp;
        this.searchProgress = findInPageLoading;
        // stickyVoiceLayout is bound under four names: stickyVoiceLayout, stickyAudioLayout,
        // playerLayout and musicPlayerLayout.
        this.stickyAudioLayout = stickyVoiceLayout;
        // stickyPlayButton, stickyTimeText and stickyTitleText are stickyVoicePlaypause,
        // stickyVoiceTotaltime and stickyVoiceCaption. The sticky close, skip, divider and loading
        // views have no alias.
        this.stickyPlayButton = stickyVoicePlaypause;
        this.stickyTimeText = stickyVoiceTotaltime;
        this.stickyTitleText = stickyVoiceCaption;
        // actionbarTitle is also titleText and contentText; setting text through either replaces
        // the text of actionbarTitle.
        this.titleText = actionbarTitle;
        this.playerLayout = stickyVoiceLayout;
        this.musicPlayerLayout = stickyVoiceLayout;
        this.contentText = actionbarTitle;
    }
}
