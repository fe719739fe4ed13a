/*
 * Provides a shared INSTANCE, built by passing 0 to BaseHolder, alongside a static DEFAULT
 * instance.
 */
package unnamed;

public final class DefaultHolder extends BaseHolder {
    public static final DefaultInstance DEFAULT = new DefaultInstance();

    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public DefaultHolder() {
        super(0);
    }
}
