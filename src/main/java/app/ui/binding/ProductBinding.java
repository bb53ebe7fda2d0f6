/*
 * Carries the product screen's views in one immutable holder. The constructor takes ninety-seven
 * views by position and stores each in the field of the same name, then points ten alias fields at
 * some of those same objects. Nothing is inflated or looked up here, so each field is exactly what
 * the caller passed, null included. Fields are declared alphabetically, which groups them by name
 * prefix into blocks such as actionbar, buyBtn, guarantee, mi1 to mi6, underConstruct and
 * variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikepenz.iconics.view.IconicsImageView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_physical_product; the caller looks each one up and passes
 * it in.
 */
public final class ProductBinding {

    /**
     * A separate parameter from rootView although both are CoordinatorLayout; both root aliases
     * follow this one and neither follows rootView.
     */
    public final CoordinatorLayout rootLayout;

    public final LinearLayout actionbar;

    public final IconicsImageView actionbarCart;

    /**
     * A TextView rather than an image, so whatever it shows is set as text by callers.
     */
    public final TextView actionbarCartBubble;

    /**
     * Paired with actionbarLikeLoading; the likeButton and progressBar aliases point at these two,
     * so progressBar is the actionbar indicator, not the page loading one.
     */
    public final IconicsImageView actionbarLike;

    public final AVLoadingIndicatorView actionbarLikeLoading;

    public final TextView alreadyBoughtHeader;

    public final LinearLayout alreadyBoughtRoot;

    /**
     * Container for the three amazingDiscount views below; each is its own reference, and hiding
     * this box does not change the children's own visibility values.
     */
    public final LinearLayout amazingDiscountBox;

    public final IconicsImageView amazingDiscountIcon;

    public final TextView amazingDiscountText;

    public final TextView amazingDiscountTime;

    /**
     * A distinct object from underConstructBackIcon, so a listener set on one does not reach the
     * other.
     */
    public final IconicsImageView backIcon;

    /**
     * No alias points at this card, while addToCartIcon, addToCartText and cartProgress alias the
     * other three buyBtn fields.
     */
    public final CardView buyBtnCard;

    public final IconicsImageView buyBtnIcon;

    public final AVLoadingIndicatorView buyBtnLoading;

    public final TextView buyBtnText;

    /**
     * cat, cat2 and cat3 each form a title and data TextView pair; alphabetical declaration puts
     * the unnumbered pair after cat3.
     */
    public final TextView cat2Data;

    public final TextView cat2Title;

    public final TextView cat3Data;

    public final TextView cat3Title;

    public final TextView catData;

    public final TextView catTitle;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * commentsIc and commentsIcon are separate parameters of the same type, so swapping them in a
     * call compiles and binds each to the other's name.
     */
    public final IconicsImageView commentsIc;

    public final IconicsImageView commentsIcon;

    public final LinearLayout commentsLayout;

    public final TextView commentsNumber;

    /**
     * commentsTv and commentsTv2 are likewise two independent TextViews.
     */
    public final TextView commentsTv;

    public final TextView commentsTv2;

    /**
     * A plain ImageView, unlike the IconicsImageView icons around it, so only the ordinary
     * ImageView API applies.
     */
    public final ImageView currencySymbol;

    public final TextView description;

    public final TextView discount;

    /**
     * Typed as plain View, as are divider3 and reviewDivider, so without a cast only base View
     * methods such as setVisibility are available.
     */
    public final View divider2;

    public final View divider3;

    /**
     * Holds the freeShipping icon and two text fields that follow; none of the four has an alias.
     */
    public final LinearLayout freeShippingBox;

    public final IconicsImageView freeShippingIcon;

    public final TextView freeShippingText;

    public final TextView freeShippingText2;

    public final IconicsImageView guarantee2Icon;

    public final TextView guarantee2Text;

    public final IconicsImageView guarantee3Icon;

    public final TextView guarantee3Text;

    /**
     * Alphabetical order places this box after the guarantee2 and guarantee3 views; guaranteeIcon
     * and guaranteeText below are the unnumbered pair.
     */
    public final LinearLayout guaranteeBox;

    public final IconicsImageView guaranteeIcon;

    public final TextView guaranteeText;

