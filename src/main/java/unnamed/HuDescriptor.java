/*
 * Singleton format descriptor passing the code "hu" to FormatBase.
 */
package unnamed;

public final class HuDescriptor extends FormatBase {
    public static final HuDescriptor INSTANCE = new HuDescriptor();

    public HuDescriptor() {
        super("hu");
    }
}
