/*
 * Singleton that passes the name "clear" to its vi0 base constructor.
 */
package unnamed;

public final class ClearMode extends vi0 {
    public static final ClearMode INSTANCE = new ClearMode();

    public ClearMode() {
        super("clear");
    }
}
