package unnamed

import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.TelsaviaCollection
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ApolloCollectionFetcher : ItemFetcher {
    @JvmField val apollo: nw
    @JvmField val profileLoader: e5c

    constructor(apollo: nw, accountUserType: AccountUserType) {
        this.apollo = apollo
        this.profileLoader = e5c(
            ModelMapper(
                accountUserType,
                1
            )
        )
    }

    override suspend fun fetch(id: Int, profileId: String?): Any {
        val optionalProfileId = jg5.v(profileId)
        val query = CollectionsQuery(id, optionalProfileId)
        val response = mw(apollo, query).a() as vw
        val error = ApolloErrors.toHttpStatusError(response)
        // Failures are returned as the result value rather than thrown, so callers must check the
        // result type.
        if (error != null) {
            return error
        }
        val profileMapper = profileLoader.value as CollectionMapper
        val data = response.c as TopPicks?
        val edges = data?.collections?.edges
        val collections = edges?.let {
            // Null edges, edges without a node and nodes whose creator does not map to a profile
            // are dropped, so the list can be shorter than the edge list.
            it.mapNotNull { edge ->
                if (edge == null) {
                    return@mapNotNull null
                }
                // SimpleDateFormat is not thread-safe, so a new one is made for each edge. 'Z' is
                // matched as literal text, so times are read in the device's default time zone.
                val dateFormat2: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'")
                val node = edge.node ?: return@mapNotNull null
                val owner: Profile? = profileMapper.mappers().profiles().fromCompact(node.creator?.profileFields)
                val host: Profile? = profileMapper.mappers().profiles().fromCompact(node.host?.profileFields)
                if (owner == null) {
                    return@mapNotNull null
                }
                val cover = CommonExt.toCoverImage(node.cover?.image)
                val visibility = AccountScopeTypes.toVisibility(node.visibility)
                val createdAt = node.createdAt
                // -1 marks a creation time that is missing, empty or not in the expected format.
                val time: Long = if (createdAt.isNullOrEmpty()) {
                    -1L
                } else {
                    try {
                        val date: Date? = dateFormat2.parse(createdAt)
                        if (date != null) {
                            date.time
                        } else {
                            -1L
                        }
                    } catch (e: ParseException) {
                        -1L
                    }
                }
                val updatedAt = node.updatedAt
                // Same rule as createdAt: -1 when missing, empty or unparsable.
                val time2: Long = if (updatedAt.isNullOrEmpty()) {
                    -1L
                } else {
                    try {
                        val date2: Date? = dateFormat2.parse(updatedAt)
                        if (date2 != null) {
                            date2.time
                        } else {
                            -1L
                        }
                    } catch (e2: ParseException) {
                        -1L
                    }
                }
                val permissions = node.settings?.permissions
                // Each missing permission counts as not granted, and the second flag is always
                // false here.
                val collectionPermissions = Permissions(
                    permissions?.canCopy ?: false,
                    false,
                    permissions?.canEnableCopy ?: false,
                    permissions?.canLeave ?: false,
                    permissions?.canInvite ?: false,
                    permissions?.canEdit ?: false,
                    permissions?.allowAllVisibilityOptions ?: false,
                    permissions?.canDelete ?: false
                )
                val collectionId = node.id
                val layout = AccountScopeTypes.toLayout(node.layout)
                val defaultCover = CoverImage2()
                val title = node.title
                val sort = AccountScopeTypes.toSort(node.sort)
                val description = node.description ?: ""
                // A collection with no column data gets a count of 0.
                val columnCount = node.columns?.column?.count ?: 0
                val ownerId = owner.id
                val hostId = host?.id
                val featured = node.isFeatured == true
                TelsaviaCollection(
                    collectionId,
                    cover,
                    layout,
                    defaultCover,
                    title,
                    visibility,
                    sort,
                    description,
                    columnCount,
                    null,
                    ownerId,
                    collectionPermissions,
                    owner,
                    hostId,
                    host,
                    time,
                    time2,
                    null,
                    null,
                    null,
                    featured,
                    null
                )
            }
        } ?: emptyList()
        val pageInfo = data?.collections?.pageInfo
        // The cursor is dropped unless hasNextPage is true, so a null cursor marks the last page
        // even when the server sends one.
        val endCursor = if (pageInfo == null || !pageInfo.hasNextPage) null else pageInfo.endCursor
        return PagedResult.joinList(endCursor, collections)
    }
}
