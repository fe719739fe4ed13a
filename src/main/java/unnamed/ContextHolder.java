/*
 * Holds one shared Dispatcher, created once when the class loads.
 */
package unnamed;

public abstract class ContextHolder {
    public static final Dispatcher DISPATCHER = Extent.zero();
}
