/*
 * Marker interface that adds no members to RegistryBase.
 */
package unnamed;

public interface CollectionSource2 extends RegistryBase {}
