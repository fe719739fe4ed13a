/*
 * Single shared FormatBase instance constructed with the code ss in the static initializer.
 */
package unnamed;

public final class SsCodeHolder extends FormatBase {
    public static final SsCodeHolder INSTANCE;

    static {
        INSTANCE = new SsCodeHolder();
    }

    public SsCodeHolder() {
        super("ss");
    }
}
