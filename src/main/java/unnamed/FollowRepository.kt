package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.telsavia.R

/** Which list the follow screen shows; the screen switches on the ordinal (0 following, 1 followers). */
enum class FollowDataType(val titleRes: Int) { FOLLOWING(R.string.title_following), FOLLOWERS(R.string.title_followers) }

/**
 * The viewing user's follow lists (missing in the first commit; written from FollowViewModel and
 * HomeScreenContent.Follow; the DI builds it as ViewerRepository). The lists come from the profile queries of [profiles]
 * (FollowingProfilesQuery for the profiles the user follows, ProfilesQuery for its followers).
 */
class FollowRepository(
    @JvmField val profiles: SafeUserSource,
    @JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    @JvmField val pageSize: Int,
    @JvmField val safeCaller: SafeCaller,
) {
    @JvmField val viewingUser: ScopeStateHolder = profiles.source.viewingUser

    /** The signed-in user's id; a signed-out viewer has no lists. */
    fun viewerId(): String? = viewingUser.getSession().userId

    /** The profiles of [type] for the viewing user, or an empty list when nobody is signed in. */
    suspend fun load(type: FollowDataType): List<Profile> {
        val id = viewerId() ?: return emptyList()
        val page = when (type) {
            FollowDataType.FOLLOWING -> profiles.fetchProfiles(id)
            FollowDataType.FOLLOWERS -> profiles.fetchCollections(id)
        }
        return page.content.filterIsInstance<Profile>()
    }

    /** Whether the viewing user follows anyone (the view model's followingState). */
    suspend fun isFollowing(): Boolean = load(FollowDataType.FOLLOWING).isNotEmpty()
}
