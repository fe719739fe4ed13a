/*
 * Caches file-system statistics for the data directory and the external storage directory. refresh
 * fills them once, using double-checked locking on the volatile initialized flag. Only the first
 * caller reads the directories and their StatFs values, and later calls return at once.
 * lastUpdateMillis records the uptime of that read.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class StorageStatsCache {

    public static final long REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(2L);

    public static StorageStatsCache instance;

    public volatile File dataDirectory;
    public volatile File externalDirectory;
    public volatile StatFs dataStats = null;
    public volatile StatFs externalStats = null;
    public long lastUpdateMillis;
    public volatile boolean initialized = false;
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Returns null when the file is null or missing, or when StatFs rejects the path with
     * IllegalArgumentException. Otherwise it reuses the given StatFs through restat, or creates
     * one when none is passed.
     */
    public static StatFs readStats(StatFs statFs, File file) {
        StatFs result = null;
        if (file != null && file.exists()) {
            try {
                if (statFs == null) {
                    String path = file.getAbsolutePath();
                    statFs = new StatFs(path);
                } else {
                    statFs.restat(file.getAbsolutePath());
                }
                result = statFs;
            } catch (IllegalArgumentException e) {
                // no stats available for this path
            } catch (Throwable e) {
                ComposeHelpers.rethrowUnchecked(e);
                throw null;
            }
        }
        return result;
    }

    public final void refresh() {
        if (!initialized) {
            lock.lock();
            try {
                if (!initialized) {
                    dataDirectory = Environment.getDataDirectory();
                    externalDirectory = Environment.getExternalStorageDirectory();
                    dataStats = readStats(dataStats, dataDirectory);
                    externalStats = readStats(externalStats, externalDirectory);
                    // uptimeMillis counts from boot and does not advance during deep sleep.
                    lastUpdateMillis = SystemClock.uptimeMillis();
                    // initialized is written last, after both stats. A caller that reads true from
                    // this volatile field without taking the lock therefore also sees the filled
                    // fields.
                    initialized = true;
                }
            } finally {
                lock.unlock();
            }
        }
    }
}
