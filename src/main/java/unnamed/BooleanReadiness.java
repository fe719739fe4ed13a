/*
 * Single-method contract reporting whether something is ready right now.
 */
package unnamed;

public interface BooleanReadiness {
    boolean isReady();
}
