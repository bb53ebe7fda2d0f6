// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): its shared settings
// (PRDownloaderConfig / ComponentHolder).
package s2;

import p2.DownloadNetworkProvider;
import r2.DownloadHeaderProvider;

/**
 * Settings every download reads; they are set once when the application starts.
 */
public final class DownloadConfig {
    public static final DownloadConfig instance = new DownloadConfig();

    /** Timeouts in milliseconds. */
    public int connectTimeout = 30000;
    /**
     * PRDownloader's own default for both timeouts is 20000 ms, not 30000.
     */
    public int readTimeout = 30000;
    public String logTag = "PRDownloader";
    public DownloadHeaderProvider headerProvider;
    public DownloadNetworkProvider networkProvider;

    private DownloadConfig() {
    }
}
