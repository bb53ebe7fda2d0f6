/*
 * Click action that reloads a poll's results from the server. run uses the renderer's shared
 * isPaused flag as a busy lock, replaces the refresh icon with a spinner and asks the online DAO
 * for the poll by its id. PollResultCallback2 receives this action as its owner; it releases the
 * flag, restores the icon and redraws the option texts, bars, labels and icons captured here.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.models.postitems.subitems.Poll;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ClickAction;

public final class PollRefreshAction extends ClickAction {
    public final PostItemRenderer screen;
    public final IconicsImageView icon;
    public final AVLoadingIndicatorView loadingView;
    public final Poll poll;
    public final TextView resultText;
    public final List optionTexts;
    public final List optionBars;
    public final List optionLabels;
    public final List optionIcons;

    public PollRefreshAction(PostItemRenderer screen, IconicsImageView icon,
                      AVLoadingIndicatorView loadingView, Poll poll,
                      TextView resultText, ArrayList optionTexts,
                      ArrayList optionBars, ArrayList optionLabels,
                      ArrayList optionIcons) {
        this.screen = screen;
        this.icon = icon;
        this.loadingView = loadingView;
        this.poll = poll;
        this.resultText = resultText;
        this.optionTexts = optionTexts;
        this.optionBars = optionBars;
        this.optionLabels = optionLabels;
        this.optionIcons = optionIcons;
    }

    @Override
    public void run() {
        // A tap is ignored while any poll request holds the flag; only the callback clears it
        // again.
        if (screen.isPaused) return;
        screen.isPaused = true;
        icon.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        screen.onlineDao.getPoll(String.valueOf(poll.getId()),
                new PollResultCallback2(this));
    }
}
