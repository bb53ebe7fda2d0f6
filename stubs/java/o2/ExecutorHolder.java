// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): Core and its
// executor supplier.
package o2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the threads of the downloader: downloads, background work and the main thread.
 */
public final class ExecutorHolder {
    private static ExecutorHolder instance;

    public final Executors executors = new Executors();

    private ExecutorHolder() {
    }

    public static synchronized ExecutorHolder getInstance() {
        if (instance == null) {
            instance = new ExecutorHolder();
        }
        return instance;
    }

    /** The three executors. */
    public static final class Executors {
        /** Up to three downloads at once, the rest wait in order. */
        public final ThreadPoolExecutor downloadExecutor = pool(3);
        public final ThreadPoolExecutor cpuExecutor = pool(1);
        public final Executor mainExecutor;

        Executors() {
            Handler handler = new Handler(Looper.getMainLooper());
            mainExecutor = handler::post;
        }

        /** Daemon threads, so they never keep the process alive. */
        private static ThreadPoolExecutor pool(int threads) {
            return new ThreadPoolExecutor(threads, threads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "downloader");
                thread.setDaemon(true);
                return thread;
            });
        }
    }
}
