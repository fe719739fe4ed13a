/*
 * An immutable set of exactly one element. contains, hashCode and toString all call methods on
 * that element, so it must not be null.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return Preconditions2.concatParts("[", this.element.toString(), "]");
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // Writes only slot 0 and returns the count 1, so the target array needs at least one slot.
        objArr[0] = this.element;
        return 1;
    }
}
