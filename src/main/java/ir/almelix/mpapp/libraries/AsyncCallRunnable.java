/*
 * Runs one Callable on BackgroundExecutor's worker thread and reports back on the main thread
 * through the executor's mainHandler. A normal return posts onResult, while an Exception is
 * printed and posted as an ErrorRunnable.
 */
package ir.almelix.mpapp.libraries;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class AsyncCallRunnable implements Runnable {

    public final Callable callable;
    public final BackgroundExecutor.ResultCallback resultCallback;
    public final BackgroundExecutor executor;

    public AsyncCallRunnable(
            BackgroundExecutor executor,
            Callable callable,
            BackgroundExecutor.ResultCallback resultCallback
    ) {
        this.executor = executor;
        this.callable = callable;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        BackgroundExecutor.ResultCallback resultCallback = this.resultCallback;
        Handler handler = executor.mainHandler;
        try {
            Object result = callable.call();
            // The lambda captures the local result, so the value computed on the worker thread
            // reaches the callback later on the main thread.
            handler.post(() -> resultCallback.onResult(result));
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new ErrorRunnable(resultCallback, e));
        }

    }
}
