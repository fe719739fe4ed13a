/*
 * Single shared FormatBase instance built with the "gd" key.
 */
package unnamed;

public final class GdDispatcher extends FormatBase {
    public static final GdDispatcher INSTANCE = new GdDispatcher();

    public GdDispatcher() {
        super("gd");
    }
}
