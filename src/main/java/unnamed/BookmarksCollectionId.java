/*
 * Value type around a single collection id string, which Gson reads and writes under the JSON key
 * "id". Equality and hashing depend on that id alone, and toString prints it as
 * BookmarksCollection(id=...).
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarksCollectionId {
    @SerializedName("id")
    public final String collectionId;

    public BookmarksCollectionId(String str) {
        this.collectionId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarksCollectionId)) {
            return false;
        }
        BookmarksCollectionId bookmarksCollectionId = (BookmarksCollectionId) obj;
        // Intrinsics.areEqual compares null-safely, so two instances that both have a null id are
        // equal.
        return Intrinsics.areEqual(this.collectionId, bookmarksCollectionId.collectionId);
    }

    public final int hashCode() {
        // Unlike equals, this dereferences the id directly, so hashing needs a non-null id.
        return this.collectionId.hashCode();
    }

    public final String toString() {
        return new StringBuilder("BookmarksCollection(id=").append(this.collectionId).append(")").toString();
    }
}
