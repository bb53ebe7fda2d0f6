// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.Status.
package downloader;

/**
 * State of one download request, as answered by {@link PRDownloader#getStatus(int)}.
 */
public enum Status {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
