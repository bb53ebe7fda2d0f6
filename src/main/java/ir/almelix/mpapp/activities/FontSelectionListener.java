/*
 * Spinner listener on the post screen that saves the chosen font under "user_selected_font". It
 * shows a preview card only when the choice differs from the font that was in use when the
 * listener was made.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.cardview.widget.CardView;

import ir.almelix.mpapp.libraries.AlmelixSpinner;

import java.util.ArrayList;
import java.util.List;

public final class FontSelectionListener implements AlmelixSpinner.OnSpinnerItemSelectListener {

    public final PostActivity activity;
    public final String currentFont;
    /**
     * Font names indexed by spinner position; the raw list's items are cast to String when read.
     */
    public final List fonts;
    public final CardView previewCard;

    public FontSelectionListener(
            PostActivity activity,
            String currentFont,
            ArrayList fonts,
            CardView previewCard
    ) {
        this.activity = activity;
        this.currentFont = currentFont;
        this.fonts = fonts;
        this.previewCard = previewCard;
    }

    @Override
    public final void onItemSelected(int position, String value) {
        // The position must be a valid index in fonts; picking the current font hides the preview
        // and stores the current font again.
        if (currentFont.equals(fonts.get(position))) {
            previewCard.setVisibility(View.GONE);
            activity.prefs.put("user_selected_font", currentFont);
        } else {
            previewCard.setVisibility(View.VISIBLE);
            // Example: with fonts [A, B] and current font A, picking position 1 shows the card and
            // stores B.
            activity.prefs.put("user_selected_font", (String) fonts.get(position));
        }
    }
}
