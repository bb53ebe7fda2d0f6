/*
 * Runs Callables off the main thread and delivers their outcomes back on it. The single worker
 * thread runs tasks one at a time in submission order, and each AsyncCallRunnable posts its
 * callback through mainHandler, which is bound to the main looper.
 */
package ir.almelix.mpapp.libraries;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {

    public final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final <R> void execute(Callable<R> callable, ResultCallback<R> resultCallback) {
        AsyncCallRunnable runnable = new AsyncCallRunnable(
                this,
                callable,
                resultCallback
        );
        executorService.execute(runnable);
    }

    public interface ResultCallback<R> {
        void onResult(R result);

        void onError(String error);
    }
}
