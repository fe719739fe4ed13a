/*
 * Shared singleton format whose base is constructed with the name "ht".
 */
package unnamed;

public final class HtFormat extends FormatBase {
    public static final HtFormat INSTANCE = new HtFormat();

    public HtFormat() {
        super("ht");
    }
}
