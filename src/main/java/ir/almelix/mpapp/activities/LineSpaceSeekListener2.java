package ir.almelix.mpapp.activities;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.almelix.mpapp.libraries.AppUtil;

/**
 * Saves the line spacing picked on the seek bar and shows the value in a label card.
 */
public final class LineSpaceSeekListener2 implements SeekBar.OnSeekBarChangeListener {

    public final PostActivity activity;
    public final int minProgress;
    public final CardView card;
    public final TextView label;

    public LineSpaceSeekListener2(PostActivity activity, int minProgress, CardView card, TextView label) {
        this.activity = activity;
        this.minProgress = minProgress;
        this.card = card;
        this.label = label;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Unlike the font-size bar, the raw progress is used with no offset, so minProgress is a
        // bar position here. At that position only a user's move is saved and shown.
        if (fromUser || progress != minProgress) {
            PostActivity a = activity;
            // The value is stored as text, so whoever reads this preference must parse it back to
            // a number.
            a.prefs.putPref("user_selected_font_line_space", String.valueOf(progress));
            card.setVisibility(View.VISIBLE);
            label.setText(AppUtil.formatNumber(a.appConfig, progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) { }
}
