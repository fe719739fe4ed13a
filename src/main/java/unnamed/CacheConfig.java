/*
 * Works out fixed cache limits once, when the class loads, from the largest heap the runtime
 * allows, capped at Integer.MAX_VALUE.
 */
package unnamed;

public abstract class CacheConfig
{
    public static final int maxCacheBytes;
    public static final int defaultEntrySize;
    public static volatile BitmapCounter instance;

    static
    {
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        // Heaps above 16 MiB get three quarters and smaller ones half. Dividing before multiplying
        // keeps the largest heap in int range: 2147483647 / 4 * 3 = 1610612733.
        maxCacheBytes = (maxMemory > 16777216L) ? (maxMemory / 4) * 3 : maxMemory / 2;
        defaultEntrySize = 384;
    }
}
