/*
 * Singleton FormatBase subtype whose only state is the fixed string passed to the base
 * constructor.
 */
package unnamed;

public final class SecondaryKey extends FormatBase {
    public static final SecondaryKey INSTANCE = new SecondaryKey();

    public SecondaryKey() {
        super("sj");
    }
}
