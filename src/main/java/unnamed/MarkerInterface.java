/*
 * Adds no members; it only gives JoinedKey a separate named subtype.
 */
package unnamed;

public interface MarkerInterface extends JoinedKey {

}
