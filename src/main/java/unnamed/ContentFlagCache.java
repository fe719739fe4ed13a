/*
 * Keeps one instance per content URI, each caching a flag map read from a ContentProvider, and
 * shares them through a static map guarded by the class lock. Each instance registers a content
 * observer on its URI when it is constructed, and resetAll unregisters every observer and empties
 * the shared map. getFlags loads the map lazily, then keeps returning the stored one, and falls
 * back to an empty map when loading fails.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ContentFlagCache {
    public static final CacheMap CACHE = new CacheMap();
    public static final String[] COLUMNS = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable onChange;
    public final FlagContentObserver observer = new FlagContentObserver(this);
    public final Object lock = new Object();
    /**
     * volatile so the unlocked first read in getFlags sees a map that another thread has fully
     * published.
     */
    public volatile Map flagMap;
    public final ArrayList observers = new ArrayList();

    public ContentFlagCache(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        Objects.requireNonNull(contentResolver);
        Objects.requireNonNull(uri);
        this.resolver = contentResolver;
        this.uri = uri;
        this.onChange = runnable;
        // Passing false means only changes to this exact URI are observed, not changes to its
        // descendants.
        contentResolver.registerContentObserver(uri, false, observer);
    }

    /**
     * Returns null and caches nothing if constructing the instance throws SecurityException; a
     * later call tries again.
     */
    public static ContentFlagCache getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        synchronized (ContentFlagCache.class) {
            SimpleCacheMap cache = CACHE;
            ContentFlagCache existing = (ContentFlagCache) cache.getOrDefault(uri, null);
            if (existing == null) {
                try {
                    ContentFlagCache created = new ContentFlagCache(contentResolver, uri, runnable);
                    try {
                        cache.put(uri, created);
                        return created;
                    } catch (SecurityException e) {
                        return created;
                    }
                } catch (SecurityException e2) {
                }
            }
            return existing;
        }
    }

    /**
     * After this, getInstance creates and registers fresh instances.
     */
    public static synchronized void resetAll() {
        for (Object value : CACHE.values()) {
            ContentFlagCache contentFlagCache = (ContentFlagCache) value;
            contentFlagCache.resolver.unregisterContentObserver(contentFlagCache.observer);
        }
        CACHE.clear();
    }

    public final Map getFlags() {
        Map flags = this.flagMap;
        // Double-checked: the unlocked read avoids taking the lock once the map is set, and the
        // second read inside the lock stops two threads from both loading.
        if (flags == null) {
            synchronized (this.lock) {
                flags = this.flagMap;
                if (flags == null) {
                    // Disk reads are allowed on this thread for the duration of the load; the
                    // previous policy is restored in finally.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        FlagLoader loader = new FlagLoader(this);
                        Object loaded;
                        try {
                            loaded = loader.load();
                        } catch (SecurityException e) {
                            // Retry under this process's own identity instead of the caller's
                            long clearCallingIdentity = Binder.clearCallingIdentity();
                            try {
                                loaded = loader.load();
                            } finally {
                                Binder.restoreCallingIdentity(clearCallingIdentity);
                            }
                        }
                        flags = (Map) loaded;
                    } catch (SecurityException | SQLiteException | IllegalStateException e2) {
                        Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.flagMap = flags;
                }
            }
        }
        if (flags != null) {
            return flags;
        }
        return Collections.emptyMap();
    }
}
