/*
 * Data access for the collections table on a Room database. The constructor builds insert adapters
 * and SQL statement objects from the database, each told apart by a small integer kind. The
 * lookups by id run through Room's coroutine helpers, take a Continuation and return Object.
 * countRows instead runs its query synchronously on the calling thread and closes its cursor
 * itself.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.TreeMap;

public final class CollectionDao2 {
    public final RoomDatabase database;
    public final CollectionEntityInsertAdapter insertAdapter;
    public final CollectionEntityInsertAdapter updateAdapter;
    public final CollectionSqlStatement clearAdapter;
    public final CollectionSqlStatement updateItemsAdapter;
    public final CollectionSqlStatement removeAdapter;
    public final CollectionSqlStatement touchAdapter;
    public final CollectionSqlStatement moveAdapter;
    public final CollectionSqlStatement deleteAdapter;
    public final CacheConverter cache = new CacheConverter(10);
    public final VisibilityParser pendingWrites = new VisibilityParser(11);
    public final KeyUtils pendingDeletes = new KeyUtils(11);
    public final ModelMapper pendingUpdates = new ModelMapper(11);

    public CollectionDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CollectionEntityInsertAdapter(this, roomDatabase, 0);
        this.updateAdapter = new CollectionEntityInsertAdapter(this, roomDatabase, 1);
        new CollectionEntityInsertAdapter(this, roomDatabase, 2);
        this.clearAdapter = new CollectionSqlStatement(roomDatabase, 3);
        this.updateItemsAdapter = new CollectionSqlStatement(roomDatabase, 4);
        new CollectionSqlStatement(roomDatabase, 5);
        new CollectionSqlStatement(roomDatabase, 6);
        new CollectionSqlStatement(roomDatabase, 7);
        this.moveAdapter = new CollectionSqlStatement(roomDatabase, 8);
        this.deleteAdapter = new CollectionSqlStatement(roomDatabase, 0);
        this.removeAdapter = new CollectionSqlStatement(roomDatabase, 1);
        this.touchAdapter = new CollectionSqlStatement(roomDatabase, 2);
    }

    /**
     * Takes a one-argument statement from the shared query pool, binds str to placeholder 1, and
     * hands both to a CollectionLoadTask that reads the row once the query runs.
     */
    public final Object queryCollectionById(String str, Continuation continuation) {
        TreeMap treeMap = SqlStatement.queryPool;
        SqlStatement statement = QueryUtils.obtainQuery(1, "SELECT * FROM collections_table WHERE id = ?");
        return RoomCoroutines.execute(this.database, CancellationHelper.bindAndSignal(statement, 1, str), new CollectionLoadTask(this, statement, 0), continuation);
    }

    /**
     * Defers the whole lookup to a LoadByIdTask that runs asynchronously against the database,
     * rather than binding a statement here.
     */
    public final Object loadCollectionById(String str, Continuation continuation) {
        return RoomCoroutines.executeAsync(this.database, new LoadByIdTask(this, str, 1), continuation);
    }

    /**
     * Returns the first column of the first row as a long, or 0 when the query yields no rows; a
     * COUNT query returning 7 gives 7. The finally block closes the cursor even if reading it
     * throws.
     */
    public final long countRows(CollectionRowsQuery roomSQLiteQuery) {
        this.database.assertOpen();
        Cursor query = DbUtils.query(this.database, roomSQLiteQuery, false);
        try {
            if (query.moveToFirst()) {
                return query.getLong(0);
            }
            return 0;
        } finally {
            query.close();
        }
    }

}
