/*
 * Interface pairing a get accessor with a matches test on any object.
 */
package unnamed;

public interface ResultChecker {
    Object get();

    boolean matches(final Object o);
}
