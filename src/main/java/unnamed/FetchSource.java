/*
 * Three constants: full fetch, disk cache and bitmap memory cache.
 */
package unnamed;

public enum FetchSource {
    FULL_FETCH,
    DISK_CACHE,
    BITMAP_MEMORY_CACHE
}
