/*
 * Modifier that reports a node's size to a callback only when the measured size changes. Two such
 * modifiers are equal exactly when their callbacks are equal, so lastSize plays no part in
 * equality or hashing.
 */
package unnamed;

public final class OnSizeChangedModifier extends InspectorValueInfo implements OnRemeasuredModifier {
    public final SuspendFunction1 callback;
    public long lastSize;

    public OnSizeChangedModifier(SuspendFunction1 suspendFunction1) {
        super(InsetsConsumer.NoInspectorInfo);
        Preconditions.checkNotNullParameter("onSizeChanged", suspendFunction1);
        this.callback = suspendFunction1;
        // Starts from the packed (MIN_VALUE, MIN_VALUE) pair, so the first measured size differs
        // and fires the callback.
        this.lastSize = IntSizeUtils.pack(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnSizeChangedModifier) {
            return Preconditions.areEqual(this.callback, ((OnSizeChangedModifier) obj).callback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onRemeasured(long j) {
        if (!IntSize.packedEquals(this.lastSize, j)) {
            IntSize intSize = new IntSize(j);
            // The callback runs before lastSize is updated; if it throws, the same size fires
            // again on the next remeasure.
            this.callback.invoke(intSize);
            this.lastSize = j;
        }
    }
}
