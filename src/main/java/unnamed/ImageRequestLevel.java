/*
 * Request levels from full fetch to bitmap memory cache, valued 1 to 4.
 */
package unnamed;

public enum ImageRequestLevel {

    FULL_FETCH(1),

    DISK_CACHE(2),

    ENCODED_MEMORY_CACHE(3),

    BITMAP_MEMORY_CACHE(4);

    public final int mValue;

    ImageRequestLevel(int i) {
        this.mValue = i;
    }
}
