// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.Progress.
package downloader;

/**
 * Bytes received so far and the full size; totalBytes is -1 when the server sends no length.
 */
public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
