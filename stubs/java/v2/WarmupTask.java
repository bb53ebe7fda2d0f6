// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): the start-up task it
// runs in the background.
package v2;

import o2.ExecutorHolder;

/**
 * Starts the download threads ahead of the first download.
 */
public class WarmupTask implements Runnable {
    @Override
    public void run() {
        ExecutorHolder.getInstance().executors.downloadExecutor.prestartAllCoreThreads();
    }
}
