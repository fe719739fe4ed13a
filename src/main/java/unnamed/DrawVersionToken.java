/*
 * Value object describing one drawing setup: a list of drawers, the name of the last drawer, an
 * optional bitmap background and an optional packed size. Equality and hashing cover all four
 * fields, so two tokens are equal only when every part matches. EMPTY is a shared instance with no
 * drawers and no background or size.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DrawVersionToken {
    public static final DrawVersionToken EMPTY = new DrawVersionToken(CollectionsKt.emptyList(), "", null, null);
    public final List drawers;
    public final String lastDrawerName;
    public final BitmapBackgroundDrawer background;
    public final PackedSize size;

    public DrawVersionToken(List list, String str, BitmapBackgroundDrawer bitmapBackgroundDrawer, PackedSize drawSize) {
        // Only the name is checked here. Background and size may be null, and equals and hashCode
        // treat null as its own distinct value.
        Intrinsics.checkNotNullParameter(str, "lastDrawerName");
        this.drawers = list;
        this.lastDrawerName = str;
        this.background = bitmapBackgroundDrawer;
        this.size = drawSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawVersionToken)) {
            return false;
        }
        DrawVersionToken drawVersionToken = (DrawVersionToken) obj;
        if (!Intrinsics.areEqual(this.drawers, drawVersionToken.drawers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastDrawerName, drawVersionToken.lastDrawerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, drawVersionToken.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, drawVersionToken.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based fold in the order drawers, name, background, size. With a drawers hash
        // of 1, a name hash of 2 and both optionals null: (2 + 31) × 31 = 1023, then 1023 × 31 =
        // 31713, plus 0 for size gives 31713.
        int hash = (this.lastDrawerName.hashCode() + this.drawers.hashCode() * 31) * 31;
        BitmapBackgroundDrawer bitmapBackgroundDrawer = this.background;
        int combined = (hash + (bitmapBackgroundDrawer == null ? 0 : bitmapBackgroundDrawer.hashCode())) * 31;
        PackedSize drawSize = this.size;
        // The size contributes the hash of its packed long, while equals compares sizes through
        // their own equals.
        return combined + (drawSize != null ? Long.hashCode(drawSize.packedValue) : 0);
    }

    @Override
    public final String toString() {
        return "DrawVersionToken(drawers=" + this.drawers + ", lastDrawerName=" + this.lastDrawerName + ", background=" + this.background + ", size=" + this.size + ')';
    }
}
