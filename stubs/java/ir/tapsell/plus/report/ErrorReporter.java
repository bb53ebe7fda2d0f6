// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): its error reporter.
package ir.tapsell.plus.report;

import android.content.Context;

import ir.tapsell.plus.Logger;

/**
 * Records an error of a given kind; here it goes to the log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Context context, String message, String type) {
        Logger.info("ErrorReporter", type + ": " + message);
    }
}
