// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): its debug logger.
package ir.tapsell.plus;

/**
 * Logs a message followed by a value.
 */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String message, String value, boolean important, String tag) {
        Logger.debug(important, tag, message + value);
    }
}
