/*
 * A single shared content object with no body that reports a size of zero bytes and prints as
 * EmptyContent.
 */
package unnamed;

public final class EmptyContent extends ContentBase {

    public static final EmptyContent INSTANCE = new EmptyContent();

    /**
     * Size of the content in bytes.
     */
    @Override
    public final Long getSize() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
