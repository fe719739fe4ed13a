/*
 * Holds one shared DefaultConfig, created when the class is initialized.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultConfig DEFAULT;

    static {
        DEFAULT = new DefaultConfig();
    }
}
