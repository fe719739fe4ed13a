/*
 * Value describing a space target by id, avatar, name and current and selected flags, compared and
 * hashed field by field; withSelected returns a copy differing only in selected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceTarget {
    public final String avatar;
    public final boolean current;
    public final String id;
    public final String name;
    public final boolean selected;

    /**
     * id and name are passed to Intrinsics.checkNotNullParameter. avatar may be null, which equals and hashCode handle.
     */
    public SpaceTarget(String id, String avatar, String name, boolean current, boolean selected) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("name", name);
        this.id = id;
        this.avatar = avatar;
        this.name = name;
        this.current = current;
        this.selected = selected;
    }

    /**
     * Every other field is carried over, so withSelected(t, t.selected) equals t.
     */
    public static SpaceTarget withSelected(SpaceTarget spaceTarget, boolean selected) {
        String avatar = spaceTarget.avatar;
        boolean current = spaceTarget.current;
        String id = spaceTarget.id;
        Intrinsics.checkNotNullParameter("id", id);
        String name = spaceTarget.name;
        Intrinsics.checkNotNullParameter("name", name);
        return new SpaceTarget(id, avatar, name, current, selected);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceTarget)) {
            return false;
        }
        SpaceTarget spaceTarget = (SpaceTarget) obj;
        // avatar goes through Intrinsics.areEqual, so two null avatars match; the two flags are
        // compared directly.
        return Intrinsics.areEqual(this.id, spaceTarget.id) && Intrinsics.areEqual(this.avatar, spaceTarget.avatar) && Intrinsics.areEqual(this.name, spaceTarget.name) && this.current == spaceTarget.current && this.selected == spaceTarget.selected;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier chain in field order id, avatar, name, current, selected,
        // with a null avatar as 0 and each flag as 1 or 0, so equal targets hash alike.
        int hashCode = this.id.hashCode() * 31;
        String avatar = this.avatar;
        return (((this.name.hashCode() + (hashCode + (avatar == null ? 0 : avatar.hashCode())) * 31) * 31 + (this.current ? 1 : 0)) * 31) + (this.selected ? 1 : 0);
    }

    public final String toString() {
        // Example output: SpaceTarget(id=s1, avatar=null, name=Home, current=true,
        // selected=false).
        StringBuilder sb = new StringBuilder("SpaceTarget(id=");
        sb.append(this.id);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", selected=");
        sb.append(this.selected); return sb.append(")").toString();
    }
}
