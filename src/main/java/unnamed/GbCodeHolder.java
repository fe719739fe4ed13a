/*
 * Single shared FormatBase instance constructed with the code gb in the static initializer.
 */
package unnamed;

public final class GbCodeHolder extends FormatBase {
    public static final GbCodeHolder INSTANCE;

    static {
        INSTANCE = new GbCodeHolder();
    }

    public GbCodeHolder() {
        super("gb");
    }
}
