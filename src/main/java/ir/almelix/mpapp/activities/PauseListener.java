/*
 * Download pause callback with an empty handler, so pausing triggers no action.
 */
package ir.almelix.mpapp.activities;

import downloader.OnPauseListener;

public final class PauseListener implements OnPauseListener {
    @Override
    public final void onPause() {

    }
}
