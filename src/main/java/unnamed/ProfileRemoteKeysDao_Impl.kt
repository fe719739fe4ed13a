/*
 * Saves and looks up the paging keys stored in profile_remote_keys for each profile and list type,
 * through Room. Inserts replace rows that clash on a key, a lookup returns at most the first
 * matching row, and deletes clear either one type or the whole table using statements kept for the
 * life of the instance.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.profiles.ProfileRemoteKeysEntity

/** Room implementation of ProfileRemoteKeysDao over profile_remote_keys. */
class ProfileRemoteKeysDao_Impl(private val db: RoomDatabase) : ProfileRemoteKeysDao {
    private val insertAdapter = object : EntityInsertionAdapter<ProfileRemoteKeysEntity>(db) {
        // The four placeholders line up with bind's positions 1 to 4; a row that clashes on a key
        // is replaced.
        override fun createQuery() = "INSERT OR REPLACE INTO `profile_remote_keys` (`profileId`,`prevKey`,`nextKey`,`type`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ProfileRemoteKeysEntity) {
            statement.bindNullable(1, entity.profileId)
            // The page keys are widened to Long for binding; a null key stays null and reads back
            // as null through intOrNull.
            statement.bindNullable(2, entity.prevKey?.toLong())
            statement.bindNullable(3, entity.nextKey?.toLong())
            statement.bindNullable(4, entity.type)
        }
    }
    private val deleteByTypeStatement = db.statement("DELETE FROM profile_remote_keys WHERE type = ?")
    private val deleteAllStatement = db.statement("DELETE FROM profile_remote_keys")

    override suspend fun insertAll(keys: List<ProfileRemoteKeysEntity>) = db.write { insertAdapter.insert(keys) }

    override suspend fun getRemoteKeys(profileId: String, type: String): ProfileRemoteKeysEntity? {
        // Both profileId and type must match; only the first row is read, and the result is null
        // when no row matches.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM profile_remote_keys WHERE profileId = ? AND type = ?", 2)
        statement.bindString(1, profileId)
        statement.bindString(2, type)
        return db.read(statement) { cursor ->
            if (!cursor.moveToFirst()) null else ProfileRemoteKeysEntity(
                cursor.stringOrNull(getColumnIndexOrThrow(cursor, "profileId")),
                cursor.intOrNull(getColumnIndexOrThrow(cursor, "prevKey")),
                cursor.intOrNull(getColumnIndexOrThrow(cursor, "nextKey")),
                cursor.stringOrNull(getColumnIndexOrThrow(cursor, "type"))
            )
        }
    }

    override suspend fun deleteByType(type: String) {
        db.update(deleteByTypeStatement) { it.bindString(1, type) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }
}
