/*
 * Holds one shared FormatBase instance built with the string "au".
 */
package unnamed;

public final class AuSingleton extends FormatBase {
    public static final AuSingleton INSTANCE = new AuSingleton();

    public AuSingleton() {
        super("au");
    }
}
