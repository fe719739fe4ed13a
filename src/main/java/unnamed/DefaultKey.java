/*
 * Singleton FormatBase subtype whose only state is the fixed string passed to the base
 * constructor.
 */
package unnamed;

public final class DefaultKey extends FormatBase {
    public static final DefaultKey INSTANCE = new DefaultKey();

    public DefaultKey() {
        super("lc");
    }
}
