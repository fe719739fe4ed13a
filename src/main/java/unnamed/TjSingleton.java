/*
 * A single shared FormatBase instance constructed with the name "tj", created once when the class
 * initialises.
 */
package unnamed;

public final class TjSingleton extends FormatBase {
    public static final TjSingleton INSTANCE;
    
    static {
        INSTANCE = new TjSingleton();
    }
    
    public TjSingleton() {
        super("tj");
    }
}
