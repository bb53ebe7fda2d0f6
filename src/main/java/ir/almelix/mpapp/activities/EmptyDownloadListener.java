package ir.almelix.mpapp.activities;

// Listener for the download request that does nothing
public final class EmptyDownloadListener implements n2.b_2
{
    @Override
    public final void a() {
    }
}
