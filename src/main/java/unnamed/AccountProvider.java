/*
 * Marker interface that adds no members to AccountUserType.
 */
package unnamed;

public interface AccountProvider extends AccountUserType {
}
