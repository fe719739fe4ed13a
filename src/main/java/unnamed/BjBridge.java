/*
 * Singleton FormatBase subclass that passes the identifier "bj" to its superclass constructor.
 */
package unnamed;

public final class BjBridge extends FormatBase {
    public static final BjBridge INSTANCE = new BjBridge();

    public BjBridge() {
        super("bj");
    }
}
