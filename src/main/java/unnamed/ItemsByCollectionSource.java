/*
 * Builds, on demand, a reader over items_table rows for one parent id, and logs the read first.
 * invoke picks one of four SQL texts using two flags. One flag decides whether the parent id is
 * matched against columnId or collectionId. The other decides whether the row with id 'stub' is
 * also included. Every variant leaves out NOTE rows with an empty description and sorts by
 * orderValue ascending. The parent id is prefix followed by suffix and is bound as the only
 * parameter. The variant code is handed to the reader along with the statement.
 */
package unnamed;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ItemsByCollectionSource extends LambdaBase implements Function0 {
    public final String prefix;
    public final boolean includeStub;
    public final boolean byColumn;
    public final CollectionRepository database;
    public final String suffix;

    public ItemsByCollectionSource(String prefix, boolean includeStub, boolean byColumn, CollectionRepository database, String suffix) {
        super(0);
        this.prefix = prefix;
        this.includeStub = includeStub;
        this.byColumn = byColumn;
        this.database = database;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke() {
        AtomicBoolean loggingEnabled = LogHolder.enabled;
        LogHolder.log("read items from db " + prefix);
        DatabaseHolder2 db;
        String query;
        String parent;
        // variant code of the chosen query, passed on to the reader
        int queryType;
        // Variant codes: 0 is collection only, 1 is collection plus stub, 2 is column only, 3 is
        // column plus stub.
        if (this.includeStub) {
            if (this.byColumn) {
                db = this.database.itemRepository;
                parent = prefix + suffix;
                query = "SELECT * FROM items_table WHERE (columnId = ? OR id == 'stub') AND NOT (type = 'NOTE' AND description = '') ORDER BY orderValue asc";
                queryType = 3;
            } else {
                db = this.database.itemRepository;
                parent = prefix + suffix;
                query = "SELECT * FROM items_table WHERE (collectionId = ? OR id == 'stub') AND NOT (type = 'NOTE' AND description = '') ORDER BY orderValue asc";
                queryType = 1;
            }
        } else if (this.byColumn) {
            db = this.database.itemRepository;
            parent = prefix + suffix;
            query = "SELECT * FROM items_table WHERE columnId = ? AND NOT (type = 'NOTE' AND description = '') ORDER BY orderValue asc";
            queryType = 2;
        } else {
            db = this.database.itemRepository;
            parent = prefix + suffix;
            query = "SELECT * FROM items_table WHERE collectionId = ? AND NOT (type = 'NOTE' AND description = '') ORDER BY orderValue asc";
            queryType = 0;
        }
        TreeMap queryCache = SqlStatement.queryPool;
        // Gets a statement with one bind slot for the chosen query text, and the parent id fills
        // slot 1. For example, prefix "a" and suffix "b" bind "ab".
        SqlStatement statement = TypeCheckerContext.obtainQuery(1, query);
        statement.bindString(1, parent);
        // The reader gets the item repository, its database and the single watched table name
        // items_table.
        return new CursorItemReader(db, statement, db.roomDatabase, new String[]{"items_table"}, queryType);
    }
}
