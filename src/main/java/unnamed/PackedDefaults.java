/*
 * Constant defaults: index 0 and flags packed from 0, 0 and 15.
 */
package unnamed;

public abstract class PackedDefaults {

    public static final int DEFAULT_INDEX = 0;
    public static final long DEFAULT_FLAGS = PackedValues.pack(0, 0, 15);
}
