/*
 * Parser callback that redraws the full poll results only when the parsed content is found in some
 * option's voter list. The options in voters are checked in order with AppUtil.listContains. The
 * first match calls refreshPollResults with no previous poll and stops the loop. If no option
 * matches, or parsing fails, nothing is drawn.
 */
package ir.almelix.mpapp.libraries;

import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.models.postitems.FullPollVal;
import ir.almelix.mpapp.models.postitems.subitems.PollItem;

import java.util.ArrayList;
import java.util.List;

public final class PollVotersCallback implements NativeStringParser.ParserCallback {
    public final PostItemRenderer screen;
    public final List voters;
    public final FullPollVal poll;
    public final TextView resultText;
    public final List optionTexts;
    public final List optionBars;
    public final List optionLabels;
    public final List optionIcons;
    public final IconicsImageView icon;

    public PollVotersCallback(PostItemRenderer screen,
                              List voters, FullPollVal poll,
                              TextView resultText, ArrayList optionTexts, ArrayList optionBars, ArrayList optionLabels,
                              ArrayList optionIcons, IconicsImageView icon) {
        this.screen = screen;
        this.voters = voters;
        this.poll = poll;
        this.resultText = resultText;
        this.optionTexts = optionTexts;
        this.optionBars = optionBars;
        this.optionLabels = optionLabels;
        this.optionIcons = optionIcons;
        this.icon = icon;
    }

    @Override
    public void onSuccess(String content) {
        for (int i = 0; i < voters.size(); i++) {
            // Options whose voters string is blank after trimming are skipped before the lookup,
            // so an empty list never counts as a match.
            if (!((PollItem) voters.get(i)).getVoters().trim().equals("") && AppUtil.listContains(content, ((PollItem) voters.get(i)).getVoters())) {
                screen.refreshPollResults(true, null, poll,
                        resultText, optionTexts, optionBars, optionLabels,
                        optionIcons, icon);
                // The break keeps the redraw to a single call even when several options contain
                // the content.
                break;
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
