/*
 * Posted to the main thread by AsyncCallRunnable when a Callable throws, it turns the exception
 * into a message for ResultCallback.onError.
 */
package ir.almelix.mpapp.libraries;

public final class ErrorRunnable implements Runnable {
    public final BackgroundExecutor.ResultCallback callback;
    public final Exception exception;

    public ErrorRunnable(BackgroundExecutor.ResultCallback callback, Exception exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // String concatenation turns a null message into the text null, giving "Error executeAsync
        // : null".
        String error = "Error executeAsync : " + exception.getMessage();
        callback.onError(error);
    }
}
