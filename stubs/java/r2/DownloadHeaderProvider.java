// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): the request headers
// of its HTTP client.
package r2;

import java.net.HttpURLConnection;

/**
 * Adds the headers of a download request: a Range from the bytes already on disk, and no
 * compression so the length the server sends is the file's length.
 */
public class DownloadHeaderProvider {
    public void addHeaders(HttpURLConnection connection, long downloadedBytes) {
        connection.setRequestProperty("Accept-Encoding", "identity");
        if (downloadedBytes > 0) {
            connection.setRequestProperty("Range", "bytes=" + downloadedBytes + "-");
        }
    }
}
