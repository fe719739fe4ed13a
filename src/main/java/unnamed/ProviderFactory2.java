/*
 * Factory contract that builds a ComponentHolder from a Logger2.
 */
package unnamed;

public interface ProviderFactory2 extends Factory {
    ComponentHolder create(Logger2 objetiveKey);
}
