/*
 * Singleton Value whose name string is "published", shared through INSTANCE.
 */
package unnamed;

/**
 * The "published" value.
 */
public final class PublishedState extends Value {
    public static final PublishedState INSTANCE;

    static {
        INSTANCE = new PublishedState();
    }

    public PublishedState() {
        super("published");
    }
}
