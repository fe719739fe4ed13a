/*
 * Implements FeatureImplementation and adds no members or behavior of its own.
 */
package unnamed;

public final class NoOpImplementation implements FeatureImplementation {
}
