/*
 * Groups the views of a return-order request dialog so they can be passed around as one object;
 * the constructor only stores what it is given.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.dialog_return_order_req; the caller looks each one up and passes it
 * in.
 */
public final class ReturnRequestData {

    public final LinearLayout rootView;

    public final CardView cancelBtn;

    public final TextView cancelBtnText;

    public final IconicsImageView close;

    public final TextView desc;

    public final LinearLayout rootLayout;

    public final IconicsImageView icon;

    public final CardView okBtn;

    public final TextView okBtnText;

    public final EditText reason;

    public final TextView title;

    /**
     * Takes rootView and rootLayout as separate arguments, so here they may be different views,
     * not one view under two names. No argument is checked for null, and the caller must keep the
     * parameter order exactly.
     */
    public ReturnRequestData(
            LinearLayout rootView,
            CardView cancelBtn,
            TextView cancelBtnText,
            IconicsImageView close,
            TextView desc,
            LinearLayout rootLayout,
            IconicsImageView icon,
            CardView okBtn,
            TextView okBtnText,
            EditText reason,
            TextView title
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.cancelBtnText = cancelBtnText;
        this.close = close;
        this.desc = desc;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.okBtn = okBtn;
        this.okBtnText = okBtnText;
        this.reason = reason;
        this.title = title;
    }
}
