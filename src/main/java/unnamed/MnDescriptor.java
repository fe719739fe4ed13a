/*
 * A single shared gt6, created in the static initializer, that passes the string "mn" to the gt6
 * constructor.
 */
package unnamed;

public final class MnDescriptor extends gt6 {
    public static final MnDescriptor INSTANCE;

    static {
        INSTANCE = new MnDescriptor();
    }

    public MnDescriptor() {
        super("mn");
    }
}
