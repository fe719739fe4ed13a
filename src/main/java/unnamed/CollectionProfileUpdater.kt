package unnamed

import com.telsavia.commons.data.TelsaviaCollection

/**
 * Stores a collection's profiles, the collection itself and its versioned record locally.
 */
class CollectionProfileUpdater(
    private val collection: TelsaviaCollection,
    private val profileRepository: CollectionRepository
) {
    /**
     * Saves the collection locally.
     *
     * @return the result of storing the versioned record
     */
    suspend operator fun invoke(): Any? {
        // collect profiles
        val profiles = arrayOf(collection.creator, collection.hostProfile)
            .filterNotNull().distinctBy { it.id }
            .map { it.toEntity() }
            .toTypedArray()
        // store profiles
        profileRepository.profileStore.updateProfiles(*profiles)
        // store collection
        profileRepository.collectionDao.updateCollectionWithPermissions(collection.copy(userId = collection.creator?.id))
        // store new version item
        return profileRepository.itemDao.saveVersionedCollection(
            id = collection.collectionId,
            title = collection.title,
            description = collection.description,
            cover = collection.cover,
            visibility = collection.visibility,
            itemCount = collection.itemCount
        )
    }
}
