/*
 * A mutable int box, shared so callers can update value in place.
 */
package unnamed;

public final class Counter2 {
    public int value;
}
