package ir.almelix.mpapp.activities;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.almelix.mpapp.libraries.AppUtil;

/**
 * Saves the font size picked on the seek bar and shows the value in a label card.
 */
public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PostActivity activity;
    public final int minProgress;
    public final CardView card;
    public final TextView label;

    public FontSizeSeekListener(PostActivity activity, int minProgress, CardView card, TextView label) {
        this.activity = activity;
        this.minProgress = minProgress;
        this.card = card;
        this.label = label;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress 0 stands for font size 12
        progress += 12;
        // The check uses the offset size, so minProgress must be given as a font size, not a raw
        // bar position. At that value only a user's move is saved and shown.
        if (fromUser || progress != minProgress) {
            PostActivity a = activity;
            a.prefs.putPref("user_selected_font_size", String.valueOf(progress));
            card.setVisibility(View.VISIBLE);
            label.setText(AppUtil.formatNumber(a.appConfig, progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) { }
}
