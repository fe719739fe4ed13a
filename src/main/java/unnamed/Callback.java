/*
 * A one-method interface for handing a single untyped value to a receiver.
 */
package unnamed;

public interface Callback {
    void accept(Object value);
}
