/*
 * Abstract random-access mutable list whose subclasses implement addDouble for primitive doubles.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList extends BaseMutableList implements RandomAccess, ModifiableList {
    public abstract void addDouble(double value);
}
