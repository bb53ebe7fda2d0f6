// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): TotalSizeLruDiskUsage.
package diskcache;

import java.io.File;

/**
 * Least-recently-used limit on the total size of cached videos: 512 MB.
 */
public class LruCacheStrategy extends DiskUsageCache {
    /**
     * Fixed here; the library's TotalSizeLruDiskUsage takes the limit in its constructor.
     */
    private static final long MAX_SIZE = 512L * 1024 * 1024;

    @Override
    protected boolean accept(File file, long totalSize, int totalCount) {
        return totalSize <= MAX_SIZE;
    }
}
