/*
 * ApiException that requires a non-null message and passes it to its superclass along with 1.
 */
package unnamed;

public final class MessageException extends ApiException {
    public MessageException(String message) {
        super(message, 1);
        Preconditions.checkNotNullParameter("message", message);
    }
}
