/*
 * Marker interface that adds no members beyond those of BrushProvider.
 */
package unnamed;

public interface ScopedInterface extends BrushProvider {
}
