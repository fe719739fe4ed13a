/*
 * Marker interface that adds no members of its own to ContentModel.
 */
package unnamed;

public interface MarkerInterface2 extends ContentModel {
}
