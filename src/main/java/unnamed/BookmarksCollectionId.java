package unnamed;

public final class BookmarksCollectionId {
    public final String collectionId;

    public BookmarksCollectionId(String str) {
        this.collectionId = str;
    }

    /**
     * Equality and hash depend only on collectionId.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarksCollectionId)) {
            return false;
        }
        BookmarksCollectionId bookmarksCollectionId = (BookmarksCollectionId) obj;
        return Checks.areEqual(this.collectionId, bookmarksCollectionId.collectionId);
    }

    public final int hashCode() {
        return this.collectionId.hashCode();
    }

    /**
     * For example, id "abc" prints as BookmarksCollection(id=abc).
     */
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("BookmarksCollection(id="), this.collectionId, ")");
    }
}
