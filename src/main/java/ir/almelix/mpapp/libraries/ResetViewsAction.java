/*
 * Returns a row of views to its empty state. It clears the value text, restores the prompt's fixed
 * label, shows one icon and hides two, re-enables the container and aligns the layout to its start
 * edge.
 */
package ir.almelix.mpapp.libraries;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.listeners.ClickAction;

/**
 * Repõe os views para estado padrão.
 */
public final class ResetViewsAction extends ClickAction {
    public final TextView textValue;
    public final IconicsImageView hiddenIcon;
    public final IconicsImageView shownIcon;
    public final TextView promptText;
    public final IconicsImageView removedIcon;
    public final LinearLayout container;
    public final LinearLayout gravityLayout;

    public ResetViewsAction(TextView textValue, IconicsImageView hiddenIcon,
                              IconicsImageView shownIcon, TextView promptText,
                              IconicsImageView removedIcon, LinearLayout container,
                              LinearLayout gravityLayout) {
        this.textValue = textValue;
        this.hiddenIcon = hiddenIcon;
        this.shownIcon = shownIcon;
        this.promptText = promptText;
        this.removedIcon = removedIcon;
        this.container = container;
        this.gravityLayout = gravityLayout;
    }

    @Override
    public final void run() {
        textValue.setText("");
        hiddenIcon.setVisibility(View.GONE);
        shownIcon.setVisibility(View.VISIBLE);
        promptText.setText("انتخاب فایل");
        removedIcon.setVisibility(View.GONE);
        // Re-enabling the container lets it respond to clicks again.
        container.setEnabled(true);
        // Gravity.START follows the layout direction, so in a right-to-left layout the content
        // aligns to the right edge.
        gravityLayout.setGravity(Gravity.START);
    }
}
