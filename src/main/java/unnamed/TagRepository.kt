package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem

/**
 * The item calls of the GraphQL link source that CollectionImageSaver makes: a saved image put in
 * a collection as an image item, and an item's title and description changed. Each gives the
 * server's item, or null.
 */
interface TagRepository {
    suspend fun uploadCollectionImage(image: ImageInfo2, collectionId: String, collection: TelsaviaCollection?): TelsaviaItem?

    suspend fun updateItem(item: TelsaviaItem, collectionId: String, title: String?, description: String?): TelsaviaItem?
}
