/*
 * Exception for request failures whose message depends on the constructor used: a URL parse
 * failure, a body write failure, or a plain message.
 */
package unnamed;

public final class RequestException extends IllegalStateException {
    public static final int FLAG_NONE = 0;
    private static String urlMessage(final String urlString, final Throwable cause) {
        Preconditions.checkNotNullParameter("urlString", urlString);
        Preconditions.checkNotNullParameter("cause", cause);
        // For input abc this gives "Fail to parse url: abc"; cause is only checked for null here
        // and is attached by the constructor.
        return Preconditions.concat("Fail to parse url: ", urlString);
    }

    private static String contentMessage(final NullableDataProvider content) {
        Preconditions.checkNotNullParameter("content", content);
        return Preconditions.concat(
                "Failed to write body: ",
                Reflection.toKClass(content.getClass())
        );
    }
    private static String checkMessage(final String content) {
        Preconditions.checkNotNullParameter("message", content);
        return content;
    }

    // Type 3 marks a URL parse failure; any other type keeps the message as given
    public RequestException(final int type, final String message, final Throwable cause) {
        // urlMessage runs only for type 3; other types pass the message through unchanged.
        super(
                type != 3 ? message : urlMessage(message, cause),
                cause
        );
    }
    public RequestException(final NullableDataProvider content) {
        super(contentMessage(content));
    }
    public RequestException(final String message, final int type) {
        super(checkMessage(message));
    }
}
