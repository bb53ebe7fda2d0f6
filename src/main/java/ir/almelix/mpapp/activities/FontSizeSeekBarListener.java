/*
 * Turns seek bar moves on the settings screen into a font size, saves it as the
 * user_selected_font_size preference and shows the formatted number in the font size label.
 */
package ir.almelix.mpapp.activities;

import android.widget.SeekBar;

import ir.almelix.mpapp.libraries.AppUtil;

public final class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsActivity settingsActivity;
    public final int baseFontSize;

    public FontSizeSeekBarListener(SettingsActivity settingsActivity, int baseFontSize) {
        this.settingsActivity = settingsActivity;
        this.baseFontSize = baseFontSize;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser) {
        // Progress is an offset from 12, so progress 0 gives size 12 and progress 6 gives size 18.
        int newFontSize = progress + 12;
        // Sizes equal to the starting size are saved and redisplayed only when chosen by the user.
        if (isFromUser || newFontSize != baseFontSize) {
            // The size is stored as text, so size 18 is saved as "18".
            settingsActivity.settingsPrefs.putPref("user_selected_font_size", String.valueOf(newFontSize));
            settingsActivity.binding.fontSizeText
                    .setText(AppUtil.formatNumber(settingsActivity.appConfig, newFontSize));
        }
    }

    /**
     * Touch start and stop need no handling, because every change is applied as it happens.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
