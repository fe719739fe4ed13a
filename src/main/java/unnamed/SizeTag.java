/*
 * Shared FormatBase singleton whose tag string is "sz".
 */
package unnamed;

public final class SizeTag extends FormatBase {
    public static final SizeTag instance = new SizeTag();

    public SizeTag() {
        super("sz");
    }
}
