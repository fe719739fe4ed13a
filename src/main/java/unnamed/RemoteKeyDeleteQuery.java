/*
 * Supplies one of four DELETE statements on items_remote_keys, chosen by queryId when the query
 * text is requested.
 */
package unnamed;

public final class RemoteKeyDeleteQuery extends QueryBase {
    public final int queryId;

    public RemoteKeyDeleteQuery(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.queryId = i;
    }

    @Override
    public final String createQuery() {
        // Any queryId other than 0, 1 or 2, including negatives, selects the columnId form; each ?
        // is one bound argument.
        switch (this.queryId) {
            case 0:
                return "DELETE FROM items_remote_keys WHERE type = ?";
            case 1:
                return "DELETE FROM items_remote_keys";
            case 2:
                return "DELETE FROM items_remote_keys WHERE itemId IN (SELECT id FROM items_table WHERE collectionId = ?)";
            default:
                return "DELETE FROM items_remote_keys WHERE itemId IN (SELECT id FROM items_table WHERE columnId = ?)";
        }
    }
}
