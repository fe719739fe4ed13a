/*
 * Protocol exception for a message tag whose wire type is invalid.
 */
package unnamed;

public final class InvalidWireTypeException3 extends ProtocolException2 {
    public InvalidWireTypeException3() {
        super("Protocol message tag had invalid wire type.");
    }
}
