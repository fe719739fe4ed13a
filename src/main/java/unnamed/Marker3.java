/*
 * Extends RegistryBase without adding any members of its own.
 */
package unnamed;

public interface Marker3 extends RegistryBase {
}
