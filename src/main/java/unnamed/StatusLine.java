/*
 * Immutable HTTP status line of protocol, code and message, rendered back as text in status-line
 * form.
 */
package unnamed;

public final class StatusLine {
    public final int code;
    public final String message;
    public final HttpProtocol protocol;

    public StatusLine(HttpProtocol protocol, int code, String message) {
        Preconditions.checkNotNullParameter("protocol", protocol);
        Preconditions.checkNotNullParameter("message", message);
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        HttpProtocol http10 = HttpProtocol.HTTP_1_0;
        // Any protocol other than HTTP_1_0 prints as HTTP/1.1; for example, code 404 with message
        // Not Found gives "HTTP/1.1 404 Not Found".
        String s = builder.append(this.protocol == http10 ? "HTTP/1.0" : "HTTP/1.1").append(' ').append(this.code).append(' ').append(this.message)
                .toString();
        Preconditions.checkNotNullExpressionValue("StringBuilder().apply(builderAction).toString()", s);
        return s;
    }
}
