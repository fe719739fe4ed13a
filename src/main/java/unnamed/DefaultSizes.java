/*
 * Static defaults: a theme-local shape built from a default factory, and two four-value sets in
 * which each small value is exactly half the large one (0.16 to 0.08, 0.24 to 0.12, 0.08 to 0.04).
 */
package unnamed;

public abstract class DefaultSizes {

    public static final ThemeLocal defaultShape;

    public static final AlphaSet largePadding;

    public static final AlphaSet smallPadding;

    static {
        defaultShape = new ThemeLocal(LocalDefaults.DEFAULT_FACTORY);
        largePadding = new AlphaSet(0.16F, 0.24F, 0.08F, 0.24F);
        smallPadding = new AlphaSet(0.08F, 0.12F, 0.04F, 0.12F);
    }

}
