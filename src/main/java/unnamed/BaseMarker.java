/*
 * Empty MarkerType implementation with no members of its own.
 */
package unnamed;

public class BaseMarker implements MarkerType {
}
