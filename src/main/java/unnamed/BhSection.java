/*
 * Singleton FormatBase subtype whose constructor passes the string "bh" to FormatBase.
 */
package unnamed;

public final class BhSection extends FormatBase {
    public static final BhSection INSTANCE = new BhSection();

    public BhSection() {
        super("bh");
    }
}
