/*
 * Immutable value describing how a size change is animated: an alignment, a size function, an
 * animation spec and a clip flag. The constructor rejects null for the three object fields.
 * equals, hashCode and toString all cover the same four fields, so instances built from equal
 * parts compare equal and hash alike.
 */
package unnamed;

public final class ChangeSize {
    public final AlignmentSpec alignment;
    public final SuspendFunction1 size;
    public final SizeAnimationSpec animationSpec;
    public final boolean clip;

    public ChangeSize(SizeAnimationSpec animationSpec, AlignmentSpec alignment, SuspendFunction1 size, boolean clip) {
        Preconditions.checkNotNullParameter("alignment", alignment);
        Preconditions.checkNotNullParameter("size", size);
        Preconditions.checkNotNullParameter("animationSpec", animationSpec);
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeSize)) return false;

        ChangeSize that = (ChangeSize) other;
        if (!Preconditions.areEqual(this.alignment, that.alignment)) return false;
        if (!Preconditions.areEqual(this.size, that.size)) return false;
        if (!Preconditions.areEqual(this.animationSpec, that.animationSpec)) return false;
        return this.clip == that.clip;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and dereferences alignment
        // with no null check because the constructor rejects null.
        int result = this.alignment.hashCode();
        result = result * 31 + this.size.hashCode();
        result = result * 31 + this.animationSpec.hashCode();
        return result * 31 + (this.clip ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ')';
    }
}
