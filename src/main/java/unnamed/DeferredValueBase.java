/*
 * Abstract base whose wrap() turns any object into a ProvidedValue flagged true.
 */
package unnamed;

public abstract class DeferredValueBase extends ValueBase {
    public final ProvidedValue wrap(Object obj) {
        return new ProvidedValue(this, obj, true);
    }

    protected DeferredValueBase() {
        super(null);
    }
}
