/*
 * Bitmap pool whose entries are sized in bytes. It allocates, measures, clears and recycles
 * RGB_565 bitmaps for the base pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ReusableBitmapPool extends BitmapPoolBase implements ReusablePool {
    public ReusableBitmapPool(ComposerEmpty composerEmpty, PoolSettings poolSettings, Logger4 logger4) {
        super(composerEmpty, poolSettings, logger4);
    }

    @Override
    public final Object allocate(int i) {
        // RGB_565 uses 2 bytes per pixel, so a 1 × ceil(n/2) bitmap holds at least n bytes. For
        // example, n = 5 gives height 3, which is 6 bytes.
        return Bitmap.createBitmap(1, (int) Math.ceil(i / 2.0d), Bitmap.Config.RGB_565);
    }

    @Override
    public final void free(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        bitmap.recycle();
    }

    @Override
    public final int entryCountFor(int i) {
        return i;
    }

    @Override
    public final int getMaxSize(int i) {
        return i;
    }

    @Override
    public final int sizeOf(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        return bitmap.getAllocationByteCount();
    }

    @Override
    public final Object create(PoolBucket poolBucket) {
        Bitmap bitmap = (Bitmap) super.create(poolBucket);
        if (bitmap != null) {
            // Clears pixels left by a previous user before a pooled bitmap is handed out.
            bitmap.eraseColor(0);
        }
        return bitmap;
    }

    @Override
    public final boolean isReusable(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // eraseColor needs a mutable bitmap that has not been recycled, so only those are accepted
        // back.
        return !bitmap.isRecycled() && bitmap.isMutable();
    }
}
