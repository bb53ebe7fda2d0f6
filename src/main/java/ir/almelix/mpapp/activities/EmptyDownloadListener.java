package ir.almelix.mpapp.activities;

import downloader.OnCancelListener;

// Listener for the download request that does nothing
public final class EmptyDownloadListener implements OnCancelListener
{
    @Override
    public final void onCancel() {
    }
}
