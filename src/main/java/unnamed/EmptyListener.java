/*
 * Marker implementation of TaskContext.Key with no members of its own.
 */
package unnamed;

public final class EmptyListener implements TaskContext.Key {
}
