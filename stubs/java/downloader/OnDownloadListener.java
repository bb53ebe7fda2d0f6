// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.OnDownloadListener.
package downloader;

/**
 * Called on the main thread when the file is complete or the download failed.
 */
public interface OnDownloadListener {
    void onDownloadComplete();
    void onError(Error error);
}
