/*
 * Format type named "sx"; one shared instance is created when the class loads.
 */
package unnamed;

public final class SxType extends FormatBase {

    public static final SxType instance;


    static {
        instance = new SxType();
    }


    public SxType() {
        super("sx");
    }
}
