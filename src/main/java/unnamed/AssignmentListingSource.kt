/*
 * Loads one page of a student's collections for a single classroom space, stores the page's
 * assignments locally and returns listing items with keys for the next page. load asks the service
 * for the page after previousRange's cursor. On failure it logs the error and returns an error
 * result. On success it replaces the stored assignments inside a transaction, keeps only the
 * collections whose title matches the query, and maps each one together with the shared page keys.
 * cacheKey also serves as the scope name.
 */
package unnamed

import com.telsavia.database.AppDatabase
import androidx.room.withTransaction
import com.telsavia.commons.data.classroom.Content
import com.telsavia.network.rest.api.ClassroomService

class AssignmentListingSource(
    private val service: ClassroomService,
    private val appDatabase: AppDatabase,
    internal val assignmentDao: AssignmentDao,
    private val viewingUser: ScopeStateHolder,
    private val errorLog: ErrorLog,
    private val accountId: String,
    private val id: String,
    private val query: String,
    private val sortOrder: SortOrder,
    private val transform: (Any?, Any?) -> Any?,
) : ListingScope {
    val spaceId: String = id

    /**
     * Joins sort order, account and space, and adds the query only when it is non-blank; for
     * example, sort order A, account a1, space s9 and a blank query give
     * "user-student-a-account-a1-space-s9".
     */
    val cacheKey: String =
        "user-student-${sortOrder.name.lowercase()}" +
                "-account-$accountId" +
                "-space-$id" +
                if (query.isNotBlank()) "-query-$query" else ""

    override fun scopeName(): String = cacheKey

    override fun isUserScope(): Boolean = false

    override suspend fun load(
        paging: CollectionScope,
        pageSize: Int,
        previousRange: IndexedCursor,
        nextRange: IndexedCursor?,
    ): ServiceResult {
        // The student's own collections of the classroom (roles as the cursor slot, the account in
        // the uid header, as ClassroomServiceImpl sends them).
        val srcResult = service.getStudentCollections(
            id,
            accountId,
            sortOrder,
            query,
            previousRange.cursor ?: "",
            accountId,
        ) as ServiceResult

        val response = when (srcResult) {
            is ServiceSuccess -> srcResult.data as Paginated
            is ErrorResponse2 -> {
                // The error is logged with the space and query, and load returns before the
                // database is touched.
                errorLog.handleResult(
                    srcResult,
                    "reading collections of $spaceId query=$query",
                )
                // Falls back to code when status is null.
                return ErrorResponse2(srcResult.status ?: srcResult.code)
            }
        }

        val content = response.content.filterIsInstance<Content>()

        // Assignments are taken from every content item on the page, including those the title
        // filter below drops.
        val assignments = content.mapNotNull { it.activity?.assignments }
            .flatten()
            .map { a ->
                com.telsavia.database.listing.Assignment(
                    id = a.id,
                    participant = a.participant,
                    progress = a.progress,
                    startTime = a.startTime,
                    activityId = a.activityId,
                    spaceId = id,
                )
            }

        // The transaction applies the replacement as a single unit.
        appDatabase.withTransaction { assignmentDao.replaceAssignments(assignments) }

        // Narrow the page down to collections whose title contains the query
        val filteredContent = if (query.isNotBlank()) {
            // The match is case-sensitive, and collections with no metadata or no title are
            // dropped.
            content.filter { collection -> collection.collectionMetadata?.title?.contains(query) == true }
        } else {
            content
        }

        val limit = response.cursor
        // The index advances by the number of kept items, so 20 plus 7 kept gives 27; the cursor
        // is the one the server returned.
        val nextLimit = IndexedCursor(
            previousRange.index + filteredContent.size,
            limit,
        )

        // A further page is signalled only when the server cursor is neither null nor empty.
        val keys = PageKey.create(previousRange, nextRange, nextLimit, !limit.isNullOrEmpty())
        return ServiceSuccess(Paginated(
            filteredContent.mapIndexed { index, collection ->
                val viewer = viewingUser.createSpaceInfo()
                // Every item receives its position in this page and the same keys.
                VersionedListedCollectionMapper.fromContent(collection, paging, viewer, keys, index, transform)
            },
            limit, null as Int?
        ))
    }
}
