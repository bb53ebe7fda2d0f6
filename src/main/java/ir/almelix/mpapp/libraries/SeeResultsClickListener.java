/*
 * A click action that only forwards the call. It keeps the poll data and the result views given at
 * construction, and when run it hands every one of them to renderer.refreshPollResults, so all the
 * drawing and counting happens there.
 */
package ir.almelix.mpapp.libraries;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

import java.util.List;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.models.postitems.FullPollVal;

/**
 * The poll's "see results" button: shows the current results without a vote tick.
 */
public final class SeeResultsClickListener extends ClickAction {
    public final PostItemRenderer renderer;
    public final FullPollVal pollData;
    public final TextView seeResult;
    /**
     * The lists are stored as passed, not copied, so later changes to the caller's lists are what
     * run sees.
     */
    public final List<LinearLayout> optionBars;
    public final List<TextView> optionCounts;
    public final List<TextView> optionPercents;
    public final List<IconicsImageView> optionIcons;
    public final IconicsImageView voteRefresh;

    public SeeResultsClickListener(PostItemRenderer renderer, FullPollVal pollData, TextView seeResult, List<LinearLayout> optionBars,
                                   List<TextView> optionCounts, List<TextView> optionPercents, List<IconicsImageView> optionIcons,
                                   IconicsImageView voteRefresh) {
        this.renderer = renderer;
        this.pollData = pollData;
        this.seeResult = seeResult;
        this.optionBars = optionBars;
        this.optionCounts = optionCounts;
        this.optionPercents = optionPercents;
        this.optionIcons = optionIcons;
        this.voteRefresh = voteRefresh;
    }

    @Override
    public void run() {
        // Fixed values false and null go in the first two parameters; everything else is the state
        // captured in the constructor.
        renderer.refreshPollResults(false, null, pollData, seeResult, optionBars, optionCounts, optionPercents, optionIcons, voteRefresh);
    }
}
