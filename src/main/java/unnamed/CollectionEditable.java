/*
 * Declares no members of its own; it only extends RegistryBase.
 */
package unnamed;

public interface CollectionEditable extends RegistryBase {
}
