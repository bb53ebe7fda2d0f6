// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): ThreadHelper.
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class ThreadHelper {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static void run(Runnable runnable) {
        handler.post(runnable);
    }
}
