/*
 * Runs one Room database operation as a Callable: the type number decides how owner and payload
 * are cast and which operation runs, and the payload becomes that operation's argument (a key
 * string, an id list, an entity, an entity list or a prepared query). call hands off to deleteRow,
 * deleteProfiles, insertRow or queryRows, and each of them branches on the same type again, so
 * owner and payload must match the type given at construction or a ClassCastException is thrown.
 * Writes run between beginTransaction and endTransaction and commit only when
 * setTransactionSuccessful was reached.
 */
package unnamed;

import android.database.Cursor;

import com.telsavia.commons.data.SearchHistory;
import com.telsavia.commons.data.UserSearchHistory;
import com.telsavia.database.profiles.SectionEntity;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DbTask implements Callable {
    /**
     * Held as Object because several unrelated DAO classes are cast from it.
     */
    public final Object owner;
    /**
     * Argument of the operation: a key string, a list of ids or section entities, a single entity
     * or a RoomSQLiteQuery.
     */
    public final Object payload;
    public final int taskType;

    /**
     * The type sits between owner and payload in the argument list, unlike the field order.
     */
    public DbTask(Object owner, int taskType, Object payload) {
        super();
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
    }

    // taskType selects both the DAO held in owner and the operation run on it
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Row deletes through deleteRow have no count to return, so their cases return Unit
        // instead.
        Unit unit = Unit.INSTANCE;
        // Types 0 and 1 delete profiles; 2, 5 and 8 read sections, search history and user search
        // history; 3, 6 and 9 insert one section, search entry or user search entry; 4 inserts a
        // list of sections; 7 deletes one search entry.
        switch (this.taskType) {
            case 0:
                return deleteProfiles();
            case 1:
                return deleteProfiles();
            case 2:
                return queryRows();
            case 3:
                return insertRow();
            case 4:
                return queryRows();
            case 5:
                return queryRows();
            case 6:
                return insertRow();
            case 7:
                deleteRow();
                return unit;
            case 8:
                return queryRows();
            case 9:
                return insertRow();
            // Any type outside 0 to 9 lands here and is handled as a StoreHolder2 delete by key.
            default:
                deleteRow();
                return unit;
        }
    }

    /**
     * Deletes by the payload key with the owner's shared delete statement: type 7 works on
     * SearchHistoryDaoImpl, and every other type works on StoreHolder2.
     */
    public final Unit deleteRow() {
        Unit unit = Unit.INSTANCE;
        int taskType = this.taskType;
        Object owner = this.owner;
        Object payload = this.payload;
        if (taskType != 7) {
            StoreHolder2 storeHolder2 = (StoreHolder2) owner;
            SharedSQLiteStatement deleteStatement = storeHolder2.deleteStatement;
            SupportSQLiteStatement statement = deleteStatement.acquire();
            // The key fills placeholder 1, because SQLite bind indexes start at 1.
            statement.bindString(1, (String) payload);
            // The outer finally hands the statement back to its holder after the transaction has
            // ended, even when the delete throws, so the next acquire can reuse it.
            try {
                ((StoreHolder2) owner).parent.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((StoreHolder2) owner).parent.setTransactionSuccessful();
                    return unit;
                } finally {
                    ((StoreHolder2) owner).parent.endTransaction();
                }
            } finally {
                deleteStatement.release(statement);
            }
        } else {
            SearchHistoryDaoImpl searchHistoryDao = (SearchHistoryDaoImpl) owner;
            SharedSQLiteStatement deleteStatement = searchHistoryDao.deleteStatement;
            SupportSQLiteStatement statement = deleteStatement.acquire();
            statement.bindString(1, (String) payload);
            try {
                ((SearchHistoryDaoImpl) owner).database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((SearchHistoryDaoImpl) owner).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    ((SearchHistoryDaoImpl) owner).database.endTransaction();
                }
            } finally {
                deleteStatement.release(statement);
            }
        }
    }

    /**
     * Returns the number of deleted rows. Type 0 deletes one key through DeleteByKeyDao's shared
     * statement; any other type builds a DELETE ... IN statement on ProfileDao, sized to the
     * payload list of ids.
     */
    public final Integer deleteProfiles() {
        int i = 1;
        if (this.taskType != 0) {
            StringBuilder builder = StringConcat.newBuilder("DELETE FROM profiles_table WHERE id IN (");
            List<String> list = (List) this.payload;
            // One placeholder per id: a list of three ids gives three placeholders, bound below at
            // indexes 1, 2 and 3.
            SqlArrayUtils.appendPlaceholders(list.size(), builder);
            builder.append(" )");
            String sql = builder.toString();
            ProfileDao profileDao = (ProfileDao) this.owner;
            RoomDatabase database = profileDao.database;
            // Both checks run before the statement is compiled, so a call from the wrong thread
            // fails without touching the database.
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            // Compiled per call rather than taken from a shared holder, since the placeholder
            // count follows the list size.
            SupportSQLiteStatement statement = database.getOpenHelper().getWritableDatabase().compileStatement(sql);
            for (String str : list) {
                statement.bindString(i, str);
                i++;
            }
            RoomDatabase roomDatabase = profileDao.database;
            roomDatabase.beginTransaction();
            try {
                Integer count = statement.executeUpdateDelete();
                ((ProfileDao) this.owner).database.setTransactionSuccessful();
                return count;
            } finally {
                roomDatabase.endTransaction();
            }
        }
        // Type 0: the payload is a single key string.
        DeleteByKeyDao deleteByKeyDao = (DeleteByKeyDao) this.owner;
        SharedSQLiteStatement deleteStatement = deleteByKeyDao.deleteStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, (String) this.payload);
        try {
            ((DeleteByKeyDao) this.owner).database.beginTransaction();
            try {
                Integer count = statement.executeUpdateDelete();
                ((DeleteByKeyDao) this.owner).database.setTransactionSuccessful();
                return count;
            } finally {
                ((DeleteByKeyDao) this.owner).database.endTransaction();
            }
        } finally {
            // Released only after endTransaction in the inner finally has run.
            deleteStatement.release(statement);
        }
    }

    /**
     * Inserts the payload entity in a transaction and returns its new row id: type 6 stores a
     * SearchHistory via SearchHistoryDaoImpl, type 3 stores a SectionEntity via SectionsDao, and
     * any other type stores a UserSearchHistory via StoreHolder2.
     */
    public final Long insertRow() {
        int taskType = this.taskType;
        Object owner = this.owner;
        Object payload = this.payload;
        if (taskType != 6) {
            if (taskType != 3) {
                // Reached for types other than 3 and 6; of the types call sends here, only 9
                // arrives.
                StoreHolder2 storeHolder2 = (StoreHolder2) owner;
                storeHolder2.parent.beginTransaction();
                try {
                    UserSearchHistory userSearchHistory = (UserSearchHistory) payload;
                    long rowId = ((StoreHolder2) owner).insertAdapter.insertAndReturnId(userSearchHistory);
                    ((StoreHolder2) owner).parent.setTransactionSuccessful();
                    // Boxed to Long so call can return the id as an Object.
                    return Long.valueOf(rowId);
                } finally {
                    ((StoreHolder2) owner).parent.endTransaction();
                }
            }
            SectionsDao sectionsDao = (SectionsDao) owner;
            sectionsDao.database.beginTransaction();
            try {
                SectionEntity sectionEntity = (SectionEntity) payload;
                long rowId = ((SectionsDao) owner).insertAdapter.insertAndReturnId(sectionEntity);
                ((SectionsDao) owner).database.setTransactionSuccessful();
                return Long.valueOf(rowId);
            } finally {
                ((SectionsDao) owner).database.endTransaction();
            }
        }
        SearchHistoryDaoImpl searchHistoryDao = (SearchHistoryDaoImpl) owner;
        searchHistoryDao.database.beginTransaction();
        try {
            SearchHistory searchHistory = (SearchHistory) payload;
            long rowId = ((SearchHistoryDaoImpl) owner).insertAdapter.insertAndReturnId(searchHistory);
            ((SearchHistoryDaoImpl) owner).database.setTransactionSuccessful();
            return Long.valueOf(rowId);
        } finally {
            ((SearchHistoryDaoImpl) owner).database.endTransaction();
        }
    }

    /**
     * Types 2, 5 and the default run the payload query and map each cursor row into a new list;
     * type 4 instead bulk-inserts the payload list of sections and returns their row ids.
     */
    public final AbstractList queryRows() {
        int taskType = this.taskType;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (taskType) {
            case 2: {
                RoomDatabase database = ((SectionsDao) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) payload;
                Cursor cursor = DbQueries.query(database, query, false);
                ArrayList<SectionEntity> sections;
                try {
                    int idIndex = CursorIndexes.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorIndexes.getColumnIndexOrThrow(cursor, "name");
                    int urlIndex = CursorIndexes.getColumnIndexOrThrow(cursor, "url");
                    int countIndex = CursorIndexes.getColumnIndexOrThrow(cursor, "count");
                    int profileIdIndex = CursorIndexes.getColumnIndexOrThrow(cursor, "profileId");
                    // Presized to the row count so the list does not grow while filling.
                    sections = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String name = cursor.getString(nameIndex);
                        String url = cursor.getString(urlIndex);
                        int count = cursor.getInt(countIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        sections.add(new SectionEntity(id, name, url, count, profileId));
                    }
                } finally {
                    // Runs even when mapping throws; release returns the query object to Room's
                    // pool, so the payload must not be used again after this task.
                    cursor.close();
                    query.release();
                }
                return sections;
            }
            case 4: {
                SectionsDao sectionsDao = (SectionsDao) owner;
                sectionsDao.database.beginTransaction();
                RowIdList rowIds;
                try {
                    // The whole list goes in one transaction, so a failure on any section leaves
                    // none of them inserted.
                    rowIds = ((SectionsDao) owner).insertAdapter.insertAndReturnIdsList((List) payload);
                    ((SectionsDao) owner).database.setTransactionSuccessful();
                } finally {
                    ((SectionsDao) owner).database.endTransaction();
                }
                return rowIds;
            }
            case 5: {
                RoomDatabase database = ((SearchHistoryDaoImpl) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) payload;
                Cursor cursor = DbQueries.query(database, query, false);
                ArrayList<SearchHistory> histories;
                try {
                    int queryTextIndex = CursorIndexes.getColumnIndexOrThrow(cursor, "queryText");
                    int updatedIndex = CursorIndexes.getColumnIndexOrThrow(cursor, "updatedDateTime");
                    histories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String queryText = cursor.getString(queryTextIndex);
                        long updatedDateTime = cursor.getLong(updatedIndex);
                        // SearchHistory takes the timestamp first and the query text second, the
                        // reverse of the column reads above.
                        histories.add(new SearchHistory(updatedDateTime, queryText));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return histories;
            }
            default: {
                // The default covers type 8: user search history rows read from StoreHolder2's
                // parent database.
                RoomDatabase database = ((StoreHolder2) owner).parent;
                RoomSQLiteQuery query = (RoomSQLiteQuery) payload;
                Cursor cursor = DbQueries.query(database, query, false);
                ArrayList<UserSearchHistory> histories;
                try {
                    int queryTextIndex = CursorIndexes.getColumnIndexOrThrow(cursor, "queryText");
                    int updatedIndex = CursorIndexes.getColumnIndexOrThrow(cursor, "updatedDateTime");
                    histories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String queryText = cursor.getString(queryTextIndex);
                        long updatedDateTime = cursor.getLong(updatedIndex);
                        histories.add(new UserSearchHistory(updatedDateTime, queryText));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return histories;
            }
        }
    }
}
