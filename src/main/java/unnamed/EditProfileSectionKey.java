/*
 * Value key for a profile section, equal to another when both id and title match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileSectionKey {
    public final String id;
    public final String title;

    public EditProfileSectionKey(String str, String str2) {
        this.id = str;
        this.title = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditProfileSectionKey)) {
            return false;
        }
        EditProfileSectionKey editProfileSectionKey = (EditProfileSectionKey) obj;
        // areEqual treats two nulls as equal, so two sections with null titles still compare
        // equal.
        return Intrinsics.areEqual(this.id, editProfileSectionKey.id) && Intrinsics.areEqual(this.title, editProfileSectionKey.title);
    }

    @Override
    public final int hashCode() {
        // id must be non-null here, while a null title counts as 0: id hash 3 with no title gives
        // 93.
        int iHashCode = this.id.hashCode() * 31;
        String str = this.title;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints EditProfileSection rather than the class name, for example
        // EditProfileSection(id=a, title=null).
        StringBuilder sb = new StringBuilder("EditProfileSection(id=");
        sb.append(this.id);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }
}
