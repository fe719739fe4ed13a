/*
 * Computes a value on the first getValue call and keeps it. value starts as the MARKER_9 sentinel.
 * The first read runs the initializer, stores its result, and drops the initializer reference.
 * Later reads return the stored value.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {

    public Function0 initializer;
    public Object value;

    public LazyValue(Function0 function0) {
        this.initializer = function0;
        this.value = AppHelpers.MARKER_9;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != AppHelpers.MARKER_9;
    }

    @Override
    public final Object getValue() {
        if (value == AppHelpers.MARKER_9) {
            Function0 initializer = this.initializer;
            Preconditions.checkNotNull(initializer);
            this.value = initializer.invoke();
            // The initializer is needed only once; after this, value is no longer the sentinel and
            // the null initializer is never read.
            this.initializer = null;
        }
        return value;
    }

    @Override
    public final String toString() {
        // isInitialized is checked first, so toString never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
