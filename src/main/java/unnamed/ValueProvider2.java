/*
 * Minimal contract for producing a value on demand, typed only as Object.
 */
package unnamed;

public interface ValueProvider2 {
    Object get();
}
