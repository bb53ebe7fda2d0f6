/*
 * Info listener that ignores every MediaPlayer info event and returns false to report it as
 * unhandled.
 */
package ixnorel;

import android.media.MediaPlayer;

public final class PlaybackInfoListener implements MediaPlayer.OnInfoListener {
    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
