/*
 * Bundles the views of one poll slot with the renderer that owns them, so a later callback can
 * reach them all through one object. The constructor just stores each argument in the final field
 * of the same name. The fields fall into three groups: pollProgress and loadingView for the
 * waiting state, the four error fields, and the poll card parts from pollCard to pollCounter.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The views of one poll placeholder, kept for a retried poll request: its loading and error
 * parts, and the parts bindPoll fills.
 */
public final class PollCallbackHolder {
    /**
     * Kept so that code holding this object can call back into the renderer that made these views.
     */
    public final PostItemRenderer renderer;
    public final View pollProgress;
    public final View loadingView;
    public final View errorIcon;
    public final TextView errorTitleText;
    public final TextView errorMessageText;
    public final View errorContainer;
    public final CardView pollCard;
    public final IconicsImageView pollIcon;
    public final TextView pollTitle;
    public final IconicsImageView pollStateIcon;
    public final AVLoadingIndicatorView pollLoader;
    public final TextView pollSubtitle;
    public final LinearLayout optionsContainer;
    public final TextView pollFooter;
    public final TextView pollCounter;

    /**
     * Many parameters share a type (View, TextView, IconicsImageView), so two swapped arguments
     * still compile but bind the wrong views. Callers must pass them in exactly this order.
     */
    public PollCallbackHolder(PostItemRenderer renderer, View pollProgress, View loadingView, View errorIcon,
                              TextView errorTitleText, TextView errorMessageText, View errorContainer, CardView pollCard,
                              IconicsImageView pollIcon, TextView pollTitle, IconicsImageView pollStateIcon,
                              AVLoadingIndicatorView pollLoader, TextView pollSubtitle, LinearLayout optionsContainer,
                              TextView pollFooter, TextView pollCounter) {
        this.renderer = renderer;
        this.pollProgress = pollProgress;
        this.loadingView = loadingView;
        this.errorIcon = errorIcon;
        this.errorTitleText = errorTitleText;
        this.errorMessageText = errorMessageText;
        this.errorContainer = errorContainer;
        this.pollCard = pollCard;
        this.pollIcon = pollIcon;
        this.pollTitle = pollTitle;
        this.pollStateIcon = pollStateIcon;
        this.pollLoader = pollLoader;
        this.pollSubtitle = pollSubtitle;
        this.optionsContainer = optionsContainer;
        this.pollFooter = pollFooter;
        this.pollCounter = pollCounter;
    }
}
