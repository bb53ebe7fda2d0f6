package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.post_item_audio; the caller looks each one up and passes it in.
 */
public final class VoicePlayerBinding {

    public final TextView caption;

    public final CardView card;

    /**
     * Also exposed as playerView; hiding it through either name hides the same view.
     */
    public final LinearLayout emphasis;

    public final AVLoadingIndicatorView loading;

    public final IconicsImageView playPause;

    /**
     * Goes by three names: durationText and timeText point at this same view.
     */
    public final TextView totaltime;

    public final SeekBar voiceseek;

    public final TextView warn;

    /** The same view as totaltime, under the name some callers use. */
    public final TextView durationText;

    /** The same view as warn, under the name some callers use. */
    public final TextView errorText;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView loadingView;

    /** The same view as playPause, under the name some callers use. */
    public final IconicsImageView playButton;

    /** The same view as emphasis, under the name some callers use (hidden once its flash fades). */
    public final LinearLayout playerView;

    /** The same view as voiceseek, under the name some callers use. */
    public final SeekBar seekBar;

    /** The same view as totaltime, under the name some callers use. */
    public final TextView timeText;

    /** The same view as caption, under the name some callers use. */
    public final TextView title;

    /**
     * No argument is checked; because each alias copies a parameter, a null passed here also shows
     * up under every alias of it.
     */
    public VoicePlayerBinding(
            TextView caption,
            CardView card,
            LinearLayout emphasis,
            AVLoadingIndicatorView loading,
            IconicsImageView playPause,
            TextView totaltime,
            SeekBar voiceseek,
            TextView warn
    ) {
        this.caption = caption;
        this.card = card;
        this.emphasis = emphasis;
        this.loading = loading;
        this.playPause = playPause;
        this.totaltime = totaltime;
        this.voiceseek = voiceseek;
        this.warn = warn;
        this.durationText = totaltime;
        this.errorText = warn;
        this.loadingView = loading;
        this.playButton = playPause;
        this.playerView = emphasis;
        this.seekBar = voiceseek;
        this.timeText = totaltime;
        this.title = caption;
    }
}
