/*
 * Makes one shared FormatBase instance, bdInstance, whose name is "bd".
 */
package unnamed;

public final class BdType extends FormatBase {

    public static final BdType bdInstance = new BdType();

    public BdType() {
        super("bd");
    }
}
