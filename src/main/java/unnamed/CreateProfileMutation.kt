/*
 * Describes the CreateProfile mutation. Only handle is required; the six other inputs default to
 * Optional.Absent. The DOCUMENT includes the ServerProfilePage fragment and the image fragments it
 * uses, so the reply returns the whole new profile page, held as a ProfilePageData under result.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation "CreateProfile", written from its callers. An error whose message starts with "Handle " and says "already exists" makes TelsaviaRepository throw.
 */
data class CreateProfileMutation(
    val handle: String,
    val name: Optional<String?> = Optional.Absent,
    val bio: Optional<String?> = Optional.Absent,
    val imageUrl: Optional<String?> = Optional.Absent,
    val badges: Optional<List<BadgeInput?>?> = Optional.Absent,
    val backgroundUrl: Optional<String?> = Optional.Absent,
    val socialUrl: Optional<String?> = Optional.Absent
) : GraphqlMutation<CreateProfileResponse>("CreateProfile", CreateProfileResponse::class.java, DOCUMENT, "8628731b2efa84d88eae088bc533a9cdbb747c83969e18bf33cb9006613c133a") {
    /**
     * Passes all seven values: handle as a plain string and the others still wrapped in Optional.
     * Each key is named exactly as a $ variable in DOCUMENT, so renaming one here would break its
     * match with that declaration.
     */
    override fun variables() = listOf<Pair<String, Any?>>("handle" to handle, "name" to name, "bio" to bio, "imageUrl" to imageUrl, "badges" to badges, "backgroundUrl" to backgroundUrl, "socialUrl" to socialUrl)

    companion object {
        // Each fragment spread begins with __typename. ServerImage serves both avatarImage and
        // backgroundImage, and it spreads ServerImageEntry and CropImageParameters in turn.
        const val DOCUMENT = "mutation CreateProfile(\$handle: String!, \$name: String, \$bio: String, \$imageUrl: String, \$badges: [BadgeInput], \$backgroundUrl: String, \$socialUrl: String) { createProfile(input: { handle: \$handle name: \$name bio: \$bio imageUrl: \$imageUrl badges: \$badges backgroundUrl: \$backgroundUrl socialUrl: \$socialUrl } ) { __typename ...ServerProfilePage } }  fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }  fragment ServerProfilePage on ProfilePage { id name handle bio avatarImage { __typename ...ServerImage } backgroundImage { __typename ...ServerImage } followerInfo { userIsFollowing } verified badges { key } socialLinks { url } sections { pageInfo { hasNextPage totalCount } edges { cursor node { id title children { pageInfo { totalCount } } } } } publicCollections { pageInfo { totalCount } } }"
    }
}

class CreateProfileResponse(@SerializedName("createProfile") val result: Result?) : Mutation.Data {
    class Result(@Fragment val user: ProfilePageData?)
}

/** A badge of a new profile, by id. */
class BadgeInput(val id: Optional<String?>)
