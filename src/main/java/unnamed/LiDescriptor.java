package unnamed;

/**
 * Shared descriptor built with the code "li"; use INSTANCE rather than constructing another.
 */
public final class LiDescriptor extends FormatBase {
    public static final LiDescriptor INSTANCE = new LiDescriptor();

    public LiDescriptor() {
        super("li");
    }
}
