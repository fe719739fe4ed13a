/*
 * Reads and writes sections_table rows behind SectionsDao. Inserts go through one Room insertion
 * adapter, and both reads share one helper that binds a single string and maps each cursor row to
 * a SectionEntity. Both deletes reuse statements made once, at construction.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.profiles.SectionEntity

/** Room implementation of SectionsDao over sections_table. */
class SectionsDao_Impl(private val db: RoomDatabase) : SectionsDao {
    private val insertAdapter = object : EntityInsertionAdapter<SectionEntity>(db) {
        // With OR REPLACE, a row that conflicts on a unique or primary key replaces the old row
        // instead of aborting the insert.
        override fun createQuery() = "INSERT OR REPLACE INTO `sections_table` (`id`,`name`,`url`,`count`,`profileId`) VALUES (?,?,?,?,?)"

        // The bind indexes are 1-based and follow the column list above: id 1, name 2, url 3,
        // count 4, profileId 5. Reordering one side alone stores values in the wrong columns.
        override fun bind(statement: SupportSQLiteStatement, entity: SectionEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.url)
            statement.bindLong(4, entity.count.toLong())
            statement.bindString(5, entity.profileId)
        }
    }
    private val deleteOfProfileStatement = db.statement("DELETE FROM sections_table WHERE profileId = ?")
    private val deleteAllStatement = db.statement("DELETE FROM sections_table")

    /**
     * Returns one row id per entity, in list order; an empty list gives an empty result.
     */
    override suspend fun insertAll(sections: List<SectionEntity>): List<Long> = db.write { insertAdapter.insertAndReturnIdsList(sections) }

    override suspend fun getSections(profileId: String): List<SectionEntity> = read("SELECT * FROM sections_table WHERE profileId = ?", profileId)

    /**
     * This uses the same path as getSections but keys on id. firstOrNull gives null when no row
     * matches.
     */
    override suspend fun getSection(id: String): SectionEntity? = read("SELECT * FROM sections_table WHERE id = ?", id).firstOrNull()

    /**
     * Column indexes are looked up by name once per query, not once per row. A missing column
     * throws.
     */
    private suspend fun read(sql: String, argument: String): List<SectionEntity> {
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindString(1, argument)
        return db.read(statement) { cursor ->
            val id = getColumnIndexOrThrow(cursor, "id")
            val name = getColumnIndexOrThrow(cursor, "name")
            val url = getColumnIndexOrThrow(cursor, "url")
            val count = getColumnIndexOrThrow(cursor, "count")
            val profile = getColumnIndexOrThrow(cursor, "profileId")
            cursor.mapRows { SectionEntity(it.getString(id), it.getString(name), it.getString(url), it.getInt(count), it.getString(profile)) }
        }
    }

    override suspend fun deleteOfProfile(profileId: String) {
        db.update(deleteOfProfileStatement) { it.bindString(1, profileId) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }
}
