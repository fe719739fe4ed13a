/*
 * Value type around a target id string, equal by id and printed as Target(id=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Target {
    public final String targetId;

    public Target(String str) {
        this.targetId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetId, ((Target) obj).targetId)) {
            return false;
        }
        return true;
    }

    /**
     * Requires a non-null targetId, which is dereferenced directly.
     */
    @Override
    public final int hashCode() {
        return this.targetId.hashCode();
    }

    @Override
    public final String toString() {
        return "Target(id=" + this.targetId + ")";
    }
}
