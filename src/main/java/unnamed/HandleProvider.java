/*
 * Exposes a single Handle through getHandle.
 */
package unnamed;

public interface HandleProvider {
    Handle getHandle();
}
