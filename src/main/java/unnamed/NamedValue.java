/*
 * Base class for keyed values whose string form is just the key.
 */
package unnamed;

public abstract class NamedValue {
    public abstract String getKey();

    public abstract String getLabel();

    public abstract String getName();

    @Override
    public final String toString() {
        return getKey();
    }
}
