/*
 * A message builder preset with the source that FallbackSource.create() returns.
 */
package unnamed;

public final class DefaultFallbackHolder extends AbstractMessageBuilder {
    public DefaultFallbackHolder() {
        super(FallbackSource.create());
    }
}
