package unnamed;

public abstract class MessageException2 extends Exception {

    /**
     * With {@code mode} 1 the detail message is checked to be non-empty first.
     */
    public MessageException2(final int mode, final String message, final Throwable cause) {
        // The check runs inside the super argument because nothing may come before the super call.
        super(checkedMessage(mode, message), cause);
    }

    public MessageException2(final ErrorCause cause) {
        super(cause);
    }

    /**
     * With {@code mode} 1 the detail message is checked to be non-empty first.
     */
    public MessageException2(final String message, final int mode) {
        super(checkedMessage(mode, message));
    }

    private static String checkedMessage(final int mode, final String message) {
        // Any other mode passes the message through unchecked, even when it is null or empty.
        if (mode == 1) {
            StringChecks.checkNotEmpty(message, "Detail message must not be empty");
        }
        return message;
    }

}
