/*
 * Defines a context key from DispatcherElement.Key and SubtypeCastFunction.INSTANCE.
 */
package unnamed;

public final class IoCoroutineScope extends AbstractContextKey {
    public IoCoroutineScope() {
        super(DispatcherElement.Key, SubtypeCastFunction.INSTANCE);
    }
}
