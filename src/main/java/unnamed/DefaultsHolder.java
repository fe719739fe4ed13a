/*
 * Holds one shared DefaultValues instance, created once during class initialization.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultValues DEFAULTS;

    static {
        DEFAULTS = new DefaultValues();
    }
}
