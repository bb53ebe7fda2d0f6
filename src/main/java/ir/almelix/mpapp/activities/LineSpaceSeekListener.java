package ir.almelix.mpapp.activities;

import android.widget.SeekBar;

import ir.almelix.mpapp.libraries.AppUtil;

/**
 * Saves and shows the chosen line spacing as the seek bar moves.
 */
public final class LineSpaceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsActivity activity;
    public final int initialProgress;

    public LineSpaceSeekListener(SettingsActivity activity, int initialProgress) {
        this.activity = activity;
        this.initialProgress = initialProgress;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Save when the user moves the bar or the value differs from the one at creation, so the
        // starting value set in code is not saved again.
        if (fromUser || progress != initialProgress) {
            SettingsActivity act = activity;

            // The line space is stored as a string under user_selected_font_line_space.
            act.settingsPrefs.putString("user_selected_font_line_space", String.valueOf(progress));
            // The label shows the number formatted by the app config.
            act.binding.lineSpaceValue.setText(
                    AppUtil.formatNumber(act.appConfig, progress)
            );
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
