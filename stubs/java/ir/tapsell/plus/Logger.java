// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): its logger.
package ir.tapsell.plus;

import android.util.Log;

/**
 * Log output of the SDK; important debug lines go out at info level.
 */
public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(boolean important, String tag, String message) {
        if (important) {
            Log.i(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
