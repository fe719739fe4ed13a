/*
 * Empty abstract base that adds no members to what MathUtils3 provides.
 */
package unnamed;

public abstract class AbstractPlaceholder extends MathUtils3 {
}
