/*
 * BaseNode built from one string; the other three constructor arguments are fixed.
 */
package unnamed;

public final class NamedErrorNode extends BaseNode {
    public NamedErrorNode(String str) {
        super(str, null, false, 1);
    }
}
