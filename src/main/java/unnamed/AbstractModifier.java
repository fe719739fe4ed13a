/*
 * Empty abstract base type that implements ModifierElement and adds no members of its own.
 */
package unnamed;

public abstract class AbstractModifier implements ModifierElement {
}
