package unnamed

import com.telsavia.database.AppDatabase
import com.telsavia.network.rest.api.ClassroomService

class AssignmentListingSource(
    private val service: ClassroomService,
    private val appDatabase: AppDatabase,
    internal val assignmentDao: AssignmentDao,
    private val viewingUser: ViewingUser,
    private val errorLog: ErrorLog,
    private val accountId: String,
    private val id: String,
    private val query: String,
    private val sortOrder: SortOrder,
    private val transform: (Any?, Any?) -> Any?,
) : ListingSource {
    override val spaceId: String = id

    /**
     * The query part is added only when the query is non-blank, so unqueried listings for the same
     * sort, account and space share one key.
     */
    override val cacheKey: String =
        "user-student-${sortOrder.name.lowercase()}" +
                "-account-$accountId" +
                "-space-$id" +
                if (query.isNotBlank()) "-query-$query" else ""

    /**
     * Always false, so every page is fetched from the service.
     */
    override val shouldLoadFromCache: Boolean
        get() = false

    override suspend fun load(
        paging: PageContext,
        pageSize: Int,
        previousRange: PageKey,
        nextRange: PageKey,
    ): ApiResult<*> {
        val srcResult = service.getStudentContents(
            id,
            accountId,
            sortOrder,
            query,
            previousRange.cursor,
            accountId,
        )

        val response = when (srcResult) {
            is ApiSuccess -> srcResult.value
            is ApiFailure -> {
                errorLog.logFailure(
                    srcResult,
                    "reading collections of $spaceId query=$query",
                )
                // Falls back to code when statusCode is null.
                return ApiFailure(srcResult.statusCode ?: srcResult.code)
            }
        }

        val content = response.items

        // Collections without an activity add no assignments. Assignments from every item on the
        // page are saved, including collections the query filter drops below.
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

        withDatabaseTransaction(
            appDatabase,
            SaveAssignmentsAction(
                nextRange,
                this@AssignmentListingSource,
                assignments,
                null,
            )
        )

        // Narrow the page down to collections whose title contains the query
        val filteredContent = if (query.isNotEmpty()) {
            // The title match is case-sensitive, and a null title never matches.
            content.filter { collection -> collection.collectionMetadata?.title?.contains(query) == true }
        } else {
            content
        }

        val limit = response.nextCursor
        // The offset grows by the filtered count, not the fetched count. For example, offset 20
        // with 5 titles matching gives 25.
        val nextLimit = PageKey(
            previousRange.offset + filteredContent.size,
            limit,
        )

        return createPageResult(
            limit,
            filteredContent.mapIndexed { index, collection ->
                val viewer = viewingUser.currentViewer()
                // The last argument reports whether the service returned a further cursor.
                collection.toListingItem(
                    paging,
                    viewer,
                    nextLimit.toPagePosition(nextRange, previousRange, limit != null),
                    index,
                    transform,
                )
            },
        )
    }
}
