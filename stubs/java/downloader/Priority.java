// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.Priority.
package downloader;

/**
 * Priority of a download request; requests run in the order they are started.
 */
public enum Priority {
    /**
     * Only MEDIUM exists here; PRDownloader also has LOW, HIGH and IMMEDIATE, and orders its queue
     * by them.
     */
    MEDIUM
}
