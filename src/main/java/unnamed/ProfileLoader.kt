package unnamed

import com.telsavia.commons.data.Profile

class ProfileLoader(
    private val repository: ProfileRepository,
    private val itemId: String
) {
    suspend fun load() {
        val response: Result2<ProfileResponse> = repository.remote.profileApi.fetchProfile(itemId)
        // A failed response gives a null profile; the query then runs with an empty id and null
        // sections.
        val profile: Profile? = response.valueOrNull()?.profile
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
