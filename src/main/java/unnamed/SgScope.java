/*
 * Singleton FormatBase built with the string sg; INSTANCE is the shared one.
 */
package unnamed;

public final class SgScope extends FormatBase {

    public static final SgScope INSTANCE = new SgScope();

    public SgScope() {
        super("sg");
    }
}
