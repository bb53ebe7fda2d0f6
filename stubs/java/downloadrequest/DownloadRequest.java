// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.request.DownloadRequest
// together with its download task.
package downloadrequest;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import downloader.Error;
import downloader.OnCancelListener;
import downloader.OnDownloadListener;
import downloader.OnPauseListener;
import downloader.OnProgressListener;
import downloader.OnStartOrResumeListener;
import downloader.PRDownloader;
import downloader.Priority;
import downloader.Progress;
import downloader.Status;
import o2.ExecutorHolder;
import s2.DownloadConfig;

/**
 * One download. It is written to "fileName.temp" in dirPath and renamed when complete; a paused
 * download resumes from the bytes already written with a Range request. Every listener is called
 * on the main thread.
 */
public class DownloadRequest implements Runnable {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final Priority priority;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;
    public OnCancelListener onCancelListener;
    public OnProgressListener onProgressListener;
    public volatile Status status = Status.UNKNOWN;
    private OnDownloadListener onDownloadListener;

    public DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        priority = builder.priority;
    }

    /** Starts the download and returns its id for {@link PRDownloader}. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        return PRDownloader.enqueue(this);
    }

    /** Called by {@link PRDownloader#cancel(int)}. */
    public void cancel() {
        // PRDownloader's cancel reports at once and deletes the temp file in every state; here a
        // running download's thread does both when it stops.
        Status before = status;
        status = Status.CANCELLED;
        // a running download reports the cancel itself when its thread stops
        if (before == Status.QUEUED || before == Status.PAUSED) {
            new File(dirPath, fileName + ".temp").delete();
            post(() -> {
                if (onCancelListener != null) onCancelListener.onCancel();
            });
        }
    }

    @Override
    public void run() {
        if (status != Status.QUEUED) {
            return;
        }
        status = Status.RUNNING;
        post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
        DownloadConfig config = DownloadConfig.instance;
        File temp = new File(dirPath, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            new File(dirPath).mkdirs();
            long done = temp.exists() ? temp.length() : 0;
            connection = config.networkProvider.open(url);
            config.headerProvider.addHeaders(connection, done);
            int code = connection.getResponseCode();
            if (code >= 400) {
                Error error = new Error();
                error.isServerError = true;
                error.serverErrorMessage = code + " " + connection.getResponseMessage();
                fail(error);
                return;
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                // the server sends the whole file again
                done = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : length + done;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, done > 0)) {
                byte[] buffer = new byte[8192];
                int read;
                while (status == Status.RUNNING && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 100) {
                        lastReport = now;
                        reportProgress(done, total);
                    }
                }
            }
            if (status == Status.PAUSED) {
                post(() -> {
                    if (onPauseListener != null) onPauseListener.onPause();
                });
                return;
            }
            if (status == Status.CANCELLED) {
                temp.delete();
                post(() -> {
                    if (onCancelListener != null) onCancelListener.onCancel();
                });
                return;
            }
            reportProgress(done, total < 0 ? done : total);
            File target = new File(dirPath, fileName);
            target.delete();
            if (!temp.renameTo(target)) {
                throw new IOException("Can't rename " + temp + " to " + target);
            }
            status = Status.COMPLETED;
            post(() -> onDownloadListener.onDownloadComplete());
        } catch (IOException e) {
            Log.w(config.logTag, "download failed: " + url, e);
            Error error = new Error();
            error.isConnectionError = true;
            error.connectionException = e;
            fail(error);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(Error error) {
        if (status == Status.CANCELLED) {
            post(() -> {
                if (onCancelListener != null) onCancelListener.onCancel();
            });
            return;
        }
        status = Status.FAILED;
        post(() -> onDownloadListener.onError(error));
    }

    private void reportProgress(long done, long total) {
        Progress progress = new Progress(done, total);
        post(() -> {
            if (onProgressListener != null) onProgressListener.onProgress(progress);
        });
    }

    private static void post(Runnable callback) {
        Executor main = ExecutorHolder.getInstance().executors.mainExecutor;
        main.execute(callback);
    }
}
