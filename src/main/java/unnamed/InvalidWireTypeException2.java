package unnamed;

/**
 * Thrown when a protocol message being parsed has an invalid wire type
 * for some field.
 */
public final class InvalidWireTypeException2 extends InvalidProtocolException2 {
    /**
     * Fixed message; no cause or field details are carried.
     */
    public InvalidWireTypeException2() {
        super("Protocol message tag had invalid wire type.");
    }
}
