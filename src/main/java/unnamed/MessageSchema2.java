/*
 * Declares the operations a schema performs on message objects it receives untyped: creating them,
 * merging from another message or a FieldReader, writing into a byte range, sizing, hashing,
 * comparing and making them immutable.
 */
package unnamed;

public interface MessageSchema2 {
    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    int getSerializedSize(Object message);

    int computeHashCode(Object message);

    void mergeFrom(Object message, Object other);

    void mergeFromReader(Object message, FieldReader reader);

    boolean isEqual(Object message, Object other);

    void writeTo(Object message, byte[] bytes, int offset, int limit, Registers registers);

    MessageInstance newInstance();
}
