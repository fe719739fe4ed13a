package unnamed

import com.telsavia.database.listing.ListedCollection
import com.telsavia.database.listing.ScopedVersionEntity
import com.telsavia.database.listing.VersionedListedCollection
import kotlin.coroutines.cancellation.CancellationException

object MoveCollectionContinuation {
    /**
     * Moves the given shelves and collections into the scopes of the section.
     * Returns the saved collections, or false when a database operation fails.
     */
    suspend fun moveCollections(
        shelves: List<VersionedListedCollection>,
        collections: List<ListedCollection>,
        repository: SectionRepository,
        scopeNameFormatter: ScopeNameFormatter,
        position: String?
    ): Any {
        // Any exception from the DAOs other than cancellation ends the move and returns false; deletions already made are
        // not restored here.
        return try {
            if (shelves.isNotEmpty()) {
                // shelves data
                val parentShelf = shelves.first()
                val collectionDao = repository.collectionDao

                shelves.forEach { versionedListedCollection: VersionedListedCollection ->
                    collectionDao.saveCollectionWithVersion(versionedListedCollection)
                }

                // Shelves that share a scope produce a single target name.
                val scopes = shelves.map { it.collectionScope() }.distinct()

                val collectionNames = scopes.map {
                    // A null position gives the suffix " section-not"; position "2" gives "
                    // section-2".
                    scopeNameFormatter.derivePrefixedName(it, " section-" + (position ?: "not"))
                }

                collectionNames.forEach { name ->
                    val versions = repository.scopedDao.getVersions(name)

                    // Re-create the parent shelf for every version found in the target scope
                    val movedShelves = versions.map { entity: ScopedVersionEntity ->
                        val currentIndex = repository.collectionDao.getVersionOrderIndex(entity.version) ?: 0
                        parentShelf.copy(
                            version = entity.version,
                            orderIndex = currentIndex - 1
                        )
                    }

                    repository.collectionDao.saveVersionedCollections(movedShelves)
                }
            }

            val newCollection = collections.map { collection ->
                repository.collectionDao.deleteListedCollection(collection)

                val newScoped = scopeNameFormatter.derivePrefixedName(collection.scopeName, " section-" + (position ?: "not"))
                // Lookups run before any save, so collections moving into one scope share an
                // index; an empty scope gives -1.
                val currentIndex = repository.collectionDao.getListedCollectionsByScope(newScoped).firstOrNull()?.orderIndex

                // Place before the current first collection of the target scope
                collection.copy(
                    scopeName = newScoped,
                    orderIndex = (currentIndex ?: 0) - 1
                )
            }

            repository.collectionDao.saveListedCollections(newCollection)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.log(0, "ERROR failed to move collection in db: $e")
            false
        }
    }
}
