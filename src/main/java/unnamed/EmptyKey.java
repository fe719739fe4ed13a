/*
 * A format key with an empty name, with a shared singleton instance.
 */
package unnamed;

public final class EmptyKey extends FormatBase {
    public static final EmptyKey INSTANCE = new EmptyKey();

    public EmptyKey() {
        super("");
    }
}
