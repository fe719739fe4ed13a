/*
 * Runs the collections query for an id and optional profile id through Apollo and turns the reply
 * into one page of TelsaviaCollection values. An HTTP status error on the response is returned as
 * is. Otherwise each edge is mapped on its own, and edges without a node or a creator profile are
 * dropped. The page's end cursor is kept only while more pages exist, and the result is what
 * toSource builds from that cursor and the list.
 */
package unnamed

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.telsavia.commons.data.Permissions
import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.TelsaviaCollection
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ApolloCollectionFetcher : ItemFetcher {
    @JvmField val apollo: ApolloClient
    /**
     * Built with the viewing user on first use, which only a fetch whose response carries no
     * status error reaches.
     */
    @JvmField val profileLoader: Lazy<CollectionMapper>

    constructor(apollo: ApolloClient, viewingUser: ScopeStateHolder) {
        this.apollo = apollo
        this.profileLoader = lazy {
            CollectionMapper(
                viewingUser
            )
        }
    }

    override suspend fun fetch(id: Int, profileId: String?): Any {
        // A null profile id becomes an absent Optional, so the query is sent without that
        // variable.
        val optionalProfileId = Optional.presentIfNotNull(profileId)
        val query = CollectionsQuery(id, optionalProfileId)
        val response = apollo.query(query).execute()
        val error = response.toHttpStatusError()
        // The error is returned before the data is read, so a failed request never yields a
        // partial list.
        if (error != null) {
            return error
        }
        val profileMapper = profileLoader.value
        val data = response.data
        // A missing data, collections or edges field ends in an empty list through the elvis after
        // the mapping block.
        val edges = data?.collections?.edges
        val collections = edges?.let {
            it.mapNotNull { edge ->
                if (edge == null) {
                    return@mapNotNull null
                }
                // SimpleDateFormat is not thread-safe, so a new one is made for each edge. 'Z' is
                // matched as literal text, so the format's time zone is set to UTC.
                val dateFormat2: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'").apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val node = edge.node ?: return@mapNotNull null
                val owner: Profile? = ProfileMapper.fromCompact(node.creator?.profileFields)
                val host: Profile? = ProfileMapper.fromCompact(node.host?.profileFields)
                // A collection with no resolvable creator is skipped; a missing host only leaves
                // the host id and profile null.
                if (owner == null) {
                    return@mapNotNull null
                }
                val cover = ImageMapper.toImageInfo(node.cover?.image) ?: ImageRef()
                val visibility = node.visibility.toVisibility()
                val createdAt = node.createdAt
                // Missing, empty or unparseable timestamps become -1.
                val time: Long = if (createdAt.isNullOrEmpty()) {
                    -1L
                } else {
                    try {
                        // The 'S' field reads the whole fraction as a count of milliseconds, so
                        // digits past the third are cut first: a fraction of .1234567Z becomes
                        // .123Z and is read as 123 ms instead of 1234567 ms.
                        val date: Date? = dateFormat2.parse(createdAt.replaceFirst(Regex("(\\.\\d{3})\\d+Z$"), "$1Z"))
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
                // The second flag is always false; every other flag is false when settings or
                // permissions are absent.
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
                val layout = node.layout.toLayout()
                val defaultCover = ImageRef()
                val title = node.title
                val sort = node.sort
                val description = node.description ?: ""
                // The item count is the column count, or 0 when columns are missing.
                val columnCount = node.columns?.column?.count ?: 0
                val ownerId = owner.id
                val hostId = host?.id
                val featured = node.isFeatured == true
                TelsaviaCollection(
                    id = collectionId,
                    cover = cover,
                    layout = layout,
                    background = defaultCover,
                    title = title ?: "",
                    visibility = visibility,
                    description = description,
                    itemCount = columnCount,
                    creatorId = ownerId,
                    permissions = collectionPermissions,
                    creator = owner,
                    hostProfileId = hostId,
                    hostProfile = host,
                    createdTime = time,
                    updatedTime = time2,
                )
            }
        } ?: emptyList()
        val pageInfo = data?.collections?.pageInfo
        // A null cursor marks the last page: missing page info, or hasNextPage false, hides any
        // end cursor the server sent.
        val endCursor = if (pageInfo == null || !pageInfo.hasNextPage) null else pageInfo.endCursor
        return endCursor.toSource(collections)
    }
}
