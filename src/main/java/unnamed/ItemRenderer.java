/*
 * Abstract base whose subclasses supply bind, which receives a ClosableStore.
 */
package unnamed;

public abstract class ItemRenderer {
    public abstract void bind(ClosableStore resource);
}
