/*
 * Carries the sixteen views of the cart list screen so callers can reach them as typed fields. The
 * constructor only copies its arguments, with no lookup and no null checks, so finding each view
 * is left to whoever builds the holder, and any null passes straight through.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.fragment_cart_list; the caller looks each one up and passes it in.
 */
public final class ContentHost {

    public final LinearLayout rootView;

    public final LinearLayout cartItemsRoot;

    public final ImageView currencySymbol;

    public final TextView emptyCartButton;

    public final IconicsImageView emptyCartIcon;

    public final TextView emptyCartNotes;

    public final TextView emptyCartText;

    public final LinearLayout emptyCartView;

    public final CardView gotoNextCard;

    public final TextView gotoNextText;

    public final AVLoadingIndicatorView loading;

    public final LinearLayout mainLayout;

    public final SwipeRefreshLayout swipeLayout;

    public final LinearLayout totalLayoutBackground;

    public final TextView totalPrice;

    public final TextView totalPriceHeader;

    /**
     * Parameters are positional and many share a type (five LinearLayouts, six TextViews), so
     * passing, say, emptyCartText where emptyCartNotes belongs compiles and binds the wrong view
     * without any error.
     */
    public ContentHost(
            LinearLayout rootView,
            LinearLayout cartItemsRoot,
            ImageView currencySymbol,
            TextView emptyCartButton,
            IconicsImageView emptyCartIcon,
            TextView emptyCartNotes,
            TextView emptyCartText,
            LinearLayout emptyCartView,
            CardView gotoNextCard,
            TextView gotoNextText,
            AVLoadingIndicatorView loading,
            LinearLayout mainLayout,
            SwipeRefreshLayout swipeLayout,
            LinearLayout totalLayoutBackground,
            TextView totalPrice,
            TextView totalPriceHeader
    ) {
        // Each field takes the parameter of the same name as a plain reference assignment, so the
        // holder refers to the very view objects the caller passed.
        this.rootView = rootView;
        this.cartItemsRoot = cartItemsRoot;
        this.currencySymbol = currencySymbol;
        this.emptyCartButton = emptyCartButton;
        this.emptyCartIcon = emptyCartIcon;
        this.emptyCartNotes = emptyCartNotes;
        this.emptyCartText = emptyCartText;
        this.emptyCartView = emptyCartView;
        this.gotoNextCard = gotoNextCard;
        this.gotoNextText = gotoNextText;
        this.loading = loading;
        this.mainLayout = mainLayout;
        this.swipeLayout = swipeLayout;
        this.totalLayoutBackground = totalLayoutBackground;
        this.totalPrice = totalPrice;
        this.totalPriceHeader = totalPriceHeader;
    }
}
