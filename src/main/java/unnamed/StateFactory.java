/*
 * Creates a StateHolder from a ModelRegistryKey.
 */
package unnamed;

public interface StateFactory {
    StateHolder createState(ModelRegistryKey source);
}
