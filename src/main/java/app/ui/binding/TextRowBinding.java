package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.codesgood.views.JustifiedTextView;

/**
 * Holds the views of R.layout.post_item_text; the caller looks each one up and passes it in.
 */
public final class TextRowBinding {

    public final LinearLayout rootView;

    public final CardView card;

    public final LinearLayout rootLayout;

    public final TextView text;

    public final JustifiedTextView textJustify;

    public final LinearLayout textRoot;

    public final WebView webView;

    /** The same view as rootView, under the name some callers use: the row that takes the bottom spacing. */
    public final LinearLayout contentView;

    /**
     * Stores the views as given with no null check. rootView and rootLayout are separate arguments
     * of one type, so passing them swapped still compiles.
     */
    public TextRowBinding(
            LinearLayout rootView,
            CardView card,
            LinearLayout rootLayout,
            TextView text,
            JustifiedTextView textJustify,
            LinearLayout textRoot,
            WebView webView
    ) {
        this.rootView = rootView;
        this.card = card;
        this.rootLayout = rootLayout;
        this.text = text;
        this.textJustify = textJustify;
        this.textRoot = textRoot;
        this.webView = webView;
        // contentView follows rootView, not rootLayout.
        this.contentView = rootView;
    }
}
