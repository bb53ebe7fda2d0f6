// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): its HTTP client.
package p2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import s2.DownloadConfig;

/**
 * Opens the connection for a download, with the configured timeouts; without a network the
 * download fails at once as a connection error.
 */
public class DownloadNetworkProvider {
    public final Context context;

    public DownloadNetworkProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public HttpURLConnection open(String url) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && !info.isConnected()) {
            throw new IOException("No network connection");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(DownloadConfig.instance.connectTimeout);
        connection.setReadTimeout(DownloadConfig.instance.readTimeout);
        connection.setInstanceFollowRedirects(true);
        return connection;
    }
}
