/*
 * Maps TelsaviaItem to and from items_table rows. One binder fills the 26 shared columns for both
 * insert and update, and one row reader rebuilds an item from a cursor, so the column order in the
 * two SQL strings and in bindItem must stay in step. Writes go through the insertion and update
 * adapters, reads through RoomSQLiteQuery statements whose rows readRow turns into items, and the
 * fixed deletes are statements held as fields. The collection and column readers are not
 * suspending; they wrap their filtered, ordered query in LIMIT and OFFSET so a paging source can
 * ask for any window of rows.
 */
package unnamed

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telsavia.commons.data.AppReactionCount
import com.telsavia.commons.data.TelsaviaItem

/**
 * Room implementation of ItemsDao over items_table: the image is kept in image_ columns, the text
 * deltas, scraped images and reactions as JSON.
 */
class ItemsDao_Impl(private val db: RoomDatabase) : ItemsDao {
    /**
     * One Gson instance writes deltaList, scrapedImages and reactions as JSON text, and readRow
     * parses scrapedImages and reactions back.
     */
    private val gson = Gson()
    /**
     * With INSERT OR REPLACE, a row that clashes with a stored row on a unique key is overwritten
     * as a whole rather than failing the batch.
     */
    private val insertAdapter = object : EntityInsertionAdapter<TelsaviaItem>(db) {
        // The 26 placeholders follow this column list, and bindItem binds them by these positions.
        override fun createQuery() = "INSERT OR REPLACE INTO `items_table` (`type`,`id`,`creatorId`,`creatorName`,`creationDate`,`collectionId`,`collectionTitle`,`richMediaId`,`title`,`description`,`deltaList`,`scrapedImages`,`domain`,`domainImageUrl`,`content`,`orderValue`,`reactions`,`userReaction`,`columnId`,`image_url`,`image_isDefault`,`image_width`,`image_height`,`image_id`,`image_blurHash`,`image_canvaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TelsaviaItem) = bindItem(statement, entity)
    }
    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<TelsaviaItem>(db) {
        // The SET list names the same 26 columns in the same order, so bindItem fills it too;
        // WHERE takes a 27th placeholder. UPDATE OR ABORT stops the statement on a constraint
        // failure.
        override fun createQuery() = "UPDATE OR ABORT `items_table` SET `type` = ?,`id` = ?,`creatorId` = ?,`creatorName` = ?,`creationDate` = ?,`collectionId` = ?,`collectionTitle` = ?,`richMediaId` = ?,`title` = ?,`description` = ?,`deltaList` = ?,`scrapedImages` = ?,`domain` = ?,`domainImageUrl` = ?,`content` = ?,`orderValue` = ?,`reactions` = ?,`userReaction` = ?,`columnId` = ?,`image_url` = ?,`image_isDefault` = ?,`image_width` = ?,`image_height` = ?,`image_id` = ?,`image_blurHash` = ?,`image_canvaId` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: TelsaviaItem) {
            bindItem(statement, entity)
            // The row is found by the item's own id, which is also written back to column 2, so an
            // update never changes a stored id.
            statement.bindString(27, entity.id)
        }
    }
    /**
     * The fixed deletes are built once here and bound with their argument in each call below.
     */
    private val deleteByCollectionStatement = db.statement("DELETE FROM items_table WHERE collectionId = ?")
    private val deleteByColumnStatement = db.statement("DELETE FROM items_table WHERE columnId = ?")
    private val deleteStatement = db.statement("DELETE FROM items_table WHERE id = ?")
    private val deleteAllStatement = db.statement("DELETE FROM items_table")

    /**
     * Type and id are bound as non-null strings, type by its enum name, which readRow reads back
     * with ItemType.valueOf; every other column may be NULL.
     */
    private fun bindItem(statement: SupportSQLiteStatement, entity: TelsaviaItem) {
        statement.bindString(1, entity.type.name)
        statement.bindString(2, entity.id)
        statement.bindNullable(3, entity.creatorId)
        statement.bindNullable(4, entity.creatorName)
        statement.bindLong(5, entity.creationDate)
        statement.bindNullable(6, entity.collectionId)
        statement.bindNullable(7, entity.collectionTitle)
        statement.bindNullable(8, entity.richMediaId)
        statement.bindNullable(9, entity.title)
        statement.bindNullable(10, entity.description)
        // A null list is stored as NULL, not as an empty JSON array, so readRow gives back null
        // for it rather than an empty list.
        statement.bindNullable(11, entity.deltaList?.let(gson::toJson))
        statement.bindNullable(12, entity.scrapedImages?.let(gson::toJson))
        statement.bindNullable(13, entity.domain)
        statement.bindNullable(14, entity.domainImageUrl)
        statement.bindNullable(15, entity.content)
        // orderValue is widened to Long for SQLite's integer binding; a NULL orderValue sorts
        // before every number under the ascending order of the paged readers.
        statement.bindNullable(16, entity.orderValue?.toLong())
        statement.bindNullable(17, entity.reactions?.let(gson::toJson))
        // The viewing user's reaction is kept by its ItemFilter name and read back with
        // ItemFilter.valueOf.
        statement.bindNullable(18, entity.userReaction?.name)
        statement.bindNullable(19, entity.columnId)
        // With no image, all seven image_ columns are bound NULL, the case readRow turns back into
        // a null image.
        val image = entity.image
        statement.bindNullable(20, image?.url)
        statement.bindNullable(21, image?.isDefault)
        statement.bindNullable(22, image?.width?.toLong())
        statement.bindNullable(23, image?.height?.toLong())
        statement.bindNullable(24, image?.imageId)
        statement.bindNullable(25, image?.blurHash)
        statement.bindNullable(26, image?.canvaId)
    }

    override suspend fun insertAll(items: List<TelsaviaItem>) = db.write { insertAdapter.insert(items) }

    /**
     * Returns the number of rows the update changed, as the adapter's handle reports it; 0 when no
     * stored row has the item's id.
     */
    override suspend fun update(item: TelsaviaItem): Int = db.write { updateAdapter.handle(item) }

    override suspend fun getItem(id: String): TelsaviaItem? {
        // The second argument of acquire is the number of arguments bound to the statement.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM items_table WHERE id = ?", 1)
        statement.bindString(1, id)
        // Gives null when the query returns no row for the id.
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    /**
     * For a NOTE whose description is NULL, the filter is NOT (TRUE AND NULL), which is NULL, so
     * that note is dropped as well; any other type passes whatever its description, since FALSE
     * AND NULL is FALSE.
     */
    override fun getItemsOfCollection(collectionId: String, limit: Int, offset: Int): List<TelsaviaItem> =
        page("SELECT * FROM items_table WHERE collectionId = ? AND NOT (type = 'NOTE' AND description = '') ORDER BY orderValue asc", collectionId, limit, offset)

    /**
     * Same filter and order, keyed by columnId, so only items stored for that column appear.
     */
    override fun getItemsOfColumn(columnId: String, limit: Int, offset: Int): List<TelsaviaItem> =
        page("SELECT * FROM items_table WHERE columnId = ? AND NOT (type = 'NOTE' AND description = '') ORDER BY orderValue asc", columnId, limit, offset)

    /** One page of the query, as Room's paging sources read it: the query wrapped with LIMIT and OFFSET. */
    private fun page(sql: String, parent: String, limit: Int, offset: Int): List<TelsaviaItem> {
        // The inner query's single placeholder stays argument 1, and limit and offset follow as 2
        // and 3, hence the count of 3; with limit 20 and offset 40, rows 41 to 60 of the ordered
        // list come back.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM ( $sql ) LIMIT ? OFFSET ?", 3)
        statement.bindString(1, parent)
        statement.bindLong(2, limit.toLong())
        statement.bindLong(3, offset.toLong())
        return db.readNow(statement) { it.mapRows(::readRow) }
    }

    override suspend fun countItems(collectionId: String): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM items_table WHERE collectionId = ?", 1)
        statement.bindString(1, collectionId)
        // Counts every row of the collection, including the empty notes the paged readers leave
        // out; the 0 branch covers a cursor that has no row.
        return db.read(statement) { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    override suspend fun getMaxOrderValue(collectionId: String): Int? {
        val statement = RoomSQLiteQuery.acquire("SELECT MAX(orderValue) FROM items_table WHERE collectionId = ?", 1)
        statement.bindString(1, collectionId)
        // MAX over no rows, or over only NULL orderValues, yields one row holding NULL, read
        // through intOrNull, so a collection with no items gives no number rather than 0.
        return db.read(statement) { if (it.moveToFirst()) it.intOrNull(0) else null }
    }

    override suspend fun deleteByCollection(collectionId: String) {
        // Removes item rows only; the matching remote keys are found through items_table, so
        // ItemsMediator deletes them before calling this.
        db.update(deleteByCollectionStatement) { it.bindString(1, collectionId) }
    }

    override suspend fun deleteByColumn(columnId: String) {
        db.update(deleteByColumnStatement) { it.bindString(1, columnId) }
    }

    override suspend fun delete(id: String) {
        db.update(deleteStatement) { it.bindString(1, id) }
    }

    override suspend fun deleteAll() {
        db.update(deleteAllStatement)
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter; a column
     * absent from the cursor throws in getColumnIndexOrThrow.
     */
    private fun readRow(cursor: Cursor): TelsaviaItem {
        fun index(name: String) = getColumnIndexOrThrow(cursor, name)
        // The image constructor below relies on this order: 0 url, 1 isDefault, 2 width, 3 height,
        // 4 id, 5 blurHash, 6 canvaId.
        val imageColumns = listOf("image_url", "image_isDefault", "image_width", "image_height", "image_id", "image_blurHash", "image_canvaId").map(::index)
        // As the generated readers do, an image is built when any of its columns is set.
        val image = if (imageColumns.all(cursor::isNull)) null else ImageRef(
            cursor.stringOrNull(imageColumns[0]) ?: "", cursor.getInt(imageColumns[1]) != 0, cursor.intOrNull(imageColumns[2]),
            cursor.intOrNull(imageColumns[3]), cursor.stringOrNull(imageColumns[4]), cursor.stringOrNull(imageColumns[5]), cursor.stringOrNull(imageColumns[6])
        )
        // valueOf throws on a stored name that ItemType no longer has, so renaming or removing a
        // constant breaks the reading of rows that hold it.
        val type = ItemType.valueOf(cursor.getString(index("type")))
        // deltaList is parsed with TextDeltaParser.parseDelta, while bindItem writes it with
        // gson.toJson, so the two formats must agree; the other lists use TypeTokens so Gson knows
        // their element type.
        return TelsaviaItem(
            type = type,
            id = cursor.getString(index("id")),
            creatorId = cursor.stringOrNull(index("creatorId")),
            creatorName = cursor.stringOrNull(index("creatorName")),
            creationDate = cursor.getLong(index("creationDate")),
            collectionId = cursor.stringOrNull(index("collectionId")),
            collectionTitle = cursor.stringOrNull(index("collectionTitle")),
            richMediaId = cursor.stringOrNull(index("richMediaId")),
            title = cursor.stringOrNull(index("title")),
            description = cursor.stringOrNull(index("description")),
            deltaList = cursor.stringOrNull(index("deltaList"))?.let(TextDeltaParser::parseDelta),
            // A note's text is not a column of its own: it is the note's description, as the item mapper sets both.
            noteText = if (type == ItemType.NOTE) cursor.stringOrNull(index("description")) else null,
            image = image,
            scrapedImages = cursor.stringOrNull(index("scrapedImages"))?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) },
            domain = cursor.stringOrNull(index("domain")),
            domainImageUrl = cursor.stringOrNull(index("domainImageUrl")),
            content = cursor.stringOrNull(index("content")),
            orderValue = cursor.intOrNull(index("orderValue")),
            reactions = cursor.stringOrNull(index("reactions"))?.let { gson.fromJson<List<AppReactionCount>>(it, object : TypeToken<List<AppReactionCount>>() {}.type) },
            userReaction = cursor.stringOrNull(index("userReaction"))?.let(ItemFilter::valueOf),
            columnId = cursor.stringOrNull(index("columnId"))
        )
    }
}
