/*
 * Shared single instance of a FormatBase registered under the name "bb".
 */
package unnamed;

public final class BbSingleton extends FormatBase {
    public static final BbSingleton INSTANCE = new BbSingleton();

    public BbSingleton() {
        super("bb");
    }
}
