/*
 * Room's implementation of the preference DAO: each suspend method wraps its SQL in a Callable
 * that CoroutinesRoom.execute runs off the caller's thread and resumes the continuation with. The
 * two writes run inside a database transaction, and the read builds its query up front and reads
 * at most one row through readRow. The value column may be NULL both ways: a null value is bound
 * as NULL and read back as null, while the key is always bound as a string.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telsavia.commons.data.Preference;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room implementation of PreferenceDao over preference_table. */
public final class PreferenceDao_Impl implements PreferenceDao {
    /**
     * The database every statement and transaction here runs against; the two prepared helpers
     * below are built on it.
     */
    public final RoomDatabase __db;
    /**
     * Builds and binds the insert for one Preference; used by insertPreference only.
     */
    private final EntityInsertionAdapter<Preference> __insertionAdapterOfPreference;
    /**
     * One DELETE statement shared across calls; each use must acquire it and release it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PreferenceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPreference = new EntityInsertionAdapter<Preference>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a second insert with an existing key overwrite that row instead
                // of failing, so saving a setting twice keeps one row.
                return "INSERT OR REPLACE INTO `preference_table` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Preference entity) {
                statement.bindString(1, entity.getKey());
                // A null value is stored as SQL NULL; bindString cannot take null.
                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValue());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM preference_table";
            }
        };
    }

    @Override
    public Object insertPreference(final Preference preference, final Continuation<? super Unit> $completion) {
        // The true flag asks Room to run the callable as a write in a transaction, so it does not
        // race other writers.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPreference.insert(preference);
                    // Without this mark, endTransaction would roll the insert back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getPreference(final String key, final Continuation<? super Preference> $completion) {
        // The query is taken from Room's pool with room for one argument, and the key is bound
        // before the callable runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM preference_table WHERE key = ?", 1);
        _statement.bindString(1, key);
        // The signal lets the coroutine's cancellation cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Preference>() {
            @Override
            public Preference call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Only the first matching row is read; no match gives null.
                    return _cursor.moveToFirst() ? readRow(_cursor) : null;
                } finally {
                    _cursor.close();
                    // The query goes back to the pool only after the cursor is closed, in finally,
                    // so an exception while reading still releases both.
                    _statement.release();
                }
            }
        }, $completion);
    }

    public Preference readRow(Cursor _cursor) {
        // Column indexes are looked up by name; a missing column throws instead of reading the
        // wrong one.
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        return new Preference(_cursor.getString(_cursorIndexOfKey), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is released in the outer finally, so it returns to the
                // helper even if the transaction throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
