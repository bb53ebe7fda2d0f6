/*
 * Resets the ticket attachment picker to its empty state. It clears the file name, hides the
 * preview and the remove button, shows the placeholder, restores the default label text,
 * re-enables picking and aligns the hint to the start.
 */
package ir.almelix.mpapp.activities;

import android.view.Gravity;
import android.view.View;

import app.ui.listeners.ClickAction;

public final class ResetFileSelectionAction extends ClickAction {

   public final TicketsActivity activity;

    public ResetFileSelectionAction(TicketsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void perform() {
        this.activity.attachmentViews.fileName.setText("");
        this.activity.attachmentViews.preview.setVisibility(View.GONE);
        this.activity.attachmentViews.placeholder.setVisibility(View.VISIBLE);
        this.activity.attachmentViews.label.setText("انتخاب فایل");
        this.activity.attachmentViews.removeButton.setVisibility(View.GONE);
        this.activity.attachmentViews.pickButton.setEnabled(true);
        this.activity.attachmentViews.hint.setGravity(Gravity.START);
    }
}
