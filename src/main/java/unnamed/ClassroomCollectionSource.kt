/*
 * Loads one page of a space's collections from the classroom service, stores the assignments found
 * in their activities in the local database, then maps the returned contents into listed
 * collections with paging keys. The cache key, built from sort order, account, space id and query,
 * also serves as the scope name. Failed responses are logged and returned as an error carrying a
 * status or code.
 */
package unnamed

import androidx.room.withTransaction
import com.telsavia.database.AppDatabase
import com.telsavia.database.listing.Assignment
import com.telsavia.network.rest.api.ClassroomService
import com.telsavia.commons.data.classroom.Content

class ClassroomCollectionSource(
    private val service: ClassroomService,
    private val appDatabase: AppDatabase,
    private val assignmentDao: unnamed.AssignmentDao,
    private val viewingUser: ScopeStateHolder,
    private val errorLog: ErrorLog,
    private val accountId: String,
    private val id: String,
    private val query: String,
    private val sortOrder: SortOrder,
    private val transform: (Any?, Any?) -> Any?
) : ListingScope {
    val collectionId: String = id

    /**
     * For example, sortOrder named RECENT, account "a", id "s" and query "x" give
     * "user-home-recent-account-a-space-s-query-x"; a blank query leaves off the query suffix.
     */
    val cacheKey: String =
        "user-home-${sortOrder.name.lowercase()}" +
            "-account-$accountId" +
            "-space-$id".plus(if (query.isNotBlank()) """-query-$query""" else "")

    override fun scopeName(): String = cacheKey

    override fun isUserScope(): Boolean = false

    override suspend fun load(
        list: CollectionScope,
        loadSize: Int,
        backwardsAnchor: IndexedCursor,
        forwardsAnchor: IndexedCursor?
    ): ServiceResult {
        // The request pages from backwardsAnchor's cursor. Activities come with the collections
        // only when the viewing user is a student.
        return when (
            val result =
                service.getCollections(
                    collectionId,
                    sortOrder,
                    query,
                    viewingUser.getSession().isStudent,
                    backwardsAnchor.cursor ?: "",
                    accountId
                ) as ServiceResult
        ) {
            is ServiceSuccess -> {
                val collections = result.data as Paginated
                val contents = collections.content.filterIsInstance<Content>()

                // The write runs inside a Room transaction, and each Assignment is tagged with
                // this source's id as its last field.
                appDatabase.withTransaction {
                    assignmentDao.replaceAssignments(
                        contents.flatMap {
                            it.activity?.assignments ?: emptyList()
                        }.map {
                            Assignment(
                                it.id,
                                it.participant,
                                it.progress,
                                it.startTime,
                                it.activityId,
                                id
                            )
                        }
                    )
                }

                // Titles are matched with a case-sensitive contains, so when a query is set,
                // contents without metadata or a title are dropped.
                val items = if (query.isNotEmpty()) {
                    contents.filter {
                        it.collectionMetadata?.title?.contains(query) == true
                    }
                } else {
                    contents
                }

                // Key of the page following this one, offset by the number of items shown here.
                val nextPage = IndexedCursor(
                    backwardsAnchor.index + items.size,
                    collections.cursor
                )

                // Example: an anchor index of 20 and 5 kept items give a next index of 25; more
                // pages are signalled only when the response cursor is non-null and non-empty.
                val keys = PageKey.create(backwardsAnchor, forwardsAnchor, nextPage, !collections.cursor.isNullOrEmpty())
                // Each item is mapped with its position within this page and the shared page keys.
                ServiceSuccess(Paginated(items.mapIndexed { index, item ->
                    VersionedListedCollectionMapper.fromContent(item, list, viewingUser.createSpaceInfo(), keys, index, transform)
                }, collections.cursor, null as Int?))
            }
            is ErrorResponse2 -> {
                // The log message names the collection and the query so failures can be traced.
                errorLog.handleResult(
                    result,
                    "reading collections of $collectionId query=$query"
                )

                // The HTTP status is used when present; otherwise code is used.
                ErrorResponse2(result.status ?: result.code)
            }
        }
    }
}
