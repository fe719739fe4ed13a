package unnamed

import androidx.sqlite.db.SupportSQLiteQuery
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.database.collections.CollectionFeaturesEntity

/** Room DAO of collections_table (the collections opened in the app) and collection_features_table. */
interface CollectionsDao {
    /** Inserts the collection; throws SQLiteConstraintException when its id is stored already. */
    suspend fun insert(collection: TelsaviaCollection): Long

    /** Inserts the collections, replacing stored ones with the same id. */
    suspend fun upsertAll(collections: List<TelsaviaCollection>)

    suspend fun getCollection(id: String): TelsaviaCollection?

    suspend fun getCollectionIdsOfHost(hostProfileId: String): List<String>

    suspend fun rawUpdate(query: SupportSQLiteQuery): Long

    /** Adds delta (which may be negative) to the collection's item count. */
    suspend fun updateItemCount(delta: Int, id: String)

    suspend fun updateReactions(userReaction: ItemFilter?, reactions: List<com.telsavia.commons.data.AppReactionCount>?, id: String)

    suspend fun updateShareUrl(shareUrl: String?, id: String)

    /** Detaches the collections of a section from it. */
    suspend fun clearSection(sectionId: String)

    suspend fun delete(id: String)

    suspend fun deleteOfHost(hostProfileId: String)

    suspend fun deleteAll()

    suspend fun insertFeatures(features: CollectionFeaturesEntity): Long

    suspend fun getFeatures(collectionId: String): CollectionFeaturesEntity?

    suspend fun deleteFeatures(collectionId: String)

    suspend fun deleteAllFeatures()
}
