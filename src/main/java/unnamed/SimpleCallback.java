/*
 * Declares a single action that takes no arguments and returns no result.
 */
package unnamed;

public interface SimpleCallback {
    void run();
}
