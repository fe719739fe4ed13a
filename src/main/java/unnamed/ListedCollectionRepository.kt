/*
 * Stores collections for a space and keeps their stored order in step, in two tables: versioned
 * rows and listed rows. saveCollection picks a key prefix from the viewer's current refresh status
 * and syncs inside one Room transaction. reorderCollections walks each distinct scope found in the
 * space's versioned rows and skips scopes with no active version. It then rewrites orderIndex in
 * both tables by the scope's name: "alphabetical" scopes are renumbered from a stored ordering,
 * and "updated" scopes go through ReorderUtils.reorderItems.
 */
package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.database.AppDatabase
import java.util.Locale
import androidx.room.withTransaction
import com.telsavia.database.listing.ListedCollection
import com.telsavia.database.listing.VersionedListedCollection
import unnamed.ScopeStateHolder

class ListedCollectionRepository(
    val listedCollectionDao: ListedCollectionDao,
    val scopedVersionDao: ScopedVersionDao,
    private val database: AppDatabase,
    private val viewingUser: ScopeStateHolder,
) {

    suspend fun saveCollection(spaceId: String, collection: TelsaviaCollection) {
        // Throws ClassCastException if viewingUser is not a ScopeStateHolder. Student sessions get
        // "user-student-" keys and all others get "user-home-".
        val prefix = if ((viewingUser as ScopeStateHolder).refreshStatusFlow.value == RefreshStatus.STUDENT) "user-student-" else "user-home-"
        // Room's withTransaction commits all writes made by syncCollections together, or rolls
        // them all back.
        database.withTransaction {
            syncCollections(prefix, spaceId, collection) }
    }

    // Re-sorts the stored collections of every scope of the space by the scope's sort order.
    suspend fun reorderCollections(spaceId: String, sortKey: String?) {
        val collections = listedCollectionDao.getVersionedCollectionById(10000, spaceId)
        // distinct() makes each scope run once, even when many rows share it.
        collections.map { it.scope.name }.distinct().forEach { scopeKey ->
            val sortPreferences = scopedVersionDao.getActiveVersion(scopeKey) ?: return@forEach
            val currentScope = sortPreferences.scope
            // Lowercasing gives the prefixes "user-home-updated" and "user-home-alphabetical".
            // "user-student-" scopes match neither, so both selectors are null and those scopes
            // are left unchanged.
            val latestUpdate = "UPDATED".lowercase(Locale.ROOT)
            val alphabetical = "ALPHABETICAL".lowercase(Locale.ROOT)
            val selector = when {
                currentScope.name.startsWith("user-home-" + latestUpdate) -> { _: VersionedListedCollection -> true }
                // With a null sortKey, an alphabetical scope gets a null selector and is skipped.
                // For sortKey "M", the title "Apple" gives true.
                sortKey != null && currentScope.name.startsWith("user-home-${alphabetical}") -> { c: VersionedListedCollection -> c.title < sortKey }
                else -> null
            }
            if (selector != null) {
                // The selector is not passed on here; only its being non-null matters.
                if (currentScope.name.startsWith("user-home-${alphabetical}")) {
                    val versionedCollections = listedCollectionDao.getVersionedCollectionsOrdered(currentScope)
                    // Each row's position in the fetched list becomes its orderIndex, so three
                    // rows get 0, 1 and 2.
                    val reordered = versionedCollections.mapIndexed { index, existing ->
                        existing.copy(
                            orderIndex = index
                        )
                    }
                    listedCollectionDao.upsertAll(reordered)
                } else {
                    val versionedCollections2 = listedCollectionDao.getVersionedCollections(currentScope)
                    val reordered2 = ReorderUtils.reorderItems(
                        versionedCollections2,
                        { it: VersionedListedCollection -> it.id == spaceId },
                        selector,
                        { i: Int, c: VersionedListedCollection -> c.copy(orderIndex = i) }
                    ) as List<VersionedListedCollection>
                    listedCollectionDao.upsertAll(reordered2)
                }
            }

            // This repeats the steps above for the listed table, which is looked up by scope name
            // instead of the scope object.
            val selector2 = when {
                currentScope.name.startsWith("user-home-" + latestUpdate) -> { _: ListedCollection -> true }
                sortKey != null && currentScope.name.startsWith("user-home-${alphabetical}") -> { c: ListedCollection -> c.title < sortKey }
                else -> null
            }
            if (selector2 != null) {
                if (currentScope.name.startsWith("user-home-${alphabetical}")) {
                    val listedCollectionOrdered = listedCollectionDao.getListedCollectionsOrdered(currentScope.name)
                    val reordered3 = listedCollectionOrdered.mapIndexed { index, existing ->
                        existing.copy(
                            orderIndex = index
                        )
                    }
                    listedCollectionDao.insertAll(reordered3)
                } else {
                    val listedCollectionsLimited = listedCollectionDao.getListedCollectionsLimited(10000, scopeKey)
                    val reordered4 = ReorderUtils.reorderItems(
                        listedCollectionsLimited,
                        { it: ListedCollection -> it.id == spaceId },
                        selector2,
                        { i: Int, c: ListedCollection -> c.copy(orderIndex = i) }
                    ) as List<ListedCollection>
                    listedCollectionDao.insertAll(reordered4)
                }
            }
        }
    }
}