    /**
     * Stored beside pager, but nothing in this class attaches the indicator to that ViewPager2.
     */
    public final SpringDotsIndicator indicator;

    /**
     * The page-level loading pair, with no alias, unlike actionbarLikeLoading and buyBtnLoading;
     * the class therefore holds three separate AVLoadingIndicatorView fields.
     */
    public final AVLoadingIndicatorView loading;

    public final LinearLayout loadingView;

    /**
     * mi1 through mi6 each arrive as a LinearLayout, IconicsImageView and TextView triple in that
     * order, so adding or removing one triple shifts every later constructor argument.
     */
    public final LinearLayout mi1;

    public final IconicsImageView mi1Ic;

    public final TextView mi1Txt;

    public final LinearLayout mi2;

    public final IconicsImageView mi2Ic;

    public final TextView mi2Txt;

    public final LinearLayout mi3;

    public final IconicsImageView mi3Ic;

    public final TextView mi3Txt;

    public final LinearLayout mi4;

    public final IconicsImageView mi4Ic;

    public final TextView mi4Txt;

    public final LinearLayout mi5;

    public final IconicsImageView mi5Ic;

    public final TextView mi5Txt;

    public final LinearLayout mi6;

    public final IconicsImageView mi6Ic;

    public final TextView mi6Txt;

    /**
     * noImageIcon and noImageRoot form an icon plus LinearLayout pair with no alias.
     */
    public final IconicsImageView noImageIcon;

    public final LinearLayout noImageRoot;

    public final TextView outOfStock;

    /**
     * Declared as ViewPager2, so any adapter or page callback is set by callers on this reference.
     */
    public final ViewPager2 pager;

    public final TextView price;

    public final LinearLayout priceLayoutBackground;

    public final TextView priceOld;

    /**
     * Holds the TextView only; the value it shows is whatever text callers set.
     */
    public final TextView productId;

    public final TextView productType;

    public final IconicsImageView rateIcon;

    public final TextView rateNumber;

    public final View reviewDivider;

    public final IconicsImageView reviewIc;

    public final LinearLayout reviewRoot;

    public final TextView reviewText;

    /**
     * Passed independently of rootLayout; nothing here makes the two equal, and no alias refers to
     * this field.
     */
    public final CoordinatorLayout rootView;

    public final TextView specText;

    public final IconicsImageView specic;

    public final LinearLayout specsTableRoot;

    public final TextView title;

    /**
     * Of the five underConstruct views, errorLayout aliases only underConstructView, so the title,
     * description and both icons are reached through their own names.
     */
    public final IconicsImageView underConstructBackIcon;

    public final TextView underConstructDescription;

    public final IconicsImageView underConstructIcon;

    public final TextView underConstructTitle;

    public final LinearLayout underConstructView;

    /**
     * variablesLayout aliases variablesRoot, while variablesError has no second name.
     */
    public final TextView variablesError;

    public final LinearLayout variablesRoot;

    /**
     * The virtualIntentBtn card, icon and text form a trio parallel to buyBtn, but none of them
     * has an alias.
     */
    public final CardView virtualIntentBtnCard;

    public final IconicsImageView virtualIntentBtnIcon;

    public final TextView virtualIntentBtnText;

    /** The same view as buyBtnIcon, under the name some callers use. */
    public final IconicsImageView addToCartIcon;

    /** The same view as buyBtnText, under the name some callers use. */
    public final TextView addToCartText;

    /** The same view as actionbarCartBubble, under the name some callers use. */
    public final TextView cartBadge;

    /** The same view as buyBtnLoading, under the name some callers use. */
    public final AVLoadingIndicatorView cartProgress;

    /** The same view as rootLayout, under the name some callers use. */
    public final CoordinatorLayout coordinatorLayout;

    /** The same view as underConstructView, under the name some callers use. */
    public final LinearLayout errorLayout;

    /** The same view as variablesRoot, under the name some callers use. */
    public final LinearLayout variablesLayout;

    /** The same view as actionbarLike, under the name some callers use. */
    public final IconicsImageView likeButton;

    /** The same view as actionbarLikeLoading, under the name some callers use. */
    public final AVLoadingIndicatorView progressBar;

    /** The same view as rootLayout, under the name some callers use. */
    public final CoordinatorLayout messageView;

