/*
 * Holds a size function per instance, next to two shared constants: a default RequestPlugin and a
 * "DefaultRequest" attribute key.
 */
package unnamed;

public final class DefaultRequestConfig {
    public static final RequestPlugin DEFAULT_SIZE = new RequestPlugin(2, 0);
    public static final TypedAttributeKey DEFAULT_TAG = new TypedAttributeKey("DefaultRequest");
    public final SuspendFunction1 size;

    public DefaultRequestConfig(SuspendFunction1 size) {
        this.size = size;
    }
}
