/*
 * Runs two Room title searches for the view model's search text, one over listed collections and
 * one over versioned ones, and publishes each as CollectionRow lists into collections and
 * selectedCollections with compare-and-set loops. The listed rows are published before the
 * versioned query starts.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.telsavia.database.listing.ListedCollection
import com.telsavia.database.listing.VersionedListedCollection
import com.telsavia.telsavia.ui.component.screen.dev.database.CollectionViewModel

internal suspend fun CollectionSearchCoroutine(viewModel: CollectionViewModel) {
    var versionedCollections: List<VersionedListedCollection> = emptyList()
    val searchText = viewModel.searchText.value
    // The length check uses the untrimmed text, so "hello" (5 characters) queries nothing and both
    // flows get empty lists, while "hello!" searches.
    val listedCollections: List<ListedCollection> = if (searchText.length <= 5) {
        emptyList()
    } else {
        // Wrapping the trimmed text in % makes LIKE match it anywhere in the title, e.g. " cat "
        // becomes "%cat%".
        val queryParam = "%${searchText.trim()}%"
        val dao = viewModel.listedDao as ListedCollectionDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM listed_collection_table WHERE title LIKE ? ORDER BY title, scopeName LIMIT ?",
            2
        )
        query.bindString(1, queryParam)
        // The second placeholder caps the result at 100 rows.
        query.bindLong(2, 100)
        val signal = CancellationSignal()
        CoroutinesRoom.execute(dao.database, false, signal, { dao.listedRows(query) })
    }

    val collections = viewModel.collections
    while (true) {
        val value = collections.value
        // Listed collections carry no version, so each row gets 0L where the versioned rows below
        // use the scope's version.
        val rows = listedCollections.map { collection ->
            CollectionRow(0L, collection.title, collection.scopeName)
        }
        if (collections.compareAndSet(value, rows)) {
            break
        }
    }

    if (searchText.length > 5) {
        val queryParam = "%${searchText.trim()}%"
        val dao = viewModel.listedDao as ListedCollectionDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM versioned_listed_collection_table WHERE title LIKE ? ORDER BY title, scope_name LIMIT ?",
            2
        )
        query.bindString(1, queryParam)
        query.bindLong(2, 100)
        val signal = CancellationSignal()
        versionedCollections = CoroutinesRoom.execute(dao.database, false, signal, { dao.versionedRows(query) })
    }

    val selectedCollections = viewModel.selectedCollections
    do {
        val value = selectedCollections.value
        val rows = versionedCollections.map { version ->
            CollectionRow(version.scope.version, version.title, version.scope.name)
        }
    } while (!selectedCollections.compareAndSet(value, rows))
}
