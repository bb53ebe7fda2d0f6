/*
 * Download start-or-resume callback with an empty handler, so starting triggers no action.
 */
package ir.almelix.mpapp.activities;

import downloader.OnStartOrResumeListener;

public final class StartListener implements OnStartOrResumeListener {
    @Override
    public final void onStartOrResume() {

    }
}
