/*
 * Serializable optional value. Subclasses report whether a value is present and supply it.
 */
package unnamed;

import java.io.Serializable;

public abstract class Option implements Serializable {
    public abstract boolean isPresent();
    public abstract Object getValue();
}
