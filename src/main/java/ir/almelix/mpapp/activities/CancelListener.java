/*
 * Download cancel callback with an empty handler, so cancelling a download triggers no action.
 */
package ir.almelix.mpapp.activities;

import downloader.OnCancelListener;

public final class CancelListener implements OnCancelListener {
    @Override
    public final void onCancel() {

    }
}
