/*
 * Keeps a running count and total byte size of registered bitmaps, against count and size limits
 * fixed at construction. Removal subtracts a bitmap's size and count under the object's monitor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCounter {
    public int count;
    public long currentSize;
    public final int maxCount;
    public final int maxSize;
    public final CounterReleaser releaseListener;

    /**
     * Both limits must be positive; a zero or negative value fails the argument check.
     */
    public BitmapCounter(int i, int i2) {
        ArgumentChecks.checkArgument(i > 0);
        ArgumentChecks.checkArgument(i2 > 0);
        this.maxCount = i;
        this.maxSize = i2;
        this.releaseListener = new CounterReleaser(this, 0);
    }

    public final synchronized void remove(Bitmap bitmap) {
        int bitmapSizeInBytes = BitmapSizes.getSizeInBytes(bitmap);
        boolean z = true;
        ArgumentChecks.checkWithMessage("No bitmaps registered.", this.count > 0);
        long size = bitmapSizeInBytes;
        // Rejects a removal larger than the registered total, so currentSize cannot go negative;
        // for example, removing a 500-byte bitmap with 300 bytes registered throws.
        if (size > this.currentSize) {
            z = false;
        }
        Object[] objArr = {Integer.valueOf(bitmapSizeInBytes), Long.valueOf(this.currentSize)};
        if (!z) {
            throw new IllegalArgumentException(ArgumentChecks.format("Bitmap size bigger than the total registered size: %d, %d", objArr));
        }
        this.currentSize -= size;
        this.count--;
    }

    public final synchronized int getMaxSize() {
        return this.maxSize;
    }
}
