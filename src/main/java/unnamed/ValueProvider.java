/*
 * Supplies a single value on demand through its one get method.
 */
package unnamed;

public interface ValueProvider {

    Object get();
}
