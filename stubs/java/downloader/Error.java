// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.Error.
package downloader;

/**
 * Why a download failed: an HTTP error answer from the server or a failed connection.
 */
public class Error {
    public boolean isServerError;
    public String serverErrorMessage;
    public boolean isConnectionError;
    public Exception connectionException;
}
