/*
 * Gson-mapped node pairing a __typename string with server space data, with value-based equals,
 * hashCode and toString over both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceNode {
    @SerializedName("__typename")
    public final String typename;
    @Fragment
    public final ServerSpaceData serverSpace;

    public SpaceNode(ServerSpaceData serverSpace, String str) {
        this.typename = str;
        this.serverSpace = serverSpace;
    }

    @Override
    public final String toString() {
        return "Node(__typename=" + this.typename + ", serverSpace=" + this.serverSpace + ")";
    }

    @Override
    public final int hashCode() {
        // Computes 31 * typename.hashCode() + serverSpace.hashCode(); either field being null
        // throws here, whereas equals compares nulls through areEqual.
        return this.serverSpace.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceNode)) {
            return false;
        }
        SpaceNode spaceNode = (SpaceNode) obj;
        // Equal only when both the type name and the space data match.
        return Intrinsics.areEqual(this.typename, spaceNode.typename) && Intrinsics.areEqual(this.serverSpace, spaceNode.serverSpace);
    }
}
