// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): StorageUtils.
package videocache;

import logging.EventLog;

/**
 * Holds the logger used while the cache folder is chosen.
 */
public final class StorageUtil {
    public static final EventLog log = new EventLog("StorageUtils");

    private StorageUtil() {
    }
}
