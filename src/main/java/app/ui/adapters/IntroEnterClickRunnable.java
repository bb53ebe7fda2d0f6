/*
 * Finishes the intro activity, reached through the holder's adapter, when the enter button on the
 * last page is clicked.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

public final class IntroEnterClickRunnable extends ClickAction {
    public final IntroSliderAdapter.IntroViewHolder holder;

    public IntroEnterClickRunnable(IntroSliderAdapter.IntroViewHolder holder) {
        this.holder = holder;
    }

    @Override public final void run() {
        holder.adapter.activity.finish();
    }
}
