/*
 * Two-value state for a stream: OPEN or CLOSED.
 */
package unnamed;

public enum StreamState {
    OPEN,
    CLOSED,
}
