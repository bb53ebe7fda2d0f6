/*
 * Forwards a click on a question option to the adapter's option-select listener with the position
 * captured at creation; it does nothing when no listener is set.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

public final class SelectRunnable extends ClickAction {
    public final QuestionAdapter.ItemHolder holder;
    public final int position;

    public SelectRunnable(QuestionAdapter.ItemHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override public final void run() {
        QuestionAdapter.OptionSelectListener listener = holder.adapter.optionSelectListener;
        if (listener != null) {
            listener.onOptionSelected(position);
        }
    }
}
