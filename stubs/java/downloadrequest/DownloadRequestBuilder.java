// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.request.DownloadRequestBuilder.
package downloadrequest;

import downloader.Priority;

/**
 * Collects the url, target folder and file name of a download.
 */
public class DownloadRequestBuilder {
    public String url;
    public String dirPath;
    public String fileName;
    public Priority priority = Priority.MEDIUM;

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
