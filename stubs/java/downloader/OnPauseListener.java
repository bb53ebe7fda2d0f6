// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.OnPauseListener.
package downloader;

/**
 * Called on the main thread when the download has paused.
 */
public interface OnPauseListener {
    void onPause();
}
