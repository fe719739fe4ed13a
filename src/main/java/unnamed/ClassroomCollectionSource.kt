package unnamed

import androidx.room.withTransaction
import com.telsavia.database.AppDatabase
import com.telsavia.database.listing.Assignment
import com.telsavia.network.rest.api.ClassroomService

class ClassroomCollectionSource(
    private val service: ClassroomService,
    private val appDatabase: AppDatabase,
    private val assignmentDao: unnamed.AssignmentDao,
    private val viewingUser: Marker2,
    private val errorLog: ErrorLog,
    private val accountId: String,
    private val id: String,
    private val query: String,
    private val sortOrder: SortOrder,
    private val transform: NamedTransform?
) : CollectionListingSource<IndexedCursor, AdapterItem> {
    override val collectionId: String = id

    override val cacheKey: String =
        "user-home-${sortOrder.name.lowercase()}" +
            "-account-$accountId" +
            "-space-$id".plus(if (query.isNotBlank()) """-query-$query""" else "")

    override val shouldBypassCache: Boolean = false

    override suspend fun load(
        list: CollectionScope,
        loadSize: Int,
        backwardsAnchor: IndexedCursor,
        forwardsAnchor: IndexedCursor
    ): ListedCollectionsPage<AdapterItem> {
        // The request pages from backwardsAnchor's cursor. ignoreIntents is set only when the
        // viewing user's intents filter is STUDENT.
        return when (
            val result =
                service.updateClassroomAssignment(
                    profileId = collectionId,
                    sortOrder = sortOrder,
                    query = query,
                    ignoreIntents = viewingUser.intentsFilter.value == IntentsFilter.STUDENT,
                    cursor = backwardsAnchor.cursor,
                    clientAccountId = accountId
                )
        ) {
            is ServiceSuccess -> {
                val collections = result.data

                // The assignment write runs in one Room transaction, so if it throws, none of its
                // changes stay committed.
                appDatabase.withTransaction {
                    assignmentDao.requestSortBy(
                        forwardsAnchor,
                        id,
                        collections.items.flatMap {
                            // Items without an activity contribute no assignments. A page with
                            // none still passes an empty list.
                            it.activity?.assignments ?: emptyList()
                        }.map {
                            // Each stored assignment is tagged with this source's id.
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

                // This is a case-sensitive substring match on the title. Items lacking metadata or
                // a title are dropped. Assignments were stored before filtering, so dropped items
                // keep theirs. The next index counts only kept items: index 20 with 5 kept gives
                // 25.
                val items = if (query.isNotEmpty()) {
                    collections.items.filter {
                        it.collectionMetadata?.title?.contains(query) == true
                    }
                } else {
                    collections.items
                }

                // Key of the page following this one, offset by the number of items shown here.
                val nextPage = IndexedCursor(
                    index = backwardsAnchor.index + items.size,
                    cursor = collections.cursor
                )

                // sectionIndex restarts at 0 on every page. hasMorePages stays true while the
                // server returns a cursor.
                ModelMapper.toSource(
                    nextPage = collections.cursor,
                    items = items.mapIndexed { index, item ->
                        VersionedListedCollectionMapper.fromContent(
                            it = item,
                            list = list,
                            semantics = viewingUser.createSpaceInfo(),
                            source = SpaceInfoMapper.invoke(
                                nextPage = nextPage,
                                previousPage = forwardsAnchor,
                                currentPage = backwardsAnchor,
                                hasMorePages = collections.cursor != null
                            ),
                            sectionIndex = index,
                            transformMetadata = transform
                        )
                    }
                )
            }
            is ErrorResponse -> {
                errorLog.handleResult(
                    errorResponse = result,
                    context = "reading collections of $collectionId query=$query"
                )

                // responseCode is used when present; otherwise code is used.
                ErrorResponse(result.responseCode ?: result.code)
            }
        }
    }
}
