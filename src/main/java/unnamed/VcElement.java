/*
 * Provides a shared instance of the FormatBase whose name is "vc".
 */
package unnamed;

public final class VcElement extends FormatBase {
    public static final VcElement instance = new VcElement();

    public VcElement() {
        super("vc");
    }
}
