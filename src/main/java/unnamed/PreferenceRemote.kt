package unnamed

import com.telsavia.commons.data.Profile

/** The spaces the signed-in user reads and makes (SpaceRepository implements it). */
interface PreferenceRemote {
    /** The space [s] as the user's scope, with its owner's profile. */
    suspend fun findSpaceWithProfile(s: String): Pair<AccountScope, Profile>?

    /** Makes the signed-in user a member of the space whose invite code is [code]; the space's id. */
    suspend fun joinSpace(code: String): String?

    /** Makes the space titled [title] (its picture at [imageUrl]); the new space as a scope of the user. */
    suspend fun updateSpaceWithModel(title: String, imageUrl: String): Any?
}
