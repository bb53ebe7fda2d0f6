package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the lazily created main-thread handler and a small background executor.
 */
public final class MainHandlerHolder {
    public final Object lock = new Object();
    /**
     * At most four tasks run at once; the rest wait in the pool's queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * Volatile so a handler created under lock is seen by threads that read it without locking.
     */
    public volatile Handler handler;

    public static Handler createHandler(Looper looper) {
        return new Handler(looper);
    }
}
