/*
 * Value holder pairing a type name string with a server image entry, with equality, hashing and a
 * text form all based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageByWidth {
    public final String typename;
    public final ServerImageEntry serverImageEntry;

    public ImageByWidth(String str, ServerImageEntry serverImageEntry) {
        this.typename = str;
        this.serverImageEntry = serverImageEntry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageByWidth)) {
            return false;
        }
        ImageByWidth imageByWidth = (ImageByWidth) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields.
        if (!Intrinsics.areEqual(this.typename, imageByWidth.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverImageEntry, imageByWidth.serverImageEntry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on both fields directly, so it requires both to be non-null; the
        // result is the type name's hash times 31 plus the entry's hash.
        int hashCode = this.typename.hashCode();
        return this.serverImageEntry.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        // The text form uses the label GetImageByWidth and the field name __typename rather than
        // the Java names.
        StringBuilder sb = new StringBuilder("GetImageByWidth(__typename=");
        sb.append(this.typename);
        sb.append(", serverImageEntry=");
        sb.append(this.serverImageEntry);
        sb.append(')');
        return sb.toString();
    }
}
