/*
 * Groups eight view references for one intro slide in final fields; the constructor only stores
 * its arguments in parameter order, with no lookup or null check, so each field holds exactly what
 * the caller passed, null included.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_intro_slider_item; the caller looks each one up and passes
 * it in.
 */
public final class IntroItemBinding {

    /**
     * Stored apart from rootView: the two are separate arguments of the same type and may or may
     * not be the same view.
     */
    public final LinearLayout container;

    public final TextView desc;

    public final TextView enterBtn;

    public final ImageView img;

    public final ImageView imgFull;

    public final AVLoadingIndicatorView loading;

    public final LinearLayout rootView;

    public final TextView title;

    public IntroItemBinding(
            LinearLayout container,
            TextView desc,
            TextView enterBtn,
            ImageView img,
            ImageView imgFull,
            AVLoadingIndicatorView loading,
            LinearLayout rootView,
            TextView title
    ) {
        this.container = container;
        this.desc = desc;
        this.enterBtn = enterBtn;
        this.img = img;
        this.imgFull = imgFull;
        this.loading = loading;
        this.rootView = rootView;
        this.title = title;
    }
}
