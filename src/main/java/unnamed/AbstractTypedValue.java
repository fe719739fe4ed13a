/*
 * Abstract base for a resumable value that holds one callback, exposed through a getter and a
 * setter.
 */
package unnamed;

public abstract class AbstractTypedValue implements Resumable {
    public abstract BaseCallback getValue();

    @Override
    public abstract int hashCode();

    public abstract void setValue(BaseCallback callback);
}
