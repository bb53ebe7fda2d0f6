// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): Config.
package videocache;

import java.io.File;

import cachedb.CacheDatabaseHelper;
import diskcache.DiskUsageCache;
import diskcache.FileNameGenerator;
import diskcache.LruCacheStrategy;
import headers.DefaultHeaders;

/**
 * Where and how the video cache keeps its files.
 */
public class CacheStorage {
    public final File cacheDir;
    public final FileNameGenerator fileNameGenerator;
    public final DiskUsageCache diskUsageCache;
    public final CacheDatabaseHelper sourceInfo;
    public final DefaultHeaders headers;

    public CacheStorage(File cacheDir, FileNameGenerator fileNameGenerator, LruCacheStrategy diskUsageCache,
            CacheDatabaseHelper sourceInfo, DefaultHeaders headers) {
        this.cacheDir = cacheDir;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsageCache = diskUsageCache;
        this.sourceInfo = sourceInfo;
        this.headers = headers;
    }
}
