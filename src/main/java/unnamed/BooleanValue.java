/*
 * Wraps a boolean as a ScriptValue and turns a null Boolean into false. It converts to the number
 * 1.0 or 0.0 and to the text "true" or "false". The only script method it answers is toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements ScriptValue {
    public final boolean value;

    public BooleanValue(Boolean value) {
        this.value = value == null ? false : value.booleanValue();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanValue)) {
            return false;
        }
        return this.value == ((BooleanValue) other).value;
    }

    /**
     * True maps to 1.0 and false to 0.0.
     */
    public Double asNumber() {
        Boolean boxed = Boolean.valueOf(this.value);
        if (boxed == null) {
            return null;
        }
        return Double.valueOf(boxed.booleanValue() ? 1.0d : 0.0d);
    }

    /**
     * Returns a new BooleanValue with the same value rather than this instance.
     */
    public ScriptValue getParent() {
        return new BooleanValue(this.value);
    }

    public int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    public String toStringValue() {
        return Boolean.toString(this.value);
    }

    /**
     * Only the name "toString" is accepted and yields a StringValue such as "true". Any other name
     * throws, for example "false.foo is not a function." for name foo. The arguments are not read.
     */
    public ScriptValue callFunction(String name, ZoomTokenManager zoomTokenManager, ArrayList args) {
        if (!"toString".equals(name)) {
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", new Object[]{Boolean.toString(this.value), name}));
        }
        return new StringValue(Boolean.toString(this.value));
    }

    public Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    /**
     * A boolean has no elements, and null is returned in place of an iterator.
     */
    public Iterator iterator() {
        return null;
    }

    public String toString() {
        return String.valueOf(this.value);
    }
}
