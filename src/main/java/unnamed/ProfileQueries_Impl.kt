/*
 * Stores and reads ProfileEntity rows in profiles_table through Room. Every write goes through one
 * insert adapter that binds 26 columns in a fixed order, with bindImage spreading each image over
 * seven neighbouring columns. Reads map each cursor row back through readRow and readImage, which
 * find columns by name rather than position. The name, following and delete-all statements are
 * built once per instance and rebound on each call, while deleteByIds builds its SQL on every call
 * to fit the number of ids.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import com.telsavia.database.profiles.ProfileEntity

/**
 * Room implementation of ProfileQueries over profiles_table: avatar and background images in
 * avatarImage_ and backgroundImage_ columns, the link and badge lists joined with commas.
 */
class ProfileQueries_Impl(internal val db: RoomDatabase) : ProfileQueries {
    private val insertAdapter = object : EntityInsertionAdapter<ProfileEntity>(db) {
        // The column list and its 26 placeholders must stay in step with bind: bind fills
        // positions 1 to 12 itself, and the two bindImage calls fill 13 to 19 and 20 to 26; with
        // OR REPLACE, a row that clashes on a key replaces the stored one instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `profiles_table` (`name`,`handle`,`id`,`bio`,`socialLinkUrls`,`uncategorisedCollectionsUrl`,`following`,`followerCount`,`followingCount`,`verified`,`badges`,`contentType`,`avatarImage_url`,`avatarImage_isDefault`,`avatarImage_width`,`avatarImage_height`,`avatarImage_id`,`avatarImage_blurHash`,`avatarImage_canvaId`,`backgroundImage_url`,`backgroundImage_isDefault`,`backgroundImage_width`,`backgroundImage_height`,`backgroundImage_id`,`backgroundImage_blurHash`,`backgroundImage_canvaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ProfileEntity) {
            statement.bindString(1, entity.name)
            statement.bindString(2, entity.handle)
            statement.bindString(3, entity.id)
            statement.bindString(4, entity.bio)
            // The link list and the badge list are each stored as a single string and split back
            // into lists by splitList in readRow.
            statement.bindNullable(5, joinList(entity.socialLinkUrls))
            statement.bindNullable(6, entity.uncategorisedCollectionsUrl)
            // The enum is stored by its name and restored with FollowingState.valueOf in readRow,
            // so renaming a constant makes rows already stored under the old name fail to read.
            statement.bindString(7, entity.following.name)
            statement.bindLong(8, entity.followerCount.toLong())
            statement.bindLong(9, entity.followingCount.toLong())
            statement.bindNullable(10, entity.verified)
            statement.bindNullable(11, joinList(entity.badges))
            // A null content type stays null; readRow rebuilds it with SpaceKind.valueOf, so the
            // stored names must match that enum's constants.
            statement.bindNullable(12, entity.contentType?.name)
            // The avatar takes positions 13 to 19 and the background 20 to 26, the same order as
            // the avatarImage_ and backgroundImage_ columns in the query.
            bindImage(statement, 13, entity.image)
            bindImage(statement, 20, entity.background)
        }
    }
    /**
     * These statements are kept for the life of this object and are bound again on each call.
     */
    private val updateNameStatement = db.statement("UPDATE profiles_table SET name = ? WHERE id = ?")
    private val updateFollowingStatement = db.statement("UPDATE profiles_table SET following = ? WHERE id = ?")
    private val deleteAllStatement = db.statement("DELETE FROM profiles_table")

    /**
     * Binds seven positions in a row, starting at first, in the order url, isDefault, width,
     * height, id, blurHash, canvaId; for example, first = 20 covers 20 to 26. A null image passes
     * null for all seven.
     */
    private fun bindImage(statement: SupportSQLiteStatement, first: Int, image: ImageRef?) {
        statement.bindNullable(first, image?.url)
        statement.bindNullable(first + 1, image?.isDefault)
        statement.bindNullable(first + 2, image?.width?.toLong())
        statement.bindNullable(first + 3, image?.height?.toLong())
        statement.bindNullable(first + 4, image?.imageId)
        statement.bindNullable(first + 5, image?.blurHash)
        statement.bindNullable(first + 6, image?.canvaId)
    }

    /**
     * Room returns one row id for each profile, in the order the profiles were passed.
     */
    override suspend fun insert(vararg profiles: ProfileEntity): List<Long> = db.write { insertAdapter.insertAndReturnIdsList(profiles) }

    override suspend fun upsertProfile(profile: ProfileEntity) = db.write { insertAdapter.insert(profile) }

    /**
     * LIMIT 1 together with firstOrNull gives null when no row has this id.
     */
    override suspend fun getProfileById(id: String): ProfileEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM profiles_table WHERE id = ? LIMIT 1", 1)
        statement.bindString(1, id)
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    /**
     * Without an ORDER BY, if several rows share a handle, only one of them comes back and which
     * one is not fixed.
     */
    override suspend fun getProfileByHandle(handle: String): ProfileEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM profiles_table WHERE handle = ? LIMIT 1", 1)
        statement.bindString(1, handle)
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    override suspend fun getProfiles(): List<ProfileEntity> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM profiles_table", 0)
        return db.read(statement) { it.mapRows(::readRow) }
    }

    override suspend fun getProfileCount(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM profiles_table", 0)
        // COUNT(*) always yields one row; the else branch only covers a cursor that returns
        // nothing.
        return db.read(statement) { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    override suspend fun updateName(id: String, name: String): Int = db.update(updateNameStatement) {
        // SET comes before WHERE in the SQL, so the name is bound at 1 and the id at 2; swapping
        // them would match no row.
        it.bindString(1, name)
        it.bindString(2, id)
    }

    override suspend fun updateFollowing(id: String, following: FollowingState): Int = db.update(updateFollowingStatement) {
        it.bindString(1, following.name)
        it.bindString(2, id)
    }

    /**
     * The SQL depends on the list size, so it is built on every call: three ids give IN (?,?,?),
     * bound at positions 1 to 3. The statement is closed by use once the delete has run.
     */
    override suspend fun deleteByIds(ids: List<String>) {
        val sql = StringBuilder("DELETE FROM profiles_table WHERE id IN (")
        appendPlaceholders(sql, ids.size)
        sql.append(")")
        db.write {
            db.compileStatement(sql.toString()).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindString(index + 1, id) }
                statement.executeUpdateDelete()
            }
        }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }

    /**
     * Each column is found by prefix plus name, for example avatarImage_ plus url, and a missing
     * column throws; when the image is built, a null url becomes an empty string.
     */
    private fun readImage(cursor: Cursor, prefix: String): ImageRef? {
        val columns = listOf("url", "isDefault", "width", "height", "id", "blurHash", "canvaId").map { getColumnIndexOrThrow(cursor, prefix + it) }
        // As the generated readers do, a single set column is enough to build the image.
        return if (columns.all(cursor::isNull)) null else ImageRef(
            cursor.stringOrNull(columns[0]) ?: "", cursor.getInt(columns[1]) != 0, cursor.intOrNull(columns[2]), cursor.intOrNull(columns[3]),
            cursor.stringOrNull(columns[4]), cursor.stringOrNull(columns[5]), cursor.stringOrNull(columns[6])
        )
    }

    /**
     * Columns are found by name, so their order in SELECT * does not matter; name, handle, id, bio
     * and following are read as non-null strings.
     */
    internal fun readRow(cursor: Cursor): ProfileEntity {
        fun index(name: String) = getColumnIndexOrThrow(cursor, name)
        return ProfileEntity(
            name = cursor.getString(index("name")),
            handle = cursor.getString(index("handle")),
            id = cursor.getString(index("id")),
            image = readImage(cursor, "avatarImage_"),
            bio = cursor.getString(index("bio")),
            background = readImage(cursor, "backgroundImage_"),
            socialLinkUrls = splitList(cursor.stringOrNull(index("socialLinkUrls"))),
            uncategorisedCollectionsUrl = cursor.stringOrNull(index("uncategorisedCollectionsUrl")),
            following = FollowingState.valueOf(cursor.getString(index("following"))),
            followerCount = cursor.getInt(index("followerCount")),
            followingCount = cursor.getInt(index("followingCount")),
            verified = cursor.booleanOrNull(index("verified")),
            badges = splitList(cursor.stringOrNull(index("badges"))),
            contentType = cursor.stringOrNull(index("contentType"))?.let(SpaceKind::valueOf)
        )
    }
}
