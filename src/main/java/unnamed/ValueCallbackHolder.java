/*
 * Pairs a value with a callback, taking equality and hash from the value alone so that holders act
 * as keys for their value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueCallbackHolder {
    public final Object value;
    public final Function0 callback;

    public ValueCallbackHolder(Object value, Function0 callback) {
        this.value = value;
        this.callback = callback;
    }

    // Equality depends on the value only
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != ValueCallbackHolder.class) {
            return false;
        }
        // Holders with equal values but different callbacks compare equal, so a hash set keeps
        // only one of them. A null value makes equals and hashCode throw.
        return this.value.equals(((ValueCallbackHolder) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
