/*
 * Singleton format constant identified by the token "lt".
 */
package unnamed;

public final class LessThan extends FormatBase {
    public static final LessThan instance = new LessThan();

    public LessThan() {
        super("lt");
    }
}
