/*
 * Stateless marker type exposed as the shared INSTANCE singleton.
 */
package unnamed;

public final class NoOpSet extends MarkerType {
    public final static NoOpSet INSTANCE = new NoOpSet();
}
