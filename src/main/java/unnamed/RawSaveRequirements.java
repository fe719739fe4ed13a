/*
 * Immutable holder for the content-to-save arguments, with equality, hash and text form all taken
 * from that one field.
 */
package unnamed;

import com.telsavia.telsavia.data.ContentToSaveArguments;

import kotlin.jvm.internal.Intrinsics;

public final class RawSaveRequirements {
    public final ContentToSaveArguments contentToSave;

    public RawSaveRequirements(ContentToSaveArguments contentToSave) {
        this.contentToSave = contentToSave;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawSaveRequirements)) {
            return false;
        }
        RawSaveRequirements rawSaveRequirements = (RawSaveRequirements) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        return Intrinsics.areEqual(this.contentToSave, rawSaveRequirements.contentToSave);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences the field, so it needs a non-null value even though equals accepts
        // nulls.
        return this.contentToSave.hashCode();
    }

    @Override
    public final String toString() {
        return "RawSaveRequirements(contentToSave=" + this.contentToSave + ")";
    }
}
