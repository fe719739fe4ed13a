/*
 * Returns one fixed SQL statement chosen by the integer kind given at construction, with
 * createQuery switching on queryKind each time it is called. Kinds 0 to 7 delete from or update
 * the collection and collection-feature tables, and callers bind the ? placeholders.
 */
package unnamed;

public final class CollectionSqlStatement extends QueryBase {
    @Override
    public final String createQuery() {
        switch (queryKind) {
            case 0:
                return "DELETE FROM collection_features_table";
            case 1:
                return "UPDATE collections_table SET itemCount = itemCount + ? WHERE id = ?";
            case 2:
                return "UPDATE collections_table SET userReaction = ?, reactions = ? WHERE id = ?";
            case 3:
                return "DELETE FROM collection_features_table WHERE collectionId = ?";
            case 4:
                return "DELETE FROM collections_table WHERE id = ?";
            case 5:
                return "DELETE FROM collections_table WHERE hostProfileId = ?";
            case 6:
                return "UPDATE collections_table SET sectionId = null WHERE sectionId = ?";
            case 7:
                return "UPDATE collections_table SET shareUrl = ? WHERE id = ?";
            // Any kind outside 0 to 7, such as 8 or -1, lands here and deletes every row of
            // collections_table.
            default:
                return "DELETE FROM collections_table";
        }
    }

    public final int queryKind;

    public CollectionSqlStatement(DatabaseHandle database, int queryKind) {
        super(database);
        this.queryKind = queryKind;
    }
}
