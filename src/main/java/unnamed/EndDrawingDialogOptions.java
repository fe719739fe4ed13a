/*
 * Value object holding a parent id and an errors flag that the constructor always sets to false;
 * equality and hashing use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EndDrawingDialogOptions {

    public final boolean errors;
    public final String parentId;

    public EndDrawingDialogOptions(String parentId) {
        this.parentId = parentId;
        this.errors = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndDrawingDialogOptions optionsVar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, optionsVar.parentId)) {
            return false;
        }
        return this.errors == optionsVar.errors;
    }

    @Override
    public final int hashCode() {
        // parentId must be non-null here, unlike in equals. For example, parentId "a" hashes to 97
        // * 31 + 0 = 3007.
        int hash = this.parentId.hashCode() * 31;
        return hash + (this.errors ? 1 : 0);
    }

    public final String toString() {
        return "EndDrawingDialogOptions(parentId=" + this.parentId + ", errors=" + this.errors + ")";
    }
}
