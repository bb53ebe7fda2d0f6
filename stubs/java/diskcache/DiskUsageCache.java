// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): LruDiskUsage.
package diskcache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the cached videos within a limit: a touched file becomes the most recently used, and the
 * least recently used cache files are deleted until the rest is accepted. Only files named by
 * {@link FileNameGenerator} are counted or deleted.
 */
public abstract class DiskUsageCache {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "video-cache-lru");
        thread.setDaemon(true);
        return thread;
    });

    protected abstract boolean accept(File file, long totalSize, int totalCount);

    /** Marks one file as used now, then trims its folder. */
    public class TouchTask implements Callable<Void> {
        private final File file;

        public TouchTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() {
            file.setLastModified(System.currentTimeMillis());
            trim(file.getParentFile());
            return null;
        }
    }

    private void trim(File directory) {
        File[] all = directory == null ? null : directory.listFiles();
        if (all == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        long totalSize = 0;
        for (File f : all) {
            // Other files are skipped here; the library's LruDiskUsage counts, and may delete,
            // every file of the folder.
            if (f.isFile() && f.getName().matches("[0-9a-f]{32}(\\.[^.]{1,4})?")) {
                files.add(f);
                totalSize += f.length();
            }
        }
        files.sort(Comparator.comparingLong(File::lastModified));
        int count = files.size();
        for (File f : files) {
            if (accept(f, totalSize, count)) {
                break;
            }
            long length = f.length();
            if (f.delete()) {
                totalSize -= length;
                count--;
            }
        }
    }
}
