/*
 * A value holder that pairs a required id with an optional title. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Column2 {
    public final String id;
    public final String title;

    public Column2(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Column2)) {
            return false;
        }
        Column2 column2 = (Column2) obj;
        if (!Intrinsics.areEqual(this.id, column2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, column2.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced without a null check, so a null id throws here, while a null title
        // adds 0.
        int hashCode = this.id.hashCode();
        String str = this.title;
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as Column(id=a, title=null).
        StringBuilder sb = new StringBuilder("Column(id=");
        sb.append(this.id);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }
}
