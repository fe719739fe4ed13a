/*
 * Marker type that extends Listener and declares nothing of its own.
 */
package unnamed;

public interface SearchMarker extends Listener {
}
