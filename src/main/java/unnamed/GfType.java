/*
 * Singleton format descriptor built with the name "gf".
 */
package unnamed;

public final class GfType extends FormatBase {
    public static final GfType INSTANCE = new GfType();

    public GfType() {
        super("gf");
    }
}
