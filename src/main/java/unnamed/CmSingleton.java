/*
 * Holds one shared FormatBase instance built with the string "cm".
 */
package unnamed;

public final class CmSingleton extends FormatBase {
    public static final CmSingleton INSTANCE = new CmSingleton();

    public CmSingleton() {
        super("cm");
    }
}
