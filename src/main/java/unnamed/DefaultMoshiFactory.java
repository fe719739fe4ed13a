/*
 * A GeneratedBuilder seeded with StoredMessage's default instance and nothing else.
 */
package unnamed;

public final class DefaultMoshiFactory extends GeneratedBuilder {

    public DefaultMoshiFactory() {
        super(StoredMessage.getDefaultInstance());
    }
}
