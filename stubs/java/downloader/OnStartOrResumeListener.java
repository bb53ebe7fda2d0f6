// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.OnStartOrResumeListener.
package downloader;

/**
 * Called on the main thread when the download starts or resumes.
 */
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
