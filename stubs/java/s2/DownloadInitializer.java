// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): PRDownloader.initialize.
package s2;

import o2.ExecutorHolder;
import r2.DownloadHeaderProvider;

/**
 * Completes the shared settings and starts the download threads.
 */
public final class DownloadInitializer {
    private DownloadInitializer() {
    }

    public static void init() {
        DownloadConfig config = DownloadConfig.instance;
        if (config.headerProvider == null) {
            config.headerProvider = new DownloadHeaderProvider();
        }
        ExecutorHolder.getInstance();
    }
}
