/*
 * Singleton FormatBase built with the string ph; INSTANCE is the shared one.
 */
package unnamed;

public final class PhScope extends FormatBase {

    public static final PhScope INSTANCE = new PhScope();

    public PhScope() {
        super("ph");
    }
}
