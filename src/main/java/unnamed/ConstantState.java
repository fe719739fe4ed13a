/*
 * Pairs a value that may not be null with a readOnly flag. The constructor rejects a null value,
 * and only the value has a getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantState {
    public final Object value;
    public final boolean readOnly;

    public ConstantState(final Object o, final boolean b) {
        Intrinsics.checkNotNullParameter(o, "value");
        this.value = o;
        this.readOnly = b;
    }

    public final Object getValue() {
        return this.value;
    }
}
