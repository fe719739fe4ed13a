package unnamed

import com.telsavia.commons.data.Profile

class ProfileLoader(
    private val repository: ProfileRepository,
    private val itemId: String
) {
    suspend fun load() {
        val response: Result2<ProfileResponse> = repository.remote.profileApi.fetchProfile(itemId)
        // A failed response gives a null profile; loading stops there, the failure reported, and
        // nothing is saved or unfollowed.
        val profile: Profile? = response.valueOrNull()?.profile ?: run {
            ErrorReporter.instance.logMessage(null, "load profile $itemId", null)
            return
        }
        repository.queryProfileEntity(
            itemId = profile?.id.orEmpty(),
            sections = profile?.sections
        ).let {
            forEachSuspending(it) { entry -> repository.save(entry) }
        }
        with(repository) {
            unfollow()
        }
    }
}
