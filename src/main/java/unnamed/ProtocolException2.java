/*
 * IOException with one-line factories for the parse failures it names: invalid UTF-8, negative
 * embedded size, general parse failure and truncated input. The factories return a new exception
 * each call rather than throwing it, so callers write throw ProtocolException2.truncatedInput();
 * the public constructor accepts any message.
 */
package unnamed;

import java.io.IOException;

public class ProtocolException2 extends IOException {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    public static ProtocolException2 invalidUtf8() {
        return new ProtocolException2("Protocol message had invalid UTF-8.");
    }

    public static ProtocolException2 negativeEmbeddedSize() {
        return new ProtocolException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtocolException2 parseFailure() {
        return new ProtocolException2("Failed to parse the message.");
    }

    public static ProtocolException2 truncatedInput() {
        return new ProtocolException2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public ProtocolException2(String str) {
        super(str);
    }
}