    /**
     * Ninety-seven positional arguments, many sharing the TextView or IconicsImageView type, map
     * to fields in declaration order. A shift by one among neighbours of the same type still
     * compiles but binds views to the wrong names.
     */
    public ProductBinding(
            CoordinatorLayout rootLayout,
            LinearLayout actionbar,
            IconicsImageView actionbarCart,
            TextView actionbarCartBubble,
            IconicsImageView actionbarLike,
            AVLoadingIndicatorView actionbarLikeLoading,
            TextView alreadyBoughtHeader,
            LinearLayout alreadyBoughtRoot,
            LinearLayout amazingDiscountBox,
            IconicsImageView amazingDiscountIcon,
            TextView amazingDiscountText,
            TextView amazingDiscountTime,
            IconicsImageView backIcon,
            CardView buyBtnCard,
            IconicsImageView buyBtnIcon,
            AVLoadingIndicatorView buyBtnLoading,
            TextView buyBtnText,
            TextView cat2Data,
            TextView cat2Title,
            TextView cat3Data,
            TextView cat3Title,
            TextView catData,
            TextView catTitle,
            CollapsingToolbarLayout collapsingToolbar,
            IconicsImageView commentsIc,
            IconicsImageView commentsIcon,
            LinearLayout commentsLayout,
            TextView commentsNumber,
            TextView commentsTv,
            TextView commentsTv2,
            ImageView currencySymbol,
            TextView description,
            TextView discount,
            View divider2,
            View divider3,
            LinearLayout freeShippingBox,
            IconicsImageView freeShippingIcon,
            TextView freeShippingText,
            TextView freeShippingText2,
            IconicsImageView guarantee2Icon,
            TextView guarantee2Text,
            IconicsImageView guarantee3Icon,
            TextView guarantee3Text,
            LinearLayout guaranteeBox,
            IconicsImageView guaranteeIcon,
            TextView guaranteeText,
            SpringDotsIndicator indicator,
            AVLoadingIndicatorView loading,
            LinearLayout loadingView,
            LinearLayout mi1,
            IconicsImageView mi1Ic,
            TextView mi1Txt,
            LinearLayout mi2,
            IconicsImageView mi2Ic,
            TextView mi2Txt,
            LinearLayout mi3,
            IconicsImageView mi3Ic,
            TextView mi3Txt,
            LinearLayout mi4,
            IconicsImageView mi4Ic,
            TextView mi4Txt,
            LinearLayout mi5,
            IconicsImageView mi5Ic,
            TextView mi5Txt,
            LinearLayout mi6,
            IconicsImageView mi6Ic,
            TextView mi6Txt,
            IconicsImageView noImageIcon,
            LinearLayout noImageRoot,
            TextView outOfStock,
            ViewPager2 pager,
            TextView price,
            LinearLayout priceLayoutBackground,
            TextView priceOld,
            TextView productId,
            TextView productType,
            IconicsImageView rateIcon,
            TextView rateNumber,
            View reviewDivider,
            IconicsImageView reviewIc,
            LinearLayout reviewRoot,
            TextView reviewText,
            CoordinatorLayout rootView,
            TextView specText,
            IconicsImageView specic,
            LinearLayout specsTableRoot,
            TextView title,
            IconicsImageView underConstructBackIcon,
            TextView underConstructDescription,
            IconicsImageView underConstructIcon,
            TextView underConstructTitle,
            LinearLayout underConstructView,
            TextView variablesError,
            LinearLayout variablesRoot,
            CardView virtualIntentBtnCard,
            IconicsImageView virtualIntentBtnIcon,
            TextView virtualIntentBtnText
    ) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.actionbarCart = actionbarCart;
        this.actionbarCartBubble = actionbarCartBubble;
        this.actionbarLike = actionbarLike;
        this.actionbarLikeLoading = actionbarLikeLoading;
        this.alreadyBoughtHeader = alreadyBoughtHeader;
        this.alreadyBoughtRoot = alreadyBoughtRoot;
        this.amazingDiscountBox = amazingDiscountBox;
        this.amazingDiscountIcon = amazingDiscountIcon;
        this.amazingDiscountText = amazingDiscountText;
        this.amazingDiscountTime = amazingDiscountTime;
        this.backIcon = backIcon;
        this.buyBtnCard = buyBtnCard;
        this.buyBtnIcon = buyBtnIcon;
        this.buyBtnLoading = buyBtnLoading;
        this.buyBtnText = buyBtnText;
        this.cat2Data = cat2Data;
        this.cat2Title = cat2Title;
        this.cat3Data = cat3Data;
        this.cat3Title = cat3Title;
        this.catData = catData;
        this.catTitle = catTitle;
        this.collapsingToolbar = collapsingToolbar;
        this.commentsIc = commentsIc;
        this.commentsIcon = commentsIcon;
        this.commentsLayout = commentsLayout;
        this.commentsNumber = commentsNumber;
        this.commentsTv = commentsTv;
        this.commentsTv2 = commentsTv2;
        this.currencySymbol = currencySymbol;
        this.description = description;
        this.discount = discount;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.freeShippingBox = freeShippingBox;
        this.freeShippingIcon = freeShippingIcon;
        this.freeShippingText = freeShippingText;
        this.freeShippingText2 = freeShippingText2;
        this.guarantee2Icon = guarantee2Icon;
        this.guarantee2Text = guarantee2Text;
        this.guarantee3Icon = guarantee3Icon;
        this.guarantee3Text = guarantee3Text;
        this.guaranteeBox = guaranteeBox;
        this.guaranteeIcon = guaranteeIcon;
        this.guaranteeText = guaranteeText;
        this.indicator = indicator;
        this.loading = loading;
        this.loadingView = loadingView;
        this.mi1 = mi1;
        this.mi1Ic = mi1Ic;
        this.mi1Txt = mi1Txt;
        this.mi2 = mi2;
        this.mi2Ic = mi2Ic;
        this.mi2Txt = mi2Txt;
        this.mi3 = mi3;
        this.mi3Ic = mi3Ic;
        this.mi3Txt = mi3Txt;
        this.mi4 = mi4;
        this.mi4Ic = mi4Ic;
        this.mi4Txt = mi4Txt;
        this.mi5 = mi5;
        this.mi5Ic = mi5Ic;
        this.mi5Txt = mi5Txt;
        this.mi6 = mi6;
        this.mi6Ic = mi6Ic;
        this.mi6Txt = mi6Txt;
        this.noImageIcon = noImageIcon;
        this.noImageRoot = noImageRoot;
        this.outOfStock = outOfStock;
        this.pager = pager;
        this.price = price;
        this.priceLayoutBackground = priceLayoutBackground;
        this.priceOld = priceOld;
        this.productId = productId;
        this.productType = productType;
        this.rateIcon = rateIcon;
        this.rateNumber = rateNumber;
        this.reviewDivider = reviewDivider;
        this.reviewIc = reviewIc;
        this.reviewRoot = reviewRoot;
        this.reviewText = reviewText;
        this.rootView = rootView;
        this.specText = specText;
        this.specic = specic;
        this.specsTableRoot = specsTableRoot;
        this.title = title;
        this.underConstructBackIcon = underConstructBackIcon;
        this.underConstructDescription = underConstructDescription;
        this.underConstructIcon = underConstructIcon;
        this.underConstructTitle = underConstructTitle;
        this.underConstructView = underConstructView;
        this.variablesError = variablesError;
        this.variablesRoot = variablesRoot;
        this.virtualIntentBtnCard = virtualIntentBtnCard;
        this.virtualIntentBtnIcon = virtualIntentBtnIcon;
        this.virtualIntentBtnText = virtualIntentBtnText;
        // The aliases are assigned last from the parameters, so each names the very object passed
        // for its source, and a null source leaves the alias null too.
        this.addToCartIcon = buyBtnIcon;
        this.addToCartText = buyBtnText;
        this.cartBadge = actionbarCartBubble;
        this.cartProgress = buyBtnLoading;
        // coordinatorLayout here and messageView below both take rootLayout, giving it three names
        // while rootView keeps one.
        this.coordinatorLayout = rootLayout;
        this.errorLayout = underConstructView;
        this.variablesLayout = variablesRoot;
        this.likeButton = actionbarLike;
        // Takes actionbarLikeLoading, not loading or buyBtnLoading, so showing progressBar shows
        // the actionbar indicator.
        this.progressBar = actionbarLikeLoading;
        this.messageView = rootLayout;
    }
}
