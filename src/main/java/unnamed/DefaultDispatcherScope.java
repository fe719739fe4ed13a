/*
 * Subclass of AbstractMessageBuilder bound to DispatcherProvider's default instance.
 */
package unnamed;

public final class DefaultDispatcherScope extends AbstractMessageBuilder {
    public DefaultDispatcherScope() {
        super(DispatcherProvider.defaultInstance());
    }
}
