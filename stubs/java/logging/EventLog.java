// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): its logger.
package logging;

import android.util.Log;

/**
 * Writes the video cache's messages to the Android log under one tag.
 */
public class EventLog {
    private final String tag;

    public EventLog(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
