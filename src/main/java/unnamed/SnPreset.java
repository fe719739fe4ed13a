/*
 * Singleton FormatBase whose shared instance is built at class load by passing "sn" to the base
 * constructor.
 */
package unnamed;

public final class SnPreset extends FormatBase {
    public static final SnPreset instance;

    static {
        SnPreset snPreset = new SnPreset();
        instance = snPreset;
    }

    public SnPreset() {
        super("sn");
    }
}
