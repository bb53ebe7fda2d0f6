// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.OnCancelListener.
package downloader;

/**
 * Called on the main thread when the download was cancelled.
 */
public interface OnCancelListener {
    void onCancel();
}
