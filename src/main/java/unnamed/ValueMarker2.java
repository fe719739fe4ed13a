/*
 * An interface that extends ValueProvider3 and adds no members.
 */
package unnamed;

public interface ValueMarker2 extends ValueProvider3 {
}
