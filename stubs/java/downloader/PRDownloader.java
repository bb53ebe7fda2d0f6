// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): com.downloader.PRDownloader.
package downloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import downloadrequest.DownloadRequest;
import o2.ExecutorHolder;

/**
 * Keeps the started requests by id and pauses, resumes, cancels or forgets them. Ids start at 1,
 * so 0 never names a download.
 */
public final class PRDownloader {
    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private PRDownloader() {
    }

    /** Queues the request on the download threads and returns its id. */
    public static int enqueue(DownloadRequest request) {
        // Ids count up here; PRDownloader derives the id from the url, folder and file name, so
        // the same download keeps its id.
        int id = nextId.getAndIncrement();
        requests.put(id, request);
        request.status = Status.QUEUED;
        ExecutorHolder.getInstance().executors.downloadExecutor.execute(request);
        return id;
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        return request == null ? Status.UNKNOWN : request.status;
    }

    public static void pause(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null && request.status == Status.RUNNING) {
            // the download thread sees the flag, stops and reports the pause
            request.status = Status.PAUSED;
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null && request.status == Status.PAUSED) {
            request.status = Status.QUEUED;
            ExecutorHolder.getInstance().executors.downloadExecutor.execute(request);
        }
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = requests.remove(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    /** Forgets the request; one still running is stopped without a callback. */
    public static void remove(int downloadId) {
        DownloadRequest request = requests.remove(downloadId);
        if (request != null && request.status != Status.COMPLETED && request.status != Status.FAILED) {
            request.status = Status.CANCELLED;
        }
    }
}
