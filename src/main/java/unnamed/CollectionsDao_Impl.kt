/*
 * Stores and reads collections and their feature flags in SQLite through Room; every statement and
 * insertion adapter is built once per DAO from db and reused on each call. Writes go through
 * db.write or db.update with bind lambdas whose parameter numbers follow the column order in the
 * SQL text, and reads go through db.read with a cursor read by column name. A TelsaviaCollection
 * becomes one row: each image takes seven columns, permissions take nine nullable columns, and
 * reactions and publishedTo become Gson JSON. readRow and readImage rebuild it by the same column
 * names, so the insert and read sides must change together.
 */
package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.database.collections.CollectionFeaturesEntity
import java.util.concurrent.Callable

/**
 * Room implementation of CollectionsDao over collections_table (cover and background images in
 * cover_image and background_image columns, reactions and publishedTo as JSON) and
 * collection_features_table.
 */
class CollectionsDao_Impl(private val db: RoomDatabase) : CollectionsDao {
    /**
     * One Gson serves both directions: bind turns reactions and publishedTo into JSON text, and
     * readRow parses that text back.
     */
    private val gson = Gson()
    /**
     * publishedTo is read back as List<Any>, so Gson returns its generic JSON values (maps,
     * strings, doubles) and not the types that were written.
     */
    private val listType = object : TypeToken<List<Any>>() {}.type
    /**
     * Used by insert: when the id is already stored, the insert aborts with a constraint error.
     */
    private val insertAbortAdapter = collectionAdapter("INSERT OR ABORT")
    /**
     * Used by upsertAll: a row with the same id is dropped and replaced, so every column takes the
     * new value, even one the new object leaves null.
     */
    private val insertReplaceAdapter = collectionAdapter("INSERT OR REPLACE")
    /**
     * Writes whole feature rows; a row that conflicts with a stored one is replaced.
     */
    private val featuresAdapter = object : EntityInsertionAdapter<CollectionFeaturesEntity>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `collection_features_table` (`id`,`collectionId`,`canva`,`flipgrid`,`giphy`,`images`,`share`,`twitter`,`unsplash`,`video`,`youtube`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CollectionFeaturesEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.collectionId)
            // The nine flags take parameters 3 to 11 in the order of the column list, stored as 1
            // or 0; reordering this list or the columns swaps flags without any error.
            listOf(entity.canva, entity.flipgrid, entity.giphy, entity.images, entity.share, entity.twitter, entity.unsplash, entity.video, entity.youtube)
                .forEachIndexed { index, value -> statement.bindLong(3 + index, if (value) 1L else 0L) }
            // 12 is the slot after the nine flags (3 + 9).
            statement.bindLong(12, entity.updatedAt)
        }
    }
    /**
     * Each statement is compiled once here and bound again on every call through db.update.
     */
    private val deleteAllFeaturesStatement = db.statement("DELETE FROM collection_features_table")
    /**
     * The addition happens in SQL, so no read is needed first; a delta of -2 on an itemCount of 5
     * leaves 3, and nothing keeps the count at or above zero.
     */
    private val updateItemCountStatement = db.statement("UPDATE collections_table SET itemCount = itemCount + ? WHERE id = ?")
    private val updateReactionsStatement = db.statement("UPDATE collections_table SET userReaction = ?, reactions = ? WHERE id = ?")
    private val deleteFeaturesStatement = db.statement("DELETE FROM collection_features_table WHERE collectionId = ?")
    private val deleteStatement = db.statement("DELETE FROM collections_table WHERE id = ?")
    private val deleteOfHostStatement = db.statement("DELETE FROM collections_table WHERE hostProfileId = ?")
    /**
     * The rows stay; only their sectionId becomes NULL.
     */
    private val clearSectionStatement = db.statement("UPDATE collections_table SET sectionId = null WHERE sectionId = ?")
    private val updateShareUrlStatement = db.statement("UPDATE collections_table SET shareUrl = ? WHERE id = ?")
    private val deleteAllStatement = db.statement("DELETE FROM collections_table")

    /**
     * Both collection adapters come from this one text and differ only in the conflict verb; the
     * 46 column names set the bind numbers below.
     */
    private fun collectionAdapter(verb: String) = object : EntityInsertionAdapter<TelsaviaCollection>(db) {
        override fun createQuery() = "$verb INTO `collections_table` (`id`,`coverImageSize`,`title`,`visibility`,`layout`,`description`,`itemCount`,`columnCount`,`creatorId`,`hostProfileId`,`sectionId`,`folderId`,`shareUrl`,`createdTime`,`updatedTime`,`viewCount`,`reactions`,`userReaction`,`copyAllowed`,`contributorsCanEditAllCards`,`publishedTo`,`cover_imageurl`,`cover_imageisDefault`,`cover_imagewidth`,`cover_imageheight`,`cover_imageid`,`cover_imageblurHash`,`cover_imagecanvaId`,`background_imageurl`,`background_imageisDefault`,`background_imagewidth`,`background_imageheight`,`background_imageid`,`background_imageblurHash`,`background_imagecanvaId`,`canCopy`,`canEnableCopy`,`canLeave`,`canInvite`,`canEdit`,`allowAllVisibilityOptions`,`canDelete`,`canAddChildren`,`canEditAllItems`,`copied_from_id`,`copied_from_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TelsaviaCollection) {
            statement.bindString(1, entity.id)
            // Enums are stored by name and readRow turns them back with valueOf, so renaming a
            // constant makes stored rows unreadable.
            statement.bindString(2, entity.coverImageSize.name)
            statement.bindString(3, entity.title)
            statement.bindString(4, entity.visibility.name)
            statement.bindString(5, entity.layout.name)
            statement.bindString(6, entity.description)
            statement.bindLong(7, entity.itemCount.toLong())
            // Nullable values go through bindNullable so that a Kotlin null is stored as NULL.
            statement.bindNullable(8, entity.columnCount?.toLong())
            statement.bindNullable(9, entity.creatorId)
            statement.bindNullable(10, entity.hostProfileId)
            statement.bindNullable(11, entity.sectionId)
            statement.bindNullable(12, entity.folderId)
            statement.bindNullable(13, entity.shareUrl)
            statement.bindNullable(14, entity.createdTime)
            statement.bindNullable(15, entity.updatedTime)
            statement.bindNullable(16, entity.viewCount?.toLong())
            // Reactions are stored as Gson JSON text; updateReactions writes the same form.
            statement.bindNullable(17, entity.reactions?.let(gson::toJson))
            statement.bindNullable(18, entity.userReaction?.name)
            statement.bindLong(19, if (entity.copyAllowed) 1L else 0L)
            statement.bindLong(20, if (entity.contributorsCanEditAllCards) 1L else 0L)
            statement.bindNullable(21, entity.publishedTo?.let(gson::toJson))
            // The cover takes parameters 22 to 28 and the background 29 to 35, seven each,
            // matching the cover_image and background_image column prefixes.
            bindImage(statement, 22, entity.cover)
            bindImage(statement, 29, entity.background)
            val permissions = entity.permissions
            // A null permissions object binds all nine columns (36 to 44) as NULL, and readRow
            // reads that back as null permissions.
            listOf(permissions?.canCopy, permissions?.canEnableCopy, permissions?.canLeave, permissions?.canInvite, permissions?.canEdit,
                permissions?.allowAllVisibilityOptions, permissions?.canDelete, permissions?.canAddChildren, permissions?.canEditAllItems)
                .forEachIndexed { index, value -> statement.bindNullable(36 + index, value) }
            // copiedFrom is split over two columns; readRow rebuilds it unless both are NULL.
            statement.bindNullable(45, entity.copiedFrom?.id)
            statement.bindNullable(46, entity.copiedFrom?.title)
        }
    }

    /**
     * Binds one image into seven consecutive parameters starting at first: url, isDefault, width,
     * height, id, blurHash and canvaId.
     */
    private fun bindImage(statement: SupportSQLiteStatement, first: Int, image: ImageRef) {
        statement.bindString(first, image.url)
        statement.bindLong(first + 1, if (image.isDefault) 1L else 0L)
        statement.bindNullable(first + 2, image.width?.toLong())
        statement.bindNullable(first + 3, image.height?.toLong())
        statement.bindNullable(first + 4, image.imageId)
        statement.bindNullable(first + 5, image.blurHash)
        statement.bindNullable(first + 6, image.canvaId)
    }

    /**
     * Returns the new row id from Room's insertAndReturnId.
     */
    override suspend fun insert(collection: TelsaviaCollection): Long = db.write { insertAbortAdapter.insertAndReturnId(collection) }

    override suspend fun upsertAll(collections: List<TelsaviaCollection>) = db.write { insertReplaceAdapter.insert(collections) }

    override suspend fun getCollection(id: String): TelsaviaCollection? {
        // LIMIT 1 leaves at most one row, and firstOrNull gives null when the id is not stored.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM collections_table WHERE id = ? LIMIT 1", 1)
        statement.bindString(1, id)
        return db.read(statement) { it.mapRows(::readRow).firstOrNull() }
    }

    override suspend fun getCollectionIdsOfHost(hostProfileId: String): List<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT id FROM collections_table WHERE hostProfileId = ?", 1)
        statement.bindString(1, hostProfileId)
        // Only id is selected, so it is column 0; an unknown host gives an empty list.
        return db.read(statement) { cursor -> cursor.mapRows { it.getString(0) } }
    }

    /**
     * Runs the query in a transaction (the true argument) and returns the long in the first column
     * of the first row, or 0 when the cursor has no rows.
     */
    override suspend fun rawUpdate(query: SupportSQLiteQuery): Long = CoroutinesRoom.execute(db, true, Callable {
        val cursor = query(db, query, false, null)
        try {
            if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            // The cursor is closed in finally, so it is released even when reading it throws.
            cursor.close()
        }
    })

    override suspend fun updateItemCount(delta: Int, id: String) {
        db.update(updateItemCountStatement) {
            // Parameter 1 is the delta and 2 is the id, in the order of the SET and WHERE
            // placeholders.
            it.bindLong(1, delta.toLong())
            it.bindString(2, id)
        }
    }

    override suspend fun updateReactions(userReaction: ItemFilter?, reactions: List<com.telsavia.commons.data.AppReactionCount>?, id: String) {
        db.update(updateReactionsStatement) {
            // A null reaction or list stores NULL, which readRow reads back as null.
            it.bindNullable(1, userReaction?.name)
            it.bindNullable(2, reactions?.let(gson::toJson))
            it.bindString(3, id)
        }
    }

    override suspend fun updateShareUrl(shareUrl: String?, id: String) {
        db.update(updateShareUrlStatement) {
            // Passing null clears the stored share URL.
            it.bindNullable(1, shareUrl)
            it.bindString(2, id)
        }
    }

    override suspend fun clearSection(sectionId: String) {
        db.update(clearSectionStatement) { it.bindString(1, sectionId) }
    }

    override suspend fun delete(id: String) {
        db.update(deleteStatement) { it.bindString(1, id) }
    }

    override suspend fun deleteOfHost(hostProfileId: String) {
        db.update(deleteOfHostStatement) { it.bindString(1, hostProfileId) }
    }

    override suspend fun deleteAll() {
        // Clears collections only; collection_features_table keeps its rows until
        // deleteAllFeatures runs.
        db.update(deleteAllStatement)
    }

    override suspend fun insertFeatures(features: CollectionFeaturesEntity): Long = db.write { featuresAdapter.insertAndReturnId(features) }

    override suspend fun getFeatures(collectionId: String): CollectionFeaturesEntity? {
        // Several feature rows may share one collectionId; the one with the largest updatedAt
        // wins, so rows at 100 and 200 give the row at 200.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_features_table WHERE collectionId = ? ORDER BY updatedAt DESC LIMIT 1", 1)
        statement.bindString(1, collectionId)
        return db.read(statement) { cursor ->
            if (!cursor.moveToFirst()) null else {
                // Any nonzero stored value reads as true, matching the 1 or 0 that featuresAdapter
                // writes.
                fun flag(name: String) = cursor.getInt(getColumnIndexOrThrow(cursor, name)) != 0
                CollectionFeaturesEntity(
                    cursor.getString(getColumnIndexOrThrow(cursor, "id")), cursor.getString(getColumnIndexOrThrow(cursor, "collectionId")),
                    flag("canva"), flag("flipgrid"), flag("giphy"), flag("images"), flag("share"), flag("twitter"), flag("unsplash"), flag("video"), flag("youtube"),
                    cursor.getLong(getColumnIndexOrThrow(cursor, "updatedAt"))
                )
            }
        }
    }

    override suspend fun deleteFeatures(collectionId: String) {
        db.update(deleteFeaturesStatement) { it.bindString(1, collectionId) }
    }

    override suspend fun deleteAllFeatures() {
        db.update(deleteAllFeaturesStatement)
    }

    /**
     * Column names are the prefix plus the field, so "cover_image" + "url" gives cover_imageurl,
     * the column bindImage fills.
     */
    private fun readImage(cursor: Cursor, prefix: String): ImageRef {
        fun index(name: String) = getColumnIndexOrThrow(cursor, prefix + name)
        // A NULL url is read as an empty string; the other optional parts stay null.
        return ImageRef(
            cursor.stringOrNull(index("url")) ?: "", cursor.getInt(index("isDefault")) != 0, cursor.intOrNull(index("width")),
            cursor.intOrNull(index("height")), cursor.stringOrNull(index("id")), cursor.stringOrNull(index("blurHash")), cursor.stringOrNull(index("canvaId"))
        )
    }

    private fun readRow(cursor: Cursor): TelsaviaCollection {
        fun index(name: String) = getColumnIndexOrThrow(cursor, name)
        // A missing column throws from getColumnIndexOrThrow before any value is read.
        val permissionColumns = listOf("canCopy", "canEnableCopy", "canLeave", "canInvite", "canEdit", "allowAllVisibilityOptions", "canDelete", "canAddChildren", "canEditAllItems").map(::index)
        // Permissions are null only when all nine columns are NULL; otherwise each nonzero value
        // is true, and the list positions feed the Permissions constructor in the order bind wrote
        // them.
        val permissions = if (permissionColumns.all(cursor::isNull)) null else permissionColumns.map { cursor.getInt(it) != 0 }.let {
            Permissions(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8])
        }
        // Either part alone rebuilds copiedFrom, with the missing part as an empty string.
        val copiedId = cursor.stringOrNull(index("copied_from_id"))
        val copiedTitle = cursor.stringOrNull(index("copied_from_title"))
        // valueOf throws on a stored name that no constant has, and that failure ends the whole
        // read.
        return TelsaviaCollection(
            id = cursor.getString(index("id")),
            cover = readImage(cursor, "cover_image"),
            coverImageSize = CoverImageSize.valueOf(cursor.getString(index("coverImageSize"))),
            background = readImage(cursor, "background_image"),
            title = cursor.getString(index("title")),
            visibility = CollectionVisibility.valueOf(cursor.getString(index("visibility"))),
            layout = CollectionSort.valueOf(cursor.getString(index("layout"))),
            description = cursor.getString(index("description")),
            itemCount = cursor.getInt(index("itemCount")),
            columnCount = cursor.intOrNull(index("columnCount")),
            creatorId = cursor.stringOrNull(index("creatorId")),
            permissions = permissions,
            hostProfileId = cursor.stringOrNull(index("hostProfileId")),
            sectionId = cursor.stringOrNull(index("sectionId")),
            folderId = cursor.stringOrNull(index("folderId")),
            shareUrl = cursor.stringOrNull(index("shareUrl")),
            createdTime = cursor.longOrNull(index("createdTime")),
            updatedTime = cursor.longOrNull(index("updatedTime")),
            viewCount = cursor.intOrNull(index("viewCount")),
            reactions = cursor.stringOrNull(index("reactions"))?.let { gson.fromJson<List<com.telsavia.commons.data.AppReactionCount>>(it, object : TypeToken<List<com.telsavia.commons.data.AppReactionCount>>() {}.type) },
            userReaction = cursor.stringOrNull(index("userReaction"))?.let(ItemFilter::valueOf),
            copyAllowed = cursor.getInt(index("copyAllowed")) != 0,
            contributorsCanEditAllCards = cursor.getInt(index("contributorsCanEditAllCards")) != 0,
            copiedFrom = if (copiedId == null && copiedTitle == null) null else CopiedFrom(copiedId ?: "", copiedTitle ?: ""),
            publishedTo = cursor.stringOrNull(index("publishedTo"))?.let { gson.fromJson<List<Any>>(it, listType) }
        )
    }
}
