/*
 * Releases one reference to a cached entry. Under the cache lock it decrements the entry's count,
 * and when the count reaches 0 on an entry that is not ready, it puts the entry into the cache's
 * map. Outside the lock it closes the reference the cache hands back, notifies the entry's
 * listener if the entry was just added, then trims and flushes the cache.
 */
package unnamed;

public final class EntryReleaser implements Releasable {
    public final DiskCache cache;
    public final StateHolder entry;

    public EntryReleaser(DiskCache cache, StateHolder entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void release(Object obj) {
        DiskCache cache = this.cache;
        StateHolder it = this.entry;
        boolean added;
        CloseableRef toClose;
        synchronized (cache) {
            synchronized (cache) {
                int count = it.count;
                added = false;
                // The count must be positive before the decrement, so releasing more often than
                // acquiring fails checkArgument.
                Checks.checkArgument(count > 0);
                it.count--;
            }
            // an unused entry becomes exclusive and may be evicted later
            addToExclusive: {
                synchronized (cache) {
                    if (it.ready || it.count != 0) {
                        break addToExclusive;
                    }
                    cache.cache.put(it.key, it);
                }
                added = true;
            }
            // The reference is chosen while the lock is still held, but it is closed only after
            // the lock is released.
            toClose = cache.referenceToClose(it);
        }
        Closeables.closeSafely(toClose);
        // it is cleared unless the entry was just put into the map, so the listener only hears
        // about those entries.
        if (!added) {
            it = null;
        }
        if (it != null) {
            EntryStateObserver listener = it.listener;
            if (listener != null) {
                listener.commit(it.key, true);
            }
        }
        // Trimming and flushing happen on every release, after the listener has been called.
        cache.trimToSize();
        cache.flush();
    }
}
