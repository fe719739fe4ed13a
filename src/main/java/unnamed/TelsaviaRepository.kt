/*
 * Implements UserSource on top of an Apollo GraphQL client. Each method builds one query or
 * mutation, executes it, casts response.data to the expected response type and maps the result
 * through a lazily built CollectionMapper into profiles, collections or Paginated pages. The two
 * collection listings attach a bearer token looked up per account on viewingUser, and they return
 * an HTTP status error object instead of data when the response carries one. Paginated reads take
 * their next cursor from the first edge, and only when the server reports another page. Missing
 * data generally yields null or an empty list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.telsavia.commons.data.Profile
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient

class TelsaviaRepository(
    val client: ApolloClient,
    val viewingUser: ScopeStateHolder
) : UserSource {

    /**
     * A null badge list stays null rather than becoming an empty list, and each badge is sent by
     * its key only.
     */
    override suspend fun createCollection(
        handle: String,
        name: String?,
        bio: String?,
        imageUrl: String?,
        badges: List<EarnedBadge>?,
        backgroundUrl: String?,
        socialUrl: String?
    ): Profile? {
        var mappedBadges: List<BadgeInput?>? = null
        if (badges != null) {
            mappedBadges = badges.map { BadgeInput(it.key.wrap<String>()) }
        }

        // The mutation is sent without a bearer token, unlike the collection fetches further down.
        val response = ApolloCall(
            client, CreateProfileMutation(
                handle = handle,
                name = name.wrap(),
                bio = bio.wrap(),
                imageUrl = imageUrl.wrap(),
                badges = mappedBadges.wrap(),
                backgroundUrl = backgroundUrl.wrap(),
                socialUrl = socialUrl.wrap()
            )
        ).execute()

        // Only an error whose message starts with "Handle " and contains "already exists" becomes
        // InvalidDataException. Any other errors are passed over, and whatever data came back is
        // mapped, which can be null.
        if (!response.errors.isNullOrEmpty()) {
            val hasHandleError = response.errors.orEmpty().any { err ->
                err.message.startsWith("Handle ") && err.message.contains("already exists")
            }
            if (hasHandleError) {
                throw InvalidDataException()
            }
        }

        val data = response.data as CreateProfileResponse?
        return collectionStore.getProfileStore().fromDetailed(data?.result?.user)
    }

    /**
     * Null edges and edges whose relation can't be mapped are dropped, so a page may hold fewer
     * items than edges, and no total is passed.
     */
    override suspend fun fetchCollections(uid: String): Paginated {
        val response = ApolloCall(client, ProfilesQuery(userId = uid.wrap())).execute()
        val profileStore = collectionStore.getProfileStore()
        val data = response.data as ProfilesResponse?
        val data2 = data?.result?.data

        val edges = data2?.edges
        val mapped = edges?.filterNotNull()?.mapNotNull { edge ->
            profileStore.fromRelation(edge.node?.profileRelation)
        }.orEmpty()

        // With hasNextPage true and edges [a, b], the cursor is a's. With hasNextPage false or
        // null, the cursor is null even when edges exist.
        val nextCursor = if (data2?.pageInfo?.hasNextPage == true) {
            edges?.firstOrNull()?.cursor
        } else null
        return Paginated(mapped, nextCursor, null)
    }

    /**
     * Same mapping as fetchCollections, applied to FollowingProfilesQuery keyed by a profile id.
     */
    override suspend fun fetchProfiles(id: String): Paginated {
        val response = ApolloCall(client, FollowingProfilesQuery(profileId = id.wrap())).execute()
        val profileStore = collectionStore.getProfileStore()
        val data = response.data as FollowingProfilesResponse?
        val data2 = data?.result?.data

        val edges = data2?.edges
        val mapped = edges?.filterNotNull()?.mapNotNull { edge ->
            profileStore.fromRelation(edge.node?.profileRelation)
        }.orEmpty()

        val nextCursor = if (data2?.pageInfo?.hasNextPage == true) {
            edges?.firstOrNull()?.cursor
        } else null
        return Paginated(mapped, nextCursor, null)
    }

    /**
     * Returns either the error object from toHttpStatusError or the page built by toSource, so
     * callers must check which one they got.
     */
    override suspend fun fetchCollection(
        count: Int,
        collectionId: String,
        cursor: String?,
        accountId: String?
    ): Any? {
        val call = ApolloCall(
            client, FetchCollectionQuery(
                collectionId = collectionId,
                count = count.wrap(),
                cursor = cursor.wrap()
            )
        )

        // The token is resolved for accountId on every call.
        addBearerToken(call, viewingUser.fallbackSource.stateFor(accountId).token ?: "")

        val response = call.execute()
        // The status is checked before data is read, so an error response never reaches the
        // mapper.
        val maybeError = response.toHttpStatusError()
        if (maybeError != null) {
            return maybeError
        }

        val mapper = collectionStore
        val children = (response.data as FetchCollectionResponse?)?.result?.children
        val edges = children?.edges
        val items = edges?.filterNotNull()?.mapNotNull { edge ->
            mapper.toTelsaviaCollection(edge.node?.collection)
        }.orEmpty()

        // No cursor on the last page, or the next (empty) page would clear the stored listing.
        val nextCursor = if (children?.pageInfo?.hasNextPage == true) children.edges?.firstOrNull()?.cursor else null
        return items.toSource(cursor = nextCursor)
    }

    /**
     * Returns true exactly when the query yields a non-empty handle string; null data, result or
     * handle gives false.
     */
    override suspend fun checkHandleAvailable(name: String): Boolean {
        val response = ApolloCall(client, HandleAvailabilityQuery(name)).execute()
        val data = response.data as HandleAvailabilityResponse?
        return !data?.result?.handle.isNullOrEmpty()
    }

    override suspend fun fetchCollectionItems(
        pageSize: Int,
        query: String?,
        cursor: String?,
        accountId: String?
    ): Any? {
        // A null query is sent as an empty string, while pageSize and cursor are wrapped as in
        // fetchCollection.
        val call = ApolloCall(
            client, GetUncategorisedCollectionsQuery(
                query ?: "",
                pageSize.wrap(),
                cursor.wrap()
            )
        )
        // A null token for the account is passed to addBearerToken as an empty string.
        addBearerToken(call, viewingUser.fallbackSource.stateFor(accountId).token ?: "")

        val response = call.execute()
        val maybeError = response.toHttpStatusError()
        if (maybeError != null) {
            return maybeError
        }

        val mapper = collectionStore
        val data = response.data as UncategorisedCollectionsData?
        val data2 = data?.collections

        val edges = data2?.edges
        val mapped = edges?.filterNotNull()?.mapNotNull { edge ->
            mapper.toTelsaviaCollection(edge.node?.collection)
        }.orEmpty()

        val nextCursor = if (data2?.pageInfo?.hasNextPage == true) {
            edges?.firstOrNull()?.cursor
        } else null
        return mapped.toSource(cursor = nextCursor)
    }

    /**
     * Null data yields null rather than an empty page. Otherwise the total comes from the response
     * and no cursor is set.
     */
    override suspend fun fetchSharedData(spaceId: String): Paginated? {
        val response = ApolloCall(client, SharedDataQuery(spaceId)).execute()
        val result = (response.data as SharedDataResponse?)?.data
        if (result == null) {
            return null
        }

        return Paginated(result.items.orEmpty(), null, result.total)
    }

    /**
     * When the user can't be mapped, the whole result is null and the counts are never applied.
     */
    override suspend fun fetchProfileByHandle(handle: String): Profile? {
        val response = ApolloCall(client, ProfileByHandleQuery(handle)).execute()
        return collectionStore.getProfileStore()
            .fromDetailed((response.data as ProfileByHandleResponse?)?.profile?.user)?.withCounts((response.data as ProfileByHandleResponse?)?.counts)
    }

    /** The profile with the follower and following counts read with it (-1 for a count missing, as fetchProfile sets them). */
    private fun Profile.withCounts(counts: ProfileCompactResponse.Counts?) =
        copy(followerCount = counts?.followers?.pageInfo?.totalCount ?: -1, followingCount = counts?.following?.pageInfo?.totalCount ?: -1)


    /**
     * The user id is read from the unpublishSpace field; a missing level at any point gives null.
     */
    override suspend fun fetchUserId(spaceId: String): String? {
        val call = ApolloCall(client, UserIdQuery(spaceId))

        val response = call.execute()
        val data = response.data as UnpublishSpaceData?

        return data?.unpublishSpace?.userId
    }

    override suspend fun fetchProfile(id: String): Profile? {
        // Spaces known to the account manager use the compact query; any other id uses the detailed
        // query. Both read the follower and following counts.
        if (viewingUser.containsSpace(id)) {
            val call = ApolloCall(client, ProfileCompactQuery(profileId = id))
            val response = call.execute()
            val p1 = response.data as ProfileCompactResponse?

            var profile = collectionStore.getProfileStore().fromDetailed(p1?.profile?.user)
            // Counts are applied only to a mapped profile, and each missing count becomes -1. For
            // example, 12 followers with no following data gives 12 and -1.
            if (profile != null) {
                val followers = p1?.counts?.followers?.pageInfo?.totalCount ?: -1
                val following = p1?.counts?.following?.pageInfo?.totalCount ?: -1
                profile = profile.copy(followerCount = followers, followingCount = following)
            }

            return profile
        }

        val call = ApolloCall(client, ProfileDetailedQuery(id))
        val response = call.execute()
        val p1 = response.data as ProfileDetailedResponse?

        return collectionStore.getProfileStore().fromDetailed(p1?.profile?.user)?.withCounts(p1?.counts)
    }

    /**
     * Built once on first access and then shared by every call. by lazy is synchronized by
     * default, so concurrent first calls still get a single mapper.
     */
    private val collectionStore by lazy { CollectionMapper(viewingUser) }
}
