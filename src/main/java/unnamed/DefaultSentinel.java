/*
 * A shared singleton LabeledObject, built by passing "qu" to its superclass constructor.
 */
package unnamed;

public final class DefaultSentinel extends LabeledObject {
    public static final DefaultSentinel INSTANCE = new DefaultSentinel();

    public DefaultSentinel() {
        super("qu");
    }
}
