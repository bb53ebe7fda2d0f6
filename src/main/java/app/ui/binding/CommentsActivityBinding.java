/*
 * Builds a holder for the comments screen by inflating its layout, looking up eight child views by
 * ID in a fixed order and casting each to the type its field declares. inflate is the only path
 * here that checks for missing views; the constructor stores whatever it is given, so the non-null
 * rule holds for instances built through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_comments; every field is non-null.
 */
public final class CommentsActivityBinding {

    public final FrameLayout rootLayout;

    public final LinearLayout mainLayout;

    public final TextView backIcon;

    public final TextView actionbarTitle;

    public final View progressBar;

    public final LinearLayout emptyLayout;

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    public final TextView addCommentButton;

    public CommentsActivityBinding(
            FrameLayout rootLayout,
            LinearLayout mainLayout,
            TextView backIcon,
            TextView actionbarTitle,
            View progressBar,
            LinearLayout emptyLayout,
            TextView emptyText,
            RecyclerView recyclerView,
            TextView addCommentButton
    ) {
        this.rootLayout = rootLayout;
        this.mainLayout = mainLayout;
        this.backIcon = backIcon;
        this.actionbarTitle = actionbarTitle;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.addCommentButton = addCommentButton;
    }

    /**
     * Inflates with no parent; the exception for a missing child names its resource ID.
     */
    public static CommentsActivityBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_comments, null, false);
        // Index order is the contract with the casts below: views[0] goes to mainLayout, views[3]
        // (R.id.loading) goes to progressBar as a plain View, and views[7] goes to
        // addCommentButton; reordering this array without reordering the casts puts views in the
        // wrong fields.
        int[] ids = {R.id.main, R.id.back_icon, R.id.actionbar_title, R.id.loading, R.id.nothing_found_view,
                R.id.nothing_found_text, R.id.recyclerview, R.id.write_new};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing ID, so IDs after it are never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root and each child are cast without checks, so a layout element of a different type
        // fails here with ClassCastException rather than with the missing-view message.
        return new CommentsActivityBinding(
                (FrameLayout) rootView,
                (LinearLayout) views[0],
                (TextView) views[1],
                (TextView) views[2],
                views[3],
                (LinearLayout) views[4],
                (TextView) views[5],
                (RecyclerView) views[6],
                (TextView) views[7]
        );
    }
}
