/*
 * Keeps a single pending cache entry in its delegate. offer rejects full flag values, then asks
 * the delegate whether the entry fits; if so, it swaps in a copy with its flags under the
 * delegate's lock. sizeOf reports each entry's own size.
 */
package unnamed;

public final class BoundedOfferQueue extends QueueBase {
    @Override
    public final QueueEntry createEntry() {
        return new QueueEntry(0, false, false);
    }

    @Override
    public final int sizeOf(CacheEntry cacheEntry) {
        return cacheEntry.size();
    }

    @Override
    public final synchronized boolean offer(CacheEntry cacheEntry, int i) {
        // A full flag value rejects the offer before the delegate is read or locked.
        boolean isFull = Subscriber.isFull(i);
        boolean z = false;
        if (isFull) {
            return false;
        }
        Delegate delegate = this.delegate;
        delegate.getClass();
        if (Delegate.canOffer(cacheEntry, i)) {
            CacheEntry cacheEntry2;
            synchronized (delegate) {
                cacheEntry2 = delegate.pending;
                delegate.pending = CacheEntry.copy(cacheEntry);
                delegate.pendingFlags = i;
            }
            // The displaced entry is released only after the delegate's lock is left, so the
            // locked section is just the swap.
            CacheEntry.release(cacheEntry2);
            z = true;
        }
        return z;
    }

    protected BoundedOfferQueue() {
        super(null, null, null, false, 0);
    }
}
