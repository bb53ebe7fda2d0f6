// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.OnProgressListener.
package downloader;

/**
 * Called on the main thread while bytes arrive.
 */
public interface OnProgressListener {
    void onProgress(Progress progress);
}
