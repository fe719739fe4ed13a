package unnamed;

import java.io.IOException;

/**
 * Operations on messages of one type, passed as plain Objects: create, merge from another message
 * or from a reader, freeze, validate, compare, hash, measure and write.
 */
public interface MessageSchema3 {

    void mergeFrom(Object target, Object message);

    /**
     * Reads fields from input into message, resolving extensions through extensionRegistry; read
     * failures surface as IOException.
     */
    void mergeFrom(
            Object message, ProtoReader input, ExtensionResolver extensionRegistry)
            throws IOException;

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    boolean equals(Object message, Object other);

    int hashCode(Object message);

    Object newInstance();

    int getSerializedSize(Object message);

    void writeTo(Object message, CodedOutput output) throws IOException;
}
