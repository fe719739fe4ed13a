package unnamed;

/**
 * Stateless filter that accepts every element; share INSTANCE.
 */
public final class AcceptAllFilter implements Filter {

    // Singleton object instance
    public static final AcceptAllFilter INSTANCE =
            new AcceptAllFilter();

    // Accepts every element
    @Override
    public final boolean accept(Element element) {
        return true;
    }
}
