/*
 * Supplies cache parameters sized from the heap limit, expiring after five minutes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class BufferPoolSupplier implements ValueSupplier {
    public static final long EXPIRATION_MS = TimeUnit.MINUTES.toMillis(5L);

    @Override
    public final Object get() {
        int itemBytes = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        // Heaps under 16 MiB get 1 MiB, under 32 MiB get 2 MiB, larger get 4 MiB; e.g. a 24 MiB
        // heap yields 2 MiB.
        itemBytes = itemBytes < 16777216 ? 1048576 : (itemBytes < 33554432 ? 2097152 : 4194304);
        return new CacheParams(itemBytes, Integer.MAX_VALUE, itemBytes, itemBytes / 8, EXPIRATION_MS);
    }
}
