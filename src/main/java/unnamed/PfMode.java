/*
 * Singleton that passes the name "pf" to the FormatBase constructor.
 */
package unnamed;

public final class PfMode extends FormatBase {
    public static final PfMode INSTANCE = new PfMode();

    public PfMode() {
        super("pf");
    }
}
