@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.classroom.Content
import com.telsavia.commons.data.classroom.ContentMapper
import com.telsavia.network.rest.api.ClassroomService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional.Absent

class CollectionDaoImpl(
    private val executor: ApolloClient,
    safeClassroomService: ClassroomService,
    private val contentMapper: ContentMapper,
    private val accountProvider: ScopeStateHolder
) : CollectionDao {

    /**
     * A SafeClassroomService is held through its ClassroomService type; only the classroom
     * assignment calls use it.
     */
    private val classroomService: ClassroomService = safeClassroomService

    /**
     * This is created on first use; only loadContributors reads it.
     */
    private val profileLookup = lazy { ReactionMapper(accountProvider) }

    val collectionMapper: CollectionMapper by lazy { CollectionMapper(accountProvider) }

    /**
     * This is created on first use; only fetchCollection reads it.
     */
    private val spaceMapper = lazy { ReactionMapper(accountProvider) }

    override suspend fun searchCollections(
        query: UserSpace,
        genre: String, // Search query
        topic: SortOrder,
        mdiaRole: Boolean,
        assetStudent: Int,
        status: String? // Cursor
    ): Any {
        // The cast throws ClassCastException unless accountProvider is a ScopeStateHolder. It runs
        // before the scope check, so it applies to every scope.
        val isStudent =
            (accountProvider as ScopeStateHolder).fallbackSource.stateFor(query.userId).status === RefreshStatus.STUDENT

        return when(query.spaceType) {
            SpaceKind.SPACE, SpaceKind.GROUP -> {
                val response = ApolloCall(executor,
                    SearchCollectionsQuery(query.spaceId, genre, assetStudent, topic.toSortOrder(), mdiaRole, status ?: "")
                ).execute()
                val cursor = response.data
                val cox = cursor?.searchCollections

                val repeatId = cox?.page

                LogHolder.log("load collection search space status=${getHttpStatusCode(response)} size=${repeatId?.edges?.size} - err=${response.errors}")

                // toHttpStatusError is non-null on failure and is returned as is. The run block
                // builds the page only when there is no error.
                return response.toHttpStatusError() ?: run {
                    val processCheckbox = collectionMapper.parseCollectionPage(cursor)

                    // The cursor is null when hasNextPage is not true, and a null cursor marks the
                    // last page for the caller.
                    val next = if (repeatId?.pageInfo?.hasNextPage == true) repeatId.edges?.firstOrNull()?.cursor else null
                    next.toSource(processCheckbox?.map { it.toSummary() })
                }
            }
            SpaceKind.CLASSROOM -> {
                val includeDictionaries = if (isStudent) {
                    classroomService.getStudentCollections(query.spaceId, query.userId, SortOrder.CREATED, genre, status ?: "", query.userId)
                } else {
                    classroomService.getCollections(query.spaceId, SortOrder.CREATED, genre, false, status ?: "", query.userId)
                }
                // A service error is returned as the result instead of a page.
                (includeDictionaries as ServiceResult).errorOrNull()?.let { return it }
                // A successful call with no Paginated value is reported as HttpStatusError(1104).
                val userId = includeDictionaries.valueOrNull() as Paginated?
                    ?: return ErrorResponse2(1104)

                val mutableList = mutableListOf<CollectionDisplayModel>()
                // Items that toCollectionData maps to null are dropped, so the page can hold fewer
                // entries than items.
                (userId.content as List<Content>).mapNotNullTo(mutableList) { contentMapper.toCollectionData(it, false, isStudent) }

                (includeDictionaries.valueOrNull() as Paginated?)?.cursor.toSource(mutableList)
            }
            else -> {
                // Students get an empty page with a null cursor, and no request is made.
                if (isStudent) {
                    null.toSource(emptyList<TelsaviaCollection>())
                } else {
                    val response = ApolloCall(executor,
                        SearchSpaceCollectionsQuery(genre, assetStudent, topic.toSortOrder(), mdiaRole, status ?: "")
                    ).execute()
                    val cursor = response.data
                    val cox = cursor?.collections?.page

                    LogHolder.log("load collection search status=${getHttpStatusCode(response)} size=${cox?.edges?.size} - err=${response.errors}")

                    return response.toHttpStatusError() ?: run {
                        val processCheckbox = collectionMapper.parseCollectionList(cursor)

                        val next = if (cox?.pageInfo?.hasNextPage == true) cox.edges?.firstOrNull()?.cursor else null
                        next.toSource(processCheckbox?.map { it.toSummary() })
                    }
                }
            }
        }
    }

    override suspend fun loadCollections(
        query: UserSpace,
        genre: String, // Search query
        statusReason: SortOrder,
        collectionFirst: Boolean,
        serviceProfile: Int,
        marketType: String? // Cursor
    ): Any {
        // This follows the GraphQL request paths of searchCollections, but the parsed collections are
        // returned without the toSummary mapping; a classroom is read as the space it is (by its id).
        return if (query.spaceType === SpaceKind.SPACE || query.spaceType === SpaceKind.GROUP || query.spaceType === SpaceKind.CLASSROOM) {
            val response = ApolloCall(executor,
                SearchCollectionsQuery(query.spaceId, genre, serviceProfile, statusReason.toSortOrder(), collectionFirst, marketType ?: "")
            ).execute()
            val cursor = response.data
            val cox = cursor?.searchCollections

            val repeatId = cox?.page

            LogHolder.log("load collection space status=${getHttpStatusCode(response)} size=${repeatId?.edges?.size} - err=${response.errors}")

            return response.toHttpStatusError() ?: run {
                val processCheckbox = collectionMapper.parseCollectionPage(cursor)

                val next = if (repeatId?.pageInfo?.hasNextPage == true) repeatId.edges?.firstOrNull()?.cursor else null
                next.toSource(processCheckbox)
            }
        } else {
            val response = ApolloCall(executor,
                SearchSpaceCollectionsQuery(genre, serviceProfile, statusReason.toSortOrder(), collectionFirst, marketType ?: "")
            ).execute()
            val cursor = response.data
            val cox = cursor?.collections?.page

            LogHolder.log("load collection mine status=${getHttpStatusCode(response)} size=${cox?.edges?.size} - err=${response.errors}")

            return response.toHttpStatusError() ?: run {
                val processCheckbox = collectionMapper.parseCollectionList(cursor)

                val next = if (cox?.pageInfo?.hasNextPage == true) cox.edges?.firstOrNull()?.cursor else null
                next.toSource(processCheckbox)
            }
        }
    }

    /**
     * Returns true only for a non-null, non-empty share url. The nullable arguments are wrapped
     * with toOptional before sending.
     */
    override suspend fun hasShareUrl(collectionId: String, telsaviaUrl: String?, collectionFirst: Boolean?, isPublic: Boolean?): Boolean {
        val url = ApolloCall(executor,
            ShareUrlQuery(collectionId, telsaviaUrl.toOptional(), collectionFirst.toOptional(), isPublic.toOptional())
        ).execute()
        val namespace = url.data
        val shareUrl = namespace?.shareUrl?.url

        return !(shareUrl.isNullOrEmpty())
    }

    /**
     * This executes DeleteCollectionMutation for id and returns true only when the response
     * carries a non-empty profileUrl.
     */
    override suspend fun hasProfileUrl(id: String): Boolean {
        val profileUrl = ApolloCall(executor, DeleteCollectionMutation(id)).execute().data?.deleteCollection?.profileUrl
        return !profileUrl.isNullOrEmpty()
    }

    override suspend fun loadGroupCollections(avgColor: String, authToken: String): Any? {
        val response = ApolloCall(executor,
            GroupCollectionsQuery(avgColor.toOptional())
        ).also { call ->
            addBearerToken(call, (accountProvider as ScopeStateHolder).fallbackSource.stateFor(authToken).token ?: "")
        }.execute()
        val cursor = response.data
        val gCollectionListQuery = cursor?.group?.collections

        LogHolder.log("load collection group status=${getHttpStatusCode(response)} size=${gCollectionListQuery?.edges?.size} - err=${response.errors}")

        return response.toHttpStatusError() ?: run {
            // Null edges and nodes that decode to null are skipped.
            val processCheckbox = response.data?.group?.collections?.edges?.mapNotNull { edge ->
                edge?.let { collectionMapper.toTelsaviaCollection(it.node?.collection) }
            }
            val next = if (gCollectionListQuery?.pageInfo?.hasNextPage == true) gCollectionListQuery.edges?.firstOrNull()?.cursor else null
            next.toSource(processCheckbox)
        }
    }

    override suspend fun loadCollectionByUuid(connectionId: String, mark: String): TelsaviaCollection? {
        // mark is used directly as the bearer token.
        val queryKey = ApolloCall(executor,
            CollectionByUuidQuery(connectionId.toOptional())
        ).also { call ->
            addBearerToken(call, mark)
        }.execute()

        return collectionMapper.toTelsaviaCollection(queryKey.data?.collectionByUuid?.collection)
    }

    override suspend fun updateCollection(collection: TelsaviaCollection?): TelsaviaCollection? {
        // A null collection returns null without a request.
        if (collection == null) return null

        val state = collection.layout.toLayoutType().toOptional()
        val errorReason = collection.title.toOptional()
        val subscriber = collection.description.toOptional()
        // Only title, description and layout are sent; every other field is Absent.
        val key = UpdateCollectionMutation(
            collection.id, Absent, Absent, errorReason,
            subscriber, Absent, state,
            Absent, Absent, Absent
        )
        val call = ApolloCall(executor, key).execute()
        return collectionMapper.toTelsaviaCollection(call.data?.updateCollection?.collection)
    }

    /**
     * This runs CreateCollectionMutation. It returns null when the body is missing, the creator
     * profile cannot be mapped, or the cover or background entry cannot be built.
     */
    override suspend fun fetchCollection(q: String, iconStyle: String): TelsaviaCollection? {
        val createPortalModel = CreateCollectionMutation(q, iconStyle)
        val type = ApolloCall(executor, createPortalModel).execute().data
        val mapper = spaceMapper.value
        return type?.let {
            val factor = mapper.store.fromBasic(it.createCollection.owner?.creator) ?: return@let null
            val canvas = it.createCollection.collection
            val chunk = ModelFactory.buildSessionEntry(canvas.coverImage?.getImageByWidth?.uri, canvas.coverImage?.id, canvas.coverImage?.isDefault, canvas.coverImage?.blurHash)
            val throng = ModelFactory.buildAuthEntry(canvas.backgroundImage?.getImageByWidth?.uri, canvas.backgroundImage?.id, canvas.backgroundImage?.isDefault, canvas.backgroundImage?.blurHash)
            // Both cover and background are required; either one being null drops the whole
            // result.
            if (chunk == null || throng == null) return@let null
            val description = canvas.title ?: ""
            val space = canvas.visibilityEnum.toVisibility()
            val layout = canvas.layoutEnum.toLayout()
            val layoutType = ""
            val permissions = ModelFactory.toPermissions(canvas.permissions)

            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            var createdAt =
                ModelFactory.parseTimestamp(canvas.createdTime, formatter)
            // parseTimestamp returns -1 when createdAt cannot be parsed. The current time is then
            // formatted and parsed with the same formatter, so both paths give a value at the
            // formatter's precision.
            if (createdAt == -1L) createdAt =
                ModelFactory.parseTimestamp(formatter.format(Date()), formatter)

            var updatedAt =
                ModelFactory.parseTimestamp(canvas.updatedTime, formatter)
            // An unparsable updatedAt falls back to createdAt, so updatedAt is never -1.
            if (updatedAt == -1L) updatedAt = createdAt

            val invitesEnabled = canvas.hostProfile?.id

            // Both counts start at 0, the layout type is an empty string, and the owner id is
            // taken from the mapped creator.
            TelsaviaCollection(
                canvas.id,
                chunk,
                CoverImageSize.FULL,
                throng,
                description,
                space,
                layout,
                layoutType,
                0,
                0,
                factor.id,
                permissions,
                factor,
                invitesEnabled,
                null,
                null, null, null, createdAt,
                updatedAt,
                null,
                null,
                null,
                false,
                false, null
            )
        }
    }

    override suspend fun loadContributors(activeId: String): List<Contributor> {
        val contributors = mutableListOf<Contributor>()
        val pendingContributors = mutableListOf<Contributor>()

        val lastError = ApolloCall(executor, ContributorsQuery(activeId)).execute().data
        val hasParam = profileLookup.value
        // Edges without a serverContributor are skipped.
        lastError?.collectionById?.contributors?.edges?.mapNotNullTo(contributors) {
            val next = it?.node?.serverContributor
            if (next != null) {
                // A null role means PENDING_INVITE. Any role outside the listed ones is logged and
                // also treated as PENDING_INVITE, so an unknown role never throws.
                val firstCall = when(next.role) {
                    null -> ContributorRole.PENDING_INVITE
                    RoleEnum.OWNER -> ContributorRole.OWNER
                    RoleEnum.ADMIN -> ContributorRole.ADMIN
                    RoleEnum.CONTRIBUTOR -> ContributorRole.CONTRIBUTOR
                    RoleEnum.PARTICIPANT -> ContributorRole.PARTICIPANT
                    else -> {
                        LogHolder.log(0, "unknown contributor role")
                        ContributorRole.PENDING_INVITE
                    }
                }
                Contributor(
                    next.inviteId ?: "",
                    hasParam.store.fromRelation(next.profile?.serverProfile),
                    false,
                    firstCall, 12
                )
            } else {
                null
            }
        }

        // Pending invites use the same role mapping but are marked isPendingInvite = true and use
        // the invite's own id.
        lastError?.collectionById?.pendingInvites?.edges?.mapNotNullTo(pendingContributors) {
            val next = it?.node?.pendingContributor
            if (next != null) {
                val id = when(next.roleEnum) {
                    null -> ContributorRole.PENDING_INVITE
                    RoleEnum.OWNER -> ContributorRole.OWNER
                    RoleEnum.ADMIN -> ContributorRole.ADMIN
                    RoleEnum.CONTRIBUTOR -> ContributorRole.CONTRIBUTOR
                    RoleEnum.PARTICIPANT -> ContributorRole.PARTICIPANT
                    else -> {
                        LogHolder.log(0, "unknown contributor role")
                        ContributorRole.PENDING_INVITE
                    }
                }
                Contributor(
                    next.id ?: "",
                    hasParam.store.fromRelation(next.person?.relation),
                    next.email ?: "",
                    true,
                    id
                )
            } else {
                null
            }
        }

        // Pending invites come first, followed by the existing contributors
        return pendingContributors + contributors
    }

    override suspend fun hasTelsaviaUrl(telsaviaUrl: String, uuid: String): Boolean {
        val queryKey = ApolloCall(executor, HasTelsaviaUrlQuery(telsaviaUrl, uuid)).execute()
        val returnProcessIdentifier = queryKey.data
        val url = returnProcessIdentifier?.url?.url

        return !(url.isNullOrEmpty())
    }

    override suspend fun loadCollectionByUrl(telsaviaUrl: String): TelsaviaCollection? {
        val proxyConfig = LoadCollectionByUrlQuery(telsaviaUrl)
        val parseResults = ApolloCall(executor, proxyConfig).execute()
        return collectionMapper.toTelsaviaCollection(parseResults.data?.collectionByUrl?.collection)
    }

    override suspend fun getTagSuggestions(searchText: String, collectionId: List<String>): List<String?> {
        // Null tag names are kept as null entries. A missing body gives an empty list rather than
        // null.
        val items = mutableListOf<String?>()
        
        val collectionables = TagSuggestionsQuery(searchText, collectionId)
        val resultEdges = ApolloCall(executor, collectionables).execute().data
        resultEdges?.tagSuggestions?.edges?.mapTo(items) { it?.name }
        return items
    }

    override suspend fun updateCollectionSettings(
        collection: TelsaviaCollection?,
        uuid: String,
        digipass: CollectionVisibility?,
        publicStatus: Boolean?
    ): TelsaviaCollection? {
        if (collection == null) return null

        // Maps by ordinal, so the branches depend on the declaration order of CoverImageSize.
        // Reordering that enum silently changes what is sent. Any ordinal above 2 is sent as
        // UNKNOWN__.
        val coverSize = when(collection.coverImageSize.ordinal) {
            0 -> CoverSize.FULL
            1 -> CoverSize.HALF
            2 -> CoverSize.NONE
            else -> CoverSize.UNKNOWN__
        }
        val collectionFirst = collection.layout.toLayoutType().toOptional()
        // A null visibility, or any other value, is sent as a null optional.
        val rtp = when(digipass) {
            CollectionVisibility.PRIVATE -> VisibilityInput.PRIVATE
            CollectionVisibility.PUBLIC -> VisibilityInput.PUBLIC
            CollectionVisibility.UNLISTED -> VisibilityInput.UNLISTED
            else -> null
        }.toOptional()

        // The uuid argument is sent in the state field and publicStatus in domain.
        val response = ApolloCall(executor, UpdateCollectionMutation(
            id = collection.id,
            state = uuid.toOptional(),
            amount = collection.background.toInput().toOptional(),
            title = collection.title.toOptional(),
            description = collection.description.toOptional(),
            topic = coverSize.toOptional(),
            collectionFirst = collectionFirst,
            fetchOnUrlNodeDataSourceId = rtp,
            domain = publicStatus.toOptional(),
            cover = collection.cover.toInput().toOptional(),
            group = collection.copyAllowed.toOptional()
        )).execute()
        return collectionMapper.toTelsaviaCollection(response.data?.updateCollection?.collection)
    }

    override suspend fun hasNoItems(mandateId: String, uuid: String): Boolean {
        val queryKey = ApolloCall(executor, HasNoItemsQuery(mandateId, uuid)).execute()
        // Only the error list is checked and the body is ignored: an empty or null error list
        // gives true.
        return queryKey.errors.isNullOrEmpty()
    }

    companion object {
        // Maps a collection layout onto the layout type sent to the API
        @JvmStatic
        fun CollectionSort.toLayoutType(): LayoutType = when (ordinal) {
            0 -> LayoutType.LIST
            1 -> LayoutType.GRID
            2 -> LayoutType.COMPACT
            3 -> LayoutType.MASONRY
            4 -> LayoutType.COLUMN
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
