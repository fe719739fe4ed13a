/*
 * Extends ValueBase with one accessor, getValue, returning an untyped Object.
 */
package unnamed;

public interface ValueHolder2 extends ValueBase {

    Object getValue();
}
