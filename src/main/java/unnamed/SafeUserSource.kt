package unnamed

import com.telsavia.commons.data.Profile

/**
 * The profile service of ProfileRepository (ProfileServiceImpl), as the DI builds it: the GraphQL
 * profile calls of [source] (its UserSource, TelsaviaRepository) under the GraphQL server's
 * [detector], so that a failing server shows as an outage. Reads give null when they fail; writes
 * throw on a refused call, for the repository's safe call to report.
 */
class SafeUserSource(
    val detector: SafeRequestExecutor,
    val source: TelsaviaRepository,
) : UserSource by source {
    private val mapper by lazy { ProfileMapper(source.viewingUser) }

    private suspend fun <T> read(block: suspend () -> T?): T? = detector.runSafely<T?>(null) { block() }

    /** A GraphQL reply's data, or an exception carrying its first error. */
    private fun <D : com.apollographql.apollo3.api.Operation.Data> com.apollographql.apollo3.api.ApolloResponse<D>.dataOrThrow(): D =
        data?.takeIf { !hasErrors() } ?: throw IllegalStateException(errors?.firstOrNull()?.message ?: "no data")

    suspend fun getProfile(id: String): Profile? = read { source.fetchProfile(id) }

    suspend fun getProfileByHandle(handle: String): Profile? = read { source.fetchProfileByHandle(handle) }

    /** The profile as the server holds it; null when it can't be read. */
    suspend fun verifyProfile(id: String): Profile? = getProfile(id)

    /** Gives the profile a free handle made from its name; the profile with its new handle. */
    suspend fun generateHandle(id: String): Profile? = read {
        val profile = source.fetchProfile(id) ?: return@read null
        val base = profile.name.filter { it.isLetterOrDigit() || it == '_' }.take(24).ifEmpty { "profile" }
        var handle = base
        // checkHandleAvailable is true when a profile already holds the handle.
        var n = 1
        while (source.checkHandleAvailable(handle)) handle = base + n++
        updateProfile(id, null, handle, null, null, null, null)
    }

    /** Sends the non-null fields; the profile as the server then holds it. */
    suspend fun updateProfile(id: String, name: String?, handle: String?, bio: String?, links: List<*>?, avatar: ImageRef?, background: ImageRef?): Profile? {
        val input = mapOf(
            "id" to id, "name" to name, "handle" to handle, "bio" to bio,
            "socialLinks" to links?.map { (it as? UserBadge)?.url ?: it.toString() },
            "avatarImageUri" to avatar?.url, "backgroundImageUri" to background?.url
        )
        return mapper.fromDetailed(source.client.mutation(UpdateProfileMutation(input)).execute().dataOrThrow().updateProfile?.user)
    }

    /** Stores the image at [url] for the profile; the stored image's id. */
    suspend fun uploadImage(profileId: String, url: String): String? =
        source.client.mutation(UploadImageByUrlMutation(url)).execute().dataOrThrow().image?.id

    suspend fun getImage(id: String): ImageRef? = read { ImageMapper.toImageInfo(source.client.query(ImageQuery(id)).execute().data?.node) }

    suspend fun follow(profileId: String) {
        source.client.mutation(FollowMutation(profileId)).execute().dataOrThrow()
    }

    suspend fun unfollow(profileId: String) {
        source.client.mutation(UnfollowMutation(profileId)).execute().dataOrThrow()
    }

    /** Adds a section to the profile; the new section. */
    suspend fun createSection(profileId: String, title: String): SectionModel? =
        source.client.mutation(CreateProfileSectionMutation(profileId, title)).execute().dataOrThrow().createProfileSection
            ?.let { SectionModel(it.id, it.title ?: title, null, 0, profileId) }

    /** Renames the section; its title as the server then holds it. */
    suspend fun updateSection(id: String, title: String): String? =
        source.client.mutation(UpdateProfileSectionMutation(id, title)).execute().dataOrThrow().updateProfileSection?.title

    /** Puts the section at [position] among its profile's sections; true when the server did. */
    suspend fun moveSection(id: String, position: Int): Boolean =
        source.client.mutation(MoveProfileSectionMutation(id, position)).execute().dataOrThrow().updateProfileSection?.id == id

    suspend fun deleteSection(id: String): Boolean =
        source.client.mutation(DeleteProfileSectionMutation(id)).execute().dataOrThrow().section?.id != null

    suspend fun deleteSpace(id: String): Boolean =
        source.client.mutation(DeleteSpaceMutation(id)).execute().dataOrThrow().deleteSpace?.id == id
}
