/*
 * Implements CollectionDao over a GraphQL client and a REST classroom service, turning responses
 * into collection models, paged sources, contributor lists and yes/no checks. Most methods build
 * an Apollo query or mutation, execute it and pass the response data to a mapper. The list methods
 * also log status and size, and return an HTTP status error instead of the page when
 * toHttpStatusError yields one. A page carries a next cursor only when the server reports another
 * page. The scope state holder supplies the per-user student status and the group bearer token,
 * and the lazy mappers are built from it on first use.
 */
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

/**
 * Takes the Apollo client, the classroom REST service, a mapper for classroom Content, and the
 * scope state holder used for the student check and for the group-query token.
 */
class CollectionDaoImpl(
    private val executor: ApolloClient,
    safeClassroomService: ClassroomService,
    private val contentMapper: ContentMapper,
    private val accountProvider: ScopeStateHolder
) : CollectionDao {

    /**
     * Read only by the classroom branch of searchCollections.
     */
    private val classroomService: ClassroomService = safeClassroomService

    /**
     * Lazy, so this ReactionMapper is built only when loadContributors first reads it; its store
     * maps contributor profiles.
     */
    private val profileLookup = lazy { ReactionMapper(accountProvider) }

    /**
     * Shared by every list method and by the single-collection loaders and updates to turn GraphQL
     * collection nodes into models.
     */
    val collectionMapper: CollectionMapper by lazy { CollectionMapper(accountProvider) }

    /**
     * A separate lazy ReactionMapper, read only by fetchCollection to map the creator of a new
     * collection.
     */
    private val spaceMapper = lazy { ReactionMapper(accountProvider) }

    override suspend fun searchCollections(
        query: UserSpace,
        search: String, // Search query
        sort: SortOrder,
        mine: Boolean,
        pageSize: Int,
        cursor: String? // Cursor
    ): Any {
        // Computed before the branch for every space kind. A user is a student only when the
        // fallback state for query.userId has status STUDENT, compared by identity.
        val isStudent =
            (accountProvider as ScopeStateHolder).fallbackSource.stateFor(query.userId).status === RefreshStatus.STUDENT

        // Three paths: space and group kinds search within one space over GraphQL; classroom goes
        // to the REST service; any other kind searches the user's collections across spaces, or
        // yields an empty page for students.
        return when(query.spaceType) {
            SpaceKind.SPACE, SpaceKind.GROUP -> {
                // A null cursor is sent as an empty string, so a first-page request and an
                // explicit empty cursor look the same to the server.
                val response = ApolloCall(executor,
                    SearchCollectionsQuery(query.spaceId, search, pageSize, sort.toSortOrder(), mine, cursor ?: "")
                ).execute()
                val data = response.data
                val results = data?.searchCollections

                val page = results?.page

                LogHolder.log("load collection search space status=${getHttpStatusCode(response)} size=${page?.edges?.size} - err=${response.errors}")

                // When toHttpStatusError returns an error, that error is the result and no page is
                // built; otherwise the parsed collections are mapped to summaries.
                return response.toHttpStatusError() ?: run {
                    val collections = collectionMapper.parseCollectionPage(data)

                    // The next cursor is set only when hasNextPage is true and is taken from the
                    // first edge. For example, hasNextPage false or missing gives a null cursor,
                    // which marks the last page.
                    val next = if (page?.pageInfo?.hasNextPage == true) page.edges?.firstOrNull()?.cursor else null
                    next.toSource(collections?.map { it.toSummary() })
                }
            }
            SpaceKind.CLASSROOM -> {
                // Both REST calls fix the order to SortOrder.CREATED and receive neither sort,
                // pageSize nor mine. The student call passes query.userId twice.
                val result = if (isStudent) {
                    classroomService.getStudentCollections(query.spaceId, query.userId, SortOrder.CREATED, search, cursor ?: "", query.userId)
                } else {
                    classroomService.getCollections(query.spaceId, SortOrder.CREATED, search, false, cursor ?: "", query.userId)
                }
                (result as ServiceResult).errorOrNull()?.let { return it }
                // A service error is returned as is. A success without a Paginated value returns
                // ErrorResponse2(1104) instead.
                val page = result.valueOrNull() as Paginated?
                    ?: return ErrorResponse2(1104)

                // Content items for which the mapper returns null are dropped, so the page can
                // hold fewer entries than the service sent. The next cursor still comes from the
                // Paginated value.
                val mutableList = mutableListOf<CollectionDisplayModel>()
                (page.content as List<Content>).mapNotNullTo(mutableList) { contentMapper.toCollectionData(it, false, isStudent) }

                (result.valueOrNull() as Paginated?)?.cursor.toSource(mutableList)
            }
            else -> {
                // Students get an empty page with a null cursor, and no request is made.
                if (isStudent) {
                    null.toSource(emptyList<TelsaviaCollection>())
                } else {
                    val response = ApolloCall(executor,
                        SearchSpaceCollectionsQuery(search, pageSize, sort.toSortOrder(), mine, cursor ?: "")
                    ).execute()
                    val data = response.data
                    val page = data?.collections?.page

                    LogHolder.log("load collection search status=${getHttpStatusCode(response)} size=${page?.edges?.size} - err=${response.errors}")

                    return response.toHttpStatusError() ?: run {
                        // parseCollectionList reads the cross-space collections field, while the
                        // space branch uses parseCollectionPage on searchCollections.
                        val collections = collectionMapper.parseCollectionList(data)

                        val next = if (page?.pageInfo?.hasNextPage == true) page.edges?.firstOrNull()?.cursor else null
                        next.toSource(collections?.map { it.toSummary() })
                    }
                }
            }
        }
    }

    /**
     * No student check is made here, unlike in searchCollections, so classroom kinds take the
     * GraphQL path for every user and pageSize, sort and mine are always sent.
     */
    override suspend fun loadCollections(
        query: UserSpace,
        search: String, // Search query
        sort: SortOrder,
        mine: Boolean,
        pageSize: Int,
        cursor: String? // Cursor
    ): Any {
        // This follows the GraphQL request paths of searchCollections, but the parsed collections are
        // returned without the toSummary mapping; a classroom is read as the space it is (by its id).
        return if (query.spaceType === SpaceKind.SPACE || query.spaceType === SpaceKind.GROUP || query.spaceType === SpaceKind.CLASSROOM) {
            val response = ApolloCall(executor,
                SearchCollectionsQuery(query.spaceId, search, pageSize, sort.toSortOrder(), mine, cursor ?: "")
            ).execute()
            val data = response.data
            val results = data?.searchCollections

            val page = results?.page

            LogHolder.log("load collection space status=${getHttpStatusCode(response)} size=${page?.edges?.size} - err=${response.errors}")

            return response.toHttpStatusError() ?: run {
                val collections = collectionMapper.parseCollectionPage(data)

                val next = if (page?.pageInfo?.hasNextPage == true) page.edges?.firstOrNull()?.cursor else null
                // The cursor rule is the same as in search: the first edge's cursor, only when
                // hasNextPage is true.
                next.toSource(collections)
            }
        } else {
            // Every space kind other than space, group and classroom falls through to the user's
            // cross-space collections query.
            val response = ApolloCall(executor,
                SearchSpaceCollectionsQuery(search, pageSize, sort.toSortOrder(), mine, cursor ?: "")
            ).execute()
            val data = response.data
            val page = data?.collections?.page

            LogHolder.log("load collection mine status=${getHttpStatusCode(response)} size=${page?.edges?.size} - err=${response.errors}")

            return response.toHttpStatusError() ?: run {
                val collections = collectionMapper.parseCollectionList(data)

                val next = if (page?.pageInfo?.hasNextPage == true) page.edges?.firstOrNull()?.cursor else null
                next.toSource(collections)
            }
        }
    }

    /**
     * The nullable arguments are wrapped with toOptional. The result is true only when the
     * response holds a share url that is neither null nor empty, so a response with no data gives
     * false.
     */
    override suspend fun hasShareUrl(collectionId: String, telsaviaUrl: String?, collectionFirst: Boolean?, isPublic: Boolean?): Boolean {
        val response = ApolloCall(executor,
            ShareUrlQuery(collectionId, telsaviaUrl.toOptional(), collectionFirst.toOptional(), isPublic.toOptional())
        ).execute()
        val data = response.data
        val shareUrl = data?.shareUrl?.url

        return !(shareUrl.isNullOrEmpty())
    }

    override suspend fun hasProfileUrl(id: String): Boolean {
        // Executes DeleteCollectionMutation for the id and reports whether its result carries a
        // non-empty profileUrl; a response without data gives false.
        val profileUrl = ApolloCall(executor, DeleteCollectionMutation(id)).execute().data?.deleteCollection?.profileUrl
        return !profileUrl.isNullOrEmpty()
    }

    /**
     * The bearer token comes from the fallback state for accountId, and a missing token is sent as
     * an empty string. The token is added before execute, so it applies to this one call.
     */
    override suspend fun loadGroupCollections(cursor: String, accountId: String): Any? {
        val response = ApolloCall(executor,
            GroupCollectionsQuery(cursor.toOptional())
        ).also { call ->
            addBearerToken(call, (accountProvider as ScopeStateHolder).fallbackSource.stateFor(accountId).token ?: "")
        }.execute()
        val data = response.data
        val connection = data?.group?.collections

        LogHolder.log("load collection group status=${getHttpStatusCode(response)} size=${connection?.edges?.size} - err=${response.errors}")

        return response.toHttpStatusError() ?: run {
            // Null edges are skipped. Edges whose collection the mapper turns into null are
            // dropped by mapNotNull, so the list can be shorter than the edge count.
            val collections = response.data?.group?.collections?.edges?.mapNotNull { edge ->
                edge?.let { collectionMapper.toTelsaviaCollection(it.node?.collection) }
            }
            // The same first-edge cursor rule as the other list methods; no next page gives a null
            // cursor.
            val next = if (connection?.pageInfo?.hasNextPage == true) connection.edges?.firstOrNull()?.cursor else null
            next.toSource(collections)
        }
    }

    override suspend fun loadCollectionByUuid(id: String, token: String): TelsaviaCollection? {
        // token is used directly as the bearer token.
        val response = ApolloCall(executor,
            CollectionByUuidQuery(id.toOptional())
        ).also { call ->
            addBearerToken(call, token)
        }.execute()

        // No status check is made. When the response has no collection, the mapper is passed null.
        return collectionMapper.toTelsaviaCollection(response.data?.collectionByUuid?.collection)
    }

    override suspend fun updateCollection(collection: TelsaviaCollection?): TelsaviaCollection? {
        // A null collection returns null and sends no request.
        if (collection == null) return null

        // toLayoutType throws NoWhenBranchMatchedException for a layout ordinal above 4, and that
        // happens before any request is sent.
        val layout = collection.layout.toLayoutType().toOptional()
        val title = collection.title.toOptional()
        val description = collection.description.toOptional()
        // Only title, description and layout are sent; every other field is Absent.
        val mutation = UpdateCollectionMutation(
            collection.id, Absent, Absent, title,
            description, Absent, layout,
            Absent, Absent, Absent
        )
        val call = ApolloCall(executor, mutation).execute()
        return collectionMapper.toTelsaviaCollection(call.data?.updateCollection?.collection)
    }

    /**
     * Sends CreateCollectionMutation for the space and title, then builds the model here instead
     * of through collectionMapper. A missing creator, cover or background makes the result null.
     */
    override suspend fun fetchCollection(spaceId: String, title: String): TelsaviaCollection? {
        val mutation = CreateCollectionMutation(spaceId, title)
        val data = ApolloCall(executor, mutation).execute().data
        val mapper = spaceMapper.value
        return data?.let {
            // return@let null leaves only the let block, and its null becomes the return value of
            // fetchCollection.
            val creator = mapper.store.fromBasic(it.createCollection.owner?.creator) ?: return@let null
            val collection = it.createCollection.collection
            // Cover and background are built from the same four image fields, uri, id, isDefault
            // and blurHash, through different ModelFactory builders.
            val cover = ModelFactory.buildSessionEntry(collection.coverImage?.getImageByWidth?.uri, collection.coverImage?.id, collection.coverImage?.isDefault, collection.coverImage?.blurHash)
            val background = ModelFactory.buildAuthEntry(collection.backgroundImage?.getImageByWidth?.uri, collection.backgroundImage?.id, collection.backgroundImage?.isDefault, collection.backgroundImage?.blurHash)
            if (cover == null || background == null) return@let null
            val collectionTitle = collection.title ?: ""
            val visibility = collection.visibilityEnum.toVisibility()
            val layout = collection.layoutEnum.toLayout()
            val description = ""
            val permissions = ModelFactory.toPermissions(collection.permissions)

            // Times are read as UTC, with the trailing Z matched as a literal character.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            var createdAt =
                ModelFactory.parseTimestamp(collection.createdTime, formatter)
            // parseTimestamp returns -1L when it fails. The fallback formats the current time and
            // parses it back with the same formatter, so createdAt becomes now.
            if (createdAt == -1L) createdAt =
                ModelFactory.parseTimestamp(formatter.format(Date()), formatter)

            var updatedAt =
                ModelFactory.parseTimestamp(collection.updatedTime, formatter)
            // A missing or unreadable update time reuses createdAt, so the two times can be equal.
            if (updatedAt == -1L) updatedAt = createdAt

            val hostProfileId = collection.hostProfile?.id

            // Both counts start at 0, the description is an empty string, and the owner id is
            // taken from the mapped creator.
            TelsaviaCollection(
                collection.id,
                cover,
                CoverImageSize.FULL,
                background,
                collectionTitle,
                visibility,
                layout,
                description,
                0,
                0,
                creator.id,
                permissions,
                creator,
                hostProfileId,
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

    /**
     * Reads contributor edges and pending invites from one query. In both, a null role and any
     * unknown role become PENDING_INVITE, and only the unknown case is logged.
     */
    override suspend fun loadContributors(collectionId: String): List<Contributor> {
        val contributors = mutableListOf<Contributor>()
        val pendingContributors = mutableListOf<Contributor>()

        val data = ApolloCall(executor, ContributorsQuery(collectionId)).execute().data
        val mapper = profileLookup.value
        // Edges without a serverContributor map to null and are left out by mapNotNullTo.
        data?.collectionById?.contributors?.edges?.mapNotNullTo(contributors) {
            val next = it?.node?.serverContributor
            if (next != null) {
                val role = when(next.role) {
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
                // Existing contributors use the invite id as their id, or an empty string when it
                // is missing.
                Contributor(
                    next.inviteId ?: "",
                    mapper.store.fromRelation(next.profile?.serverProfile),
                    false,
                    role, 12
                )
            } else {
                null
            }
        }

        data?.collectionById?.pendingInvites?.edges?.mapNotNullTo(pendingContributors) {
            val next = it?.node?.pendingContributor
            if (next != null) {
                val role = when(next.roleEnum) {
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
                // Pending entries carry the invite email, or an empty string, and the pending flag
                // set to true.
                Contributor(
                    next.id ?: "",
                    mapper.store.fromRelation(next.person?.relation),
                    next.email ?: "",
                    true,
                    role
                )
            } else {
                null
            }
        }

        // Pending invites come first, followed by the existing contributors
        return pendingContributors + contributors
    }

    /**
     * True only when the response contains a non-empty url; a response without data gives false.
     */
    override suspend fun hasTelsaviaUrl(telsaviaUrl: String, id: String): Boolean {
        val response = ApolloCall(executor, HasTelsaviaUrlQuery(telsaviaUrl, id)).execute()
        val data = response.data
        val url = data?.url?.url

        return !(url.isNullOrEmpty())
    }

    override suspend fun loadCollectionByUrl(telsaviaUrl: String): TelsaviaCollection? {
        val query = LoadCollectionByUrlQuery(telsaviaUrl)
        val response = ApolloCall(executor, query).execute()
        // Same as loadCollectionByUuid but without a bearer token; a missing collection reaches
        // the mapper as null.
        return collectionMapper.toTelsaviaCollection(response.data?.collectionByUrl?.collection)
    }

    override suspend fun getTagSuggestions(searchText: String, collectionIds: List<String>): List<String?> {
        val items = mutableListOf<String?>()
        
        val query = TagSuggestionsQuery(searchText, collectionIds)
        val data = ApolloCall(executor, query).execute().data
        // mapTo keeps every edge, so a null edge or a missing name becomes a null entry. A
        // response without data gives an empty list.
        data?.tagSuggestions?.edges?.mapTo(items) { it?.name }
        return items
    }

    override suspend fun updateCollectionSettings(
        collection: TelsaviaCollection?,
        spaceId: String,
        visibility: CollectionVisibility?,
        copyAllowed: Boolean?
    ): TelsaviaCollection? {
        // A null collection returns null and sends no request.
        if (collection == null) return null

        // Cover size is chosen by ordinal: 0 gives FULL, 1 gives HALF, 2 gives NONE, and any other
        // value gives UNKNOWN__.
        val coverSize = when(collection.coverImageSize.ordinal) {
            0 -> CoverSize.FULL
            1 -> CoverSize.HALF
            2 -> CoverSize.NONE
            else -> CoverSize.UNKNOWN__
        }
        val layoutType = collection.layout.toLayoutType().toOptional()
        // A null visibility, or any constant other than the three listed, gives null before
        // toOptional wraps it.
        val visibilityInput = when(visibility) {
            CollectionVisibility.PRIVATE -> VisibilityInput.PRIVATE
            CollectionVisibility.PUBLIC -> VisibilityInput.PUBLIC
            CollectionVisibility.UNLISTED -> VisibilityInput.UNLISTED
            else -> null
        }.toOptional()

        // The spaceId argument is sent in the state field and copyAllowed in domain.
        val response = ApolloCall(executor, UpdateCollectionMutation(
            id = collection.id,
            state = spaceId.toOptional(),
            amount = collection.background.toInput().toOptional(),
            title = collection.title.toOptional(),
            description = collection.description.toOptional(),
            topic = coverSize.toOptional(),
            collectionFirst = layoutType,
            fetchOnUrlNodeDataSourceId = visibilityInput,
            domain = copyAllowed.toOptional(),
            cover = collection.cover.toInput().toOptional(),
            group = collection.copyAllowed.toOptional()
        )).execute()
        // No status check is made; a failed update reaches the mapper as null.
        return collectionMapper.toTelsaviaCollection(response.data?.updateCollection?.collection)
    }

    override suspend fun hasNoItems(id: String, spaceId: String): Boolean {
        val response = ApolloCall(executor, HasNoItemsQuery(id, spaceId)).execute()
        // True whenever the response has no errors, whatever its data holds; a single error gives
        // false.
        return response.errors.isNullOrEmpty()
    }

    companion object {
        // Maps a collection layout onto the layout type sent to the API
        @JvmStatic
        fun CollectionSort.toLayoutType(): LayoutType = when (ordinal) {
            // The mapping follows declaration order, so reordering the CollectionSort constants
            // changes it. For example, ordinal 3 gives MASONRY, and ordinal 5 or above throws.
            0 -> LayoutType.LIST
            1 -> LayoutType.GRID
            2 -> LayoutType.COMPACT
            3 -> LayoutType.MASONRY
            4 -> LayoutType.COLUMN
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
