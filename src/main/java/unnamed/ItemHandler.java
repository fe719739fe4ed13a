/*
 * Abstract type with one int-returning handle method and a zero NONE constant.
 */
package unnamed;

public abstract class ItemHandler {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public abstract int handle(int commandFlags, CacheEntry result, LayoutDirection direction);
}
