/*
 * Publishes one shared constant, DEFAULT_CONFIG, set to b53.Z, for implementers and callers.
 */
package unnamed;

public interface ConfigConstants {
   b53 DEFAULT_CONFIG = b53.Z;
}
