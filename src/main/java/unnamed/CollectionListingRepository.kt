package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.CollectionActivityAssignment
import com.telsavia.database.AppDatabase
import com.telsavia.database.listing.VersionedListedCollection
import kotlinx.coroutines.flow.Flow

/**
 * Repository that reads and refreshes the collections of one listing scope.
 */
@OptIn(ExperimentalPagingApi::class)
class CollectionListingRepository(
    private val pageSize: Int,
    private val loader: ListingScope,
    private val collectionsDao: CollectionDao,
    private val scopedVersionDao: ScopedVersionDao,
    private val mediatorFactory: CollectionStoreFactory,
    private val database: AppDatabase,
    private val log: Logger,
) {
    /**
     * Snapshot of the active version for the stored scope.
     */
    suspend fun getActiveVersion(): CollectionScope? {
        // Reads the active version only; returns null when the scope has no active version row.
        val scopeName = loader.scopeName()
        return scopedVersionDao.getActiveVersion(scopeName)?.scope
    }

    /**
     * Returns the latest known version of local data. If [ListingScope.isUserScope] this is always 1.
     */
    suspend fun getScopeVersion(): Long {
        // User scopes report version 1 without creating a mediator, calling prepare or checking
        // for changes.
        if (loader.isUserScope()) {
            return 1L
        }
        // Built with StateListener.NONE, so this version check reports no load state to anyone.
        val mediator =
            mediatorFactory.create(
                scopeName = loader.scopeName(),
                scope = loader,
                stateListener = StateListener.NONE,
            )
        val scopeName = loader.scopeName()
        // Only the non-user path prepares the loader, and it does so after the mediator exists and
        // right before checkForChanges.
        loader.prepare()
        return mediator.checkForChanges(scopeName)
    }

    /**
     * Every call creates a separate store, so two collectors of two flows never share one.
     */
    fun getPagedCollections(stateListener: StateListener): Flow<PagingData<Collection>> {
        log.d("LISTING read ${loader.scopeName()}")

        // The same store instance is both the RemoteMediator and the factory for every
        // PagingSource, so network refreshes and local reads for this flow go through one object.
        val store =
            mediatorFactory.create(
                scopeName = loader.scopeName(),
                scope = loader,
                stateListener = stateListener,
            )

        // Placeholders are off, so the PagingData holds only loaded rows. Paging calls
        // pagingSourceFactory again after each invalidation, and it must hand back a new source
        // every time.
        return Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            remoteMediator = store,
            pagingSourceFactory = { store.getPagingSource() },
        ).flow
    }

    /**
     * Executes an instant, single page query for the first [limit] collections of the active version
     * of the scope, without going through paging.
     */
    fun queryCollections(limit: Int): List<Collection> {
        val scopeName = loader.scopeName()
        // Precondition: collectionsDao must be a CollectionDaoImpl, or this cast throws
        // ClassCastException. Its db and converters are used directly below.
        val dao = collectionsDao as CollectionDaoImpl
        // Only rows whose version is marked active for this scope are returned. With no active
        // version the subquery is empty and so is the result. In SQLite, rows with a NULL
        // orderIndex sort before all others.
        val query =
            RoomSQLiteQuery.acquire(
                "SELECT * FROM versioned_listed_collection_table WHERE scope_name = ? AND scope_version IN (SELECT scope_version FROM scoped_version_table WHERE scope_name = ? AND active = 1) ORDER BY orderIndex LIMIT ?",
                3,
            )
        // The scope name fills both the outer filter and the subquery. The two bindings must stay
        // equal, or rows of another scope's active version could match.
        query.bindString(1, scopeName)
        query.bindString(2, scopeName)
        // A limit of 0 yields an empty list. SQLite treats a negative LIMIT as no limit.
        query.bindLong(3, limit.toLong())
        // This is a blocking read on the caller's thread. Room throws here if it runs inside a
        // suspending transaction.
        dao.db.assertNotSuspendingTransaction()
        // The cursor and the acquired query are freed only in the finally block below.
        val cursor = DBUtil.query(dao.db, query, false)
        val collections =
            try {
                // Each lookup throws IllegalArgumentException if the column is absent. Names must
                // match the stored columns, including embedded prefixes such as coverImage_,
                // owner_avatar_, key_, assignment_ and activity_.
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title")
                val descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description")
                val itemCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemCount")
                val visibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibility")
                val copyAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "copyAllowed")
                val createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime")
                val updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTime")
                val orderIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex")
                val publishedToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishedTo")
                val scopeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scope_name")
                val scopeVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scope_version")
                val coverImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage_url")
                val coverImageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage_id")
                val coverImageIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage_isDefault")
                val coverImageBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage_blurHash")
                val coverImageFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage_fileName")
                val coverImageThumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage_thumbnail")
                val ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id")
                val ownerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_name")
                val ownerHandleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_handle")
                val ownerAvatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_avatar_url")
                val ownerAvatarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_avatar_id")
                val ownerAvatarIsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_avatar_isDefault")
                val ownerAvatarBlurHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_avatar_blurHash")
                val ownerAvatarFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_avatar_fileName")
                val ownerAvatarThumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_avatar_thumbnail")
                val canCopyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canCopy")
                val canEnableCopyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canEnableCopy")
                val canLeaveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canLeave")
                val canInviteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canInvite")
                val canEditIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canEdit")
                val allowAllVisibilityOptionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowAllVisibilityOptions")
                val canDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canDelete")
                val canAddChildrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canAddChildren")
                val canEditAllItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canEditAllItems")
                val keyCurrentIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_currentIndex")
                val keyCurrentCursorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_currentCursor")
                val keyPreviousIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_previousIndex")
                val keyPreviousCursorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_previousCursor")
                val keyNextIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_nextIndex")
                val keyNextCursorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_nextCursor")
                val keyNextHasMoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key_nextHasMore")
                val copiedFromIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "copied_from_id")
                val copiedFromTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "copied_from_title")
                val assignmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignment_id")
                val assignmentActivityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignment_activityId")
                val assignmentTemplateCollectionIdIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "assignment_templateCollectionId")
                val assignmentStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignment_status")
                val assignmentProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignment_progress")
                val assignmentOpenTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignment_openTime")
                val assignmentClosedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignment_closedTime")
                val assignmentStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignment_startTime")
                val activityActivityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_activityId")
                val activityClassIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_classId")
                val activityStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_status")
                val activityTemplateCollectionIdIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "activity_templateCollectionId")
                val activityInstructionDeltasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_instructionDeltas")
                val activityOpenTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_openTime")
                val activityClosedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_closedTime")
                val activityStartedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_startedCount")
                val activityCompleteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_completeCount")
                val activityParticipantCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_participantCount")
                // Presized from cursor.count, which is at most limit rows when limit is
                // non-negative.
                val list = ArrayList<VersionedListedCollection>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getString(idIndex)
                    val title = cursor.getString(titleIndex)
                    val description = cursor.getString(descriptionIndex)
                    val itemCount = cursor.getInt(itemCountIndex)
                    val visibilityValue = cursor.getString(visibilityIndex)
                    // Visibility is stored as text and decoded by the DAO's own converter. This
                    // path must stay in step with how the DAO writes it.
                    val visibility = dao.visibilityConverter.toVisibility(visibilityValue)
                    val copyAllowed = cursor.getInt(copyAllowedIndex) != 0
                    val createdTime = if (cursor.isNull(createdTimeIndex)) null else cursor.getLong(createdTimeIndex)
                    val updatedTime = if (cursor.isNull(updatedTimeIndex)) null else cursor.getLong(updatedTimeIndex)
                    // orderIndex may be null, and such rows come first because of the ORDER BY.
                    val orderIndex = if (cursor.isNull(orderIndexIndex)) null else cursor.getInt(orderIndexIndex)
                    val publishedToValue = if (cursor.isNull(publishedToIndex)) null else cursor.getString(publishedToIndex)
                    // A NULL column reaches the converter as null. How null is handled depends on
                    // that converter.
                    val publishedTo = dao.stringListConverter.toStringList(publishedToValue)
                    val rowScopeName = cursor.getString(scopeNameIndex)
                    val rowScopeVersion = cursor.getLong(scopeVersionIndex)
                    // The scope comes from the row's own columns, so it carries the active version
                    // the row belongs to.
                    val scope = CollectionScope(rowScopeVersion, rowScopeName)

                    // The cover image is null only when all six of its columns are NULL. A single
                    // non-NULL column is enough to build it.
                    val coverImage =
                        if (cursor.isNull(coverImageUrlIndex) && cursor.isNull(coverImageIdIndex) &&
                            cursor.isNull(coverImageIsDefaultIndex) && cursor.isNull(coverImageBlurHashIndex) &&
                            cursor.isNull(coverImageFileNameIndex) && cursor.isNull(coverImageThumbnailIndex)
                        ) {
                            null
                        } else {
                            // URL and id are read without null checks, and isDefault is true for
                            // any non-zero integer.
                            EmbeddedImage(
                                cursor.getString(coverImageUrlIndex),
                                cursor.getString(coverImageIdIndex),
                                cursor.getInt(coverImageIsDefaultIndex) != 0,
                                if (cursor.isNull(coverImageBlurHashIndex)) null else cursor.getString(coverImageBlurHashIndex),
                                if (cursor.isNull(coverImageFileNameIndex)) null else cursor.getString(coverImageFileNameIndex),
                                if (cursor.isNull(coverImageThumbnailIndex)) null else cursor.getString(coverImageThumbnailIndex),
                            )
                        }

                    // The owner is null only when its three fields and all six avatar columns are
                    // NULL. An owner can therefore exist with a null avatar.
                    val owner =
                        if (cursor.isNull(ownerIdIndex) && cursor.isNull(ownerNameIndex) &&
                            cursor.isNull(ownerHandleIndex) && cursor.isNull(ownerAvatarUrlIndex) &&
                            cursor.isNull(ownerAvatarIdIndex) && cursor.isNull(ownerAvatarIsDefaultIndex) &&
                            cursor.isNull(ownerAvatarBlurHashIndex) && cursor.isNull(ownerAvatarFileNameIndex) &&
                            cursor.isNull(ownerAvatarThumbnailIndex)
                        ) {
                            null
                        } else {
                            val ownerId = cursor.getString(ownerIdIndex)
                            val ownerName = cursor.getString(ownerNameIndex)
                            val ownerHandle = cursor.getString(ownerHandleIndex)
                            // The avatar follows the same all-NULL rule as the cover image,
                            // applied to the owner_avatar_ columns alone.
                            val avatar =
                                if (cursor.isNull(ownerAvatarUrlIndex) && cursor.isNull(ownerAvatarIdIndex) &&
                                    cursor.isNull(ownerAvatarIsDefaultIndex) && cursor.isNull(ownerAvatarBlurHashIndex) &&
                                    cursor.isNull(ownerAvatarFileNameIndex) && cursor.isNull(ownerAvatarThumbnailIndex)
                                ) {
                                    null
                                } else {
                                    EmbeddedImage(
                                        cursor.getString(ownerAvatarUrlIndex),
                                        cursor.getString(ownerAvatarIdIndex),
                                        cursor.getInt(ownerAvatarIsDefaultIndex) != 0,
                                        if (cursor.isNull(ownerAvatarBlurHashIndex)) null else cursor.getString(ownerAvatarBlurHashIndex),
                                        if (cursor.isNull(ownerAvatarFileNameIndex)) null else cursor.getString(ownerAvatarFileNameIndex),
                                        if (cursor.isNull(ownerAvatarThumbnailIndex)) null else cursor.getString(ownerAvatarThumbnailIndex),
                                    )
                                }
                            EmbeddedOwner(ownerId, ownerName, ownerHandle, avatar)
                        }

                    // Permissions are null only when all nine flags are NULL. Otherwise all nine
                    // are read as booleans, with non-zero meaning true.
                    val permissions =
                        if (cursor.isNull(canCopyIndex) && cursor.isNull(canEnableCopyIndex) &&
                            cursor.isNull(canLeaveIndex) && cursor.isNull(canInviteIndex) &&
                            cursor.isNull(canEditIndex) && cursor.isNull(allowAllVisibilityOptionsIndex) &&
                            cursor.isNull(canDeleteIndex) && cursor.isNull(canAddChildrenIndex) &&
                            cursor.isNull(canEditAllItemsIndex)
                        ) {
                            null
                        } else {
                            Permissions(
                                cursor.getInt(canCopyIndex) != 0,
                                cursor.getInt(canEnableCopyIndex) != 0,
                                cursor.getInt(canLeaveIndex) != 0,
                                cursor.getInt(canInviteIndex) != 0,
                                cursor.getInt(canEditIndex) != 0,
                                cursor.getInt(allowAllVisibilityOptionsIndex) != 0,
                                cursor.getInt(canDeleteIndex) != 0,
                                cursor.getInt(canAddChildrenIndex) != 0,
                                cursor.getInt(canEditAllItemsIndex) != 0,
                            )
                        }

                    // Page keys are always built. currentIndex and nextHasMore are read without
                    // null checks, while the cursors and the previous and next indexes stay
                    // nullable.
                    val keys =
                        PageKeys(
                            cursor.getLong(keyCurrentIndexIndex),
                            if (cursor.isNull(keyCurrentCursorIndex)) null else cursor.getString(keyCurrentCursorIndex),
                            if (cursor.isNull(keyPreviousIndexIndex)) null else cursor.getLong(keyPreviousIndexIndex),
                            if (cursor.isNull(keyPreviousCursorIndex)) null else cursor.getString(keyPreviousCursorIndex),
                            if (cursor.isNull(keyNextIndexIndex)) null else cursor.getLong(keyNextIndexIndex),
                            if (cursor.isNull(keyNextCursorIndex)) null else cursor.getString(keyNextCursorIndex),
                            cursor.getInt(keyNextHasMoreIndex) != 0,
                        )

                    // Null only when both id and title are NULL.
                    val copiedFrom =
                        if (cursor.isNull(copiedFromIdIndex) && cursor.isNull(copiedFromTitleIndex)) {
                            null
                        } else {
                            CopiedFrom(cursor.getString(copiedFromIdIndex), cursor.getString(copiedFromTitleIndex))
                        }

                    // The assignment is null only when all eight assignment_ columns are NULL.
                    // Status and progress text is decoded by CollectionDaoImpl's static
                    // converters.
                    val assignment =
                        if (cursor.isNull(assignmentIdIndex) && cursor.isNull(assignmentActivityIdIndex) &&
                            cursor.isNull(assignmentTemplateCollectionIdIndex) && cursor.isNull(assignmentStatusIndex) &&
                            cursor.isNull(assignmentProgressIndex) && cursor.isNull(assignmentOpenTimeIndex) &&
                            cursor.isNull(assignmentClosedTimeIndex) && cursor.isNull(assignmentStartTimeIndex)
                        ) {
                            null
                        } else {
                            val assignmentId = cursor.getString(assignmentIdIndex)
                            val assignmentActivityId = cursor.getString(assignmentActivityIdIndex)
                            val assignmentTemplateCollectionId = cursor.getString(assignmentTemplateCollectionIdIndex)
                            val assignmentStatus =
                                CollectionDaoImpl.toActivityStatus(cursor.getString(assignmentStatusIndex))
                            val assignmentProgress =
                                CollectionDaoImpl.toProgress(cursor.getString(assignmentProgressIndex))
                            CollectionActivityAssignment(
                                assignmentId,
                                assignmentActivityId,
                                assignmentTemplateCollectionId,
                                assignmentStatus,
                                assignmentProgress,
                                if (cursor.isNull(assignmentOpenTimeIndex)) null else cursor.getLong(assignmentOpenTimeIndex),
                                if (cursor.isNull(assignmentClosedTimeIndex)) null else cursor.getLong(assignmentClosedTimeIndex),
                                if (cursor.isNull(assignmentStartTimeIndex)) null else cursor.getLong(assignmentStartTimeIndex),
                            )
                        }

                    // The activity is null only when all ten activity_ columns are NULL. openTime
                    // and the three counts are read without null checks, and closedTime and
                    // instructionDeltas may be null.
                    val activity =
                        if (cursor.isNull(activityActivityIdIndex) && cursor.isNull(activityClassIdIndex) &&
                            cursor.isNull(activityStatusIndex) && cursor.isNull(activityTemplateCollectionIdIndex) &&
                            cursor.isNull(activityInstructionDeltasIndex) && cursor.isNull(activityOpenTimeIndex) &&
                            cursor.isNull(activityClosedTimeIndex) && cursor.isNull(activityStartedCountIndex) &&
                            cursor.isNull(activityCompleteCountIndex) && cursor.isNull(activityParticipantCountIndex)
                        ) {
                            null
                        } else {
                            val activityId = cursor.getString(activityActivityIdIndex)
                            val classId = cursor.getString(activityClassIdIndex)
                            val activityStatus = CollectionDaoImpl.toActivityStatus(cursor.getString(activityStatusIndex))
                            val templateCollectionId = cursor.getString(activityTemplateCollectionIdIndex)
                            val instructionDeltas =
                                if (cursor.isNull(activityInstructionDeltasIndex)) null else cursor.getString(activityInstructionDeltasIndex)
                            val openTime = cursor.getLong(activityOpenTimeIndex)
                            val closedTime =
                                if (cursor.isNull(activityClosedTimeIndex)) null else cursor.getLong(activityClosedTimeIndex)
                            ActivityData(
                                activityId,
                                classId,
                                activityStatus,
                                templateCollectionId,
                                instructionDeltas,
                                openTime,
                                closedTime,
                                cursor.getInt(activityStartedCountIndex),
                                cursor.getInt(activityCompleteCountIndex),
                                cursor.getInt(activityParticipantCountIndex),
                            )
                        }

                    list.add(
                        VersionedListedCollection(
                            id,
                            scope,
                            title,
                            description,
                            itemCount,
                            coverImage,
                            visibility,
                            owner,
                            permissions,
                            copyAllowed,
                            createdTime,
                            updatedTime,
                            orderIndex,
                            keys,
                            copiedFrom,
                            assignment,
                            activity,
                            publishedTo,
                        )
                    )
                }
                // The list keeps the row order of the ORDER BY.
                list
            } finally {
                // This runs even if reading a row throws. Closing the cursor and returning the
                // query to Room's pool must happen exactly once, and the query must not be used
                // after release.
                cursor.close()
                query.release()
            }
        // Conversion happens after the cursor is closed, so it works only on the copied entities.
        // Order and size are kept.
        return collections.map {
            it.toListedCollection()
        }
    }

    /**
     * Triggers a full network refetch of the scope into its next version.
     *
     * @param maxPages once [maxPages] is reached, refresh will stop fetching.
     * @param capacity passed on to every page load.
     */
    suspend fun refreshCollections(
        maxPages: Int,
        capacity: Int?,
        makeLive: Boolean,
        stateListener: StateListener,
    ): RefreshResult {
        val scopeName = loader.scopeName()
        log.d("LISTING % refresh scope=$scopeName makeLive=$makeLive")

        // The outer catch covers failures before a target version exists: mediator creation and
        // the stored-version lookup.
        return try {
            val mediator =
                mediatorFactory.create(
                    scopeName = scopeName,
                    scope = loader,
                    stateListener = stateListener,
                )

            // The next version of the scope, which the refreshed pages belong to.
            val fakeScope =
                CollectionScope(
                    (scopedVersionDao.getScopeVersion(scopeName)?.scope?.version ?: 0L) + 1L,
                    scopeName,
                )

            // Worked example of the target version: stored version 4 gives 5, and no stored
            // version gives 1.
            try {
                // The first page uses the initial key, no entity and no previous key. A failure
                // returns at once with the target scope and its error, and no further page is
                // requested.
                var response =
                    when (val first = mediator.load(LoadType.REFRESH, null, fakeScope, PageKey.INITIAL, null, makeLive, capacity)) {
                        is PageLoadSuccess -> first
                        is PageLoadFailure -> return RefreshResult(fakeScope, first.error)
                    }

                // The first page counts as page 1, so maxPages of 1 or less loads only that page.
                // With maxPages = 3, pages 1, 2 and 3 load and then the loop stops.
                if (response.hasMore && 2 <= maxPages) {
                    // The entity from the first page is passed to every later page load.
                    val entity = response.entity
                    var pageCount = 2
                    while (response.hasMore) {
                        val keys = response.keys
                        // If hasMore is true but there is no next key, the loop ends and the
                        // refresh still counts as a success.
                        val key = keys.nextKey ?: break
                        // The current key of the page just loaded is passed as the previous key of
                        // the next page.
                        when (val next = mediator.load(LoadType.REFRESH, entity, fakeScope, key, keys.currentKey, makeLive, capacity)) {
                            is PageLoadSuccess -> response = next
                            is PageLoadFailure -> return RefreshResult(fakeScope, next.error)
                        }
                        // The check runs after the load, so page number maxPages is fetched before
                        // stopping.
                        if (pageCount == maxPages) {
                            break
                        }
                        // pageCount always equals the number of pages loaded so far, including the
                        // first.
                        pageCount++
                    }
                }

                // Success carries the target scope and no error, whether the page limit or the end
                // of data stopped the loop.
                RefreshResult(fakeScope)
            } catch (e: Exception) {
                // Exceptions thrown during page loads are still reported against the target
                // version.
                RefreshResult(fakeScope, e)
            }
        } catch (e: Exception) {
            // Version -1 marks a failure that happened before any target version was computed.
            val fallbackScope = CollectionScope(-1L, loader.scopeName())
            RefreshResult(fallbackScope, e)
        }
    }

    /**
     * Returns the active version of the scope together with its requested time, or null if the scope
     * has no active version.
     */
    suspend fun getActiveVersionInfo(): ScopedVersionState? =
        scopedVersionDao.getActiveVersion(loader.scopeName())?.let { scoped ->
            ScopedVersionState(scope = scoped.scope, lastFetched = scoped.requestedTime)
        }
}
