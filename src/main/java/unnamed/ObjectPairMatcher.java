/*
 * Single-method test reporting whether two objects match each other.
 */
package unnamed;

public interface ObjectPairMatcher {
   boolean matches(Object first, Object second);
}
