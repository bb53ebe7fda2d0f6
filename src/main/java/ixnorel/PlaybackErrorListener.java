/*
 * Error listener that writes a localized message into the fragment's error text when MediaPlayer
 * fails. The what code is mapped first and the extra code second, so when both match, the extra
 * message overwrites the other. Codes that match neither switch leave the text unchanged.
 */
package ixnorel;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final IxnoRelFragment state;

    public PlaybackErrorListener(IxnoRelFragment owner) {
        state = owner;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        IxnoRelFragment fragment = state;
        // These are MediaPlayer's MEDIA_ERROR_SERVER_DIED (100) and MEDIA_ERROR_UNKNOWN (1).
        switch (what) {
            case 100:
                fragment.binding.errorText.setText(fragment.appText.getErrorServerOrInternetDown());
                break;
            case 1:
                fragment.binding.errorText.setText(fragment.appText.getErrorUnknown());
                break;
        }
        // These are the UNSUPPORTED, MALFORMED, IO and TIMED_OUT error constants; for example,
        // what=1 with extra=-1004 ends with the I/O error text.
        switch (extra) {
            case -1010:
                fragment.binding.errorText.setText(fragment.appText.getErrorFormatIsNotSupported());
                break;
            case -1007:
                fragment.binding.errorText.setText(fragment.appText.getErrorFileIsMalformed());
                break;
            case -1004:
                fragment.binding.errorText.setText(fragment.appText.getIoError());
                break;
            case -110:
                fragment.binding.errorText.setText(fragment.appText.getErrorTimeoutError());
                break;
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
