/*
 * Value object pairing a LabelFlag, a label id and an icon function, with equals, hashCode and
 * toString built from those three fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LabelMenuButtonGroupItem {
    public final LabelFlag flag;
    public final Function2 icon;
    public final int labelId;

    public LabelMenuButtonGroupItem(LabelFlag labelFlag, int i, Function2 iconContent) {
        // Only icon is checked for null. hashCode also calls flag.hashCode, so it needs a non-null
        // flag.
        Intrinsics.checkNotNullParameter(iconContent, "icon");
        this.flag = labelFlag;
        this.labelId = i;
        this.icon = iconContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelMenuButtonGroupItem)) {
            return false;
        }
        LabelMenuButtonGroupItem labelMenuButtonGroupItem = (LabelMenuButtonGroupItem) obj;
        // flag is compared by reference rather than through equals.
        if (this.flag != labelMenuButtonGroupItem.flag) {
            return false;
        }
        // Intrinsics.areEqual defers to the icon's equals, so two separately created icon
        // functions count as different unless that function type overrides equals.
        return this.labelId == labelMenuButtonGroupItem.labelId && Intrinsics.areEqual(this.icon, labelMenuButtonGroupItem.icon);
    }

    public final int hashCode() {
        return this.icon.hashCode() + AtomicHelper.mixHash(this.labelId, this.flag.hashCode() * 31, 31);
    }

    public final String toString() {
        return "LabelMenuButtonGroupItem(flag=" + this.flag + ", labelId=" + this.labelId + ", icon=" + this.icon + ')';
    }
}
