/*
 * Click handler that returns a file-attachment input to its empty state: it clears the input text,
 * restores the label's prompt text, hides the attach and choose icons, shows the clear icon,
 * re-enables one layout and aligns the other to the start.
 */
package ir.almelix.mpapp.libraries;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.listeners.ClickAction;

public final class ResetInputAction extends ClickAction {
    public final TextView inputText;
    public final IconicsImageView attachIcon;
    public final IconicsImageView clearIcon;
    public final TextView labelText;
    public final IconicsImageView chooseIcon;
    public final LinearLayout enableLayout;
    public final LinearLayout gravityLayout;

    public ResetInputAction(
            TextView inputText,
            IconicsImageView attachIcon,
            IconicsImageView clearIcon,
            TextView labelText,
            IconicsImageView chooseIcon,
            LinearLayout enableLayout,
            LinearLayout gravityLayout
    ) {
        this.inputText = inputText;
        this.attachIcon = attachIcon;
        this.clearIcon = clearIcon;
        this.labelText = labelText;
        this.chooseIcon = chooseIcon;
        this.enableLayout = enableLayout;
        this.gravityLayout = gravityLayout;
    }

    @Override
    public final void onClick() {
        inputText.setText("");
        attachIcon.setVisibility(View.GONE);
        clearIcon.setVisibility(View.VISIBLE);
        labelText.setText("انتخاب فایل");
        chooseIcon.setVisibility(View.GONE);
        // Re-enabling lets the layout take taps again, and START gravity follows layout direction,
        // so content sits left in left-to-right layouts and right in right-to-left ones.
        enableLayout.setEnabled(true);
        gravityLayout.setGravity(Gravity.START);
    }
}
