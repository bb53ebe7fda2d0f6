/*
 * Saves the font chosen in a spinner under the user_selected_font preference key, looking the font
 * up by position in the list given at construction.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AlmelixSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Font select listener — stores the font chosen in the spinner.
 */
public final class FontSelectListener implements AlmelixSpinner.OnSpinnerItemSelectListener {

    public final SettingsActivity activity;
    public final List            fonts;

    public FontSelectListener(SettingsActivity activity, ArrayList fonts) {
        this.activity = activity;
        this.fonts    = fonts;
    }

    @Override
    public void onItemSelected(int position, String selectedText) {
        // Position must be a valid index into fonts in the spinner's item order; an index out of
        // range throws.
        activity.settingsPrefs.putString("user_selected_font", (String) this.fonts.get(position));
    }
}
