/*
 * Holds fixed sizes for the large and standard floating buttons.
 */
package unnamed;

public abstract class FabSizes {
    public static final float largeFabSize;
    public static final float fabSize;

    static {
        largeFabSize = 80;
        fabSize = 56;
    }
}
