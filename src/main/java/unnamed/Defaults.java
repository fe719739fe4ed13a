/*
 * Exposes one DefaultSet, shared by every implementer and created when the interface initializes.
 */
package unnamed;

public interface Defaults {
    DefaultSet defaults = new DefaultSet();
}
