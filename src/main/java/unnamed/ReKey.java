/*
 * Singleton FormatBase created with the string re and nothing else.
 */
package unnamed;

public final class ReKey extends FormatBase {
    public static final ReKey INSTANCE = new ReKey();

    public ReKey() {
        super("re");
    }
}
