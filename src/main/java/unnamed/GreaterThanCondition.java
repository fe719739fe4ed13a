/*
 * Singleton FormatBase subclass whose only setting is the string "gt".
 */
package unnamed;

public final class GreaterThanCondition extends FormatBase {
    public static final GreaterThanCondition INSTANCE = new GreaterThanCondition();

    public GreaterThanCondition() {
        super("gt");
    }
}
