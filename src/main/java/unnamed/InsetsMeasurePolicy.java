/*
 * Named window insets whose four edge values live in one snapshot mutable state, so setValues
 * replaces all four at once and readers see the change through that state. The density and layout
 * direction passed to the getters are only null-checked. Each getter returns the stored value as
 * is.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class InsetsMeasurePolicy implements WindowInsetsHolder {
    public final String name;
    public final ParcelableSnapshotMutableState values$delegate;

    public InsetsMeasurePolicy(InsetsValues values, String name) {
        this.name = name;
        // The initial values are wrapped in a state from MutableStateFactory, and getValues and
        // setValues both go through it.
        this.values$delegate = MutableStateFactory.createState(values);
    }

    @Override
    public final int getTop(Density density) {
        Preconditions.checkParameterNotNull("density", density);
        return getValues().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        Preconditions.checkParameterNotNull("density", density);
        Preconditions.checkParameterNotNull("layoutDirection", layoutDirection);
        // Right and left are stored per side, so the layout direction does not swap them.
        return getValues().right;
    }

    @Override
    public final int getBottom(Density density) {
        Preconditions.checkParameterNotNull("density", density);
        return getValues().bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        Preconditions.checkParameterNotNull("density", density);
        Preconditions.checkParameterNotNull("layoutDirection", layoutDirection);
        return getValues().left;
    }

    public final InsetsValues getValues() {
        return (InsetsValues) this.values$delegate.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InsetsMeasurePolicy)) {
            return false;
        }
        // Equality compares only the current values; the name plays no part.
        return Preconditions.areEqual(getValues(), ((InsetsMeasurePolicy) obj).getValues());
    }

    public final void setValues(InsetsValues insetsValues) {
        this.values$delegate.setValue(insetsValues);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the name, so it stays the same when setValues replaces the values.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // The text lists the name, then left, top, right and bottom, in that order.
        return StringConcat.appendClosing(new StringBuilder().append(this.name).append("(left=").append(getValues().left).append(", top=").append(getValues().top).append(", right=").append(getValues().right).append(", bottom="), getValues().bottom, ')');
    }
}
