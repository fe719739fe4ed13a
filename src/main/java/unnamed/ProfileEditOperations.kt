/*
 * Defines the GraphQL operations for editing a profile: updating its fields, reading one stored
 * image, adding and renaming sections, and deleting a space. Each type pairs an operation name
 * with a document string and a variables list, and supplies nested classes matching the response's
 * shape. The profile and image documents append the shared image fragments through SERVER_IMAGE,
 * so a change to those fragments reaches both documents. Here the last constructor argument
 * repeats the operation's name.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/*
 * The GraphQL operations of a profile's edit (written from ProfileRepository.updateProfile and
 * SafeUserSource, which no first-commit document covers).
 */

private const val SERVER_IMAGE = "fragment ServerImageEntry on ImageSrcSetEntry { uri width height }  fragment CropImageParameters on CropImageParameters { top left bottom right }  fragment ServerImage on EmbeddedImage { id imageType isDefault getImageByWidth { __typename ...ServerImageEntry } extraMeta cropParams { __typename ...CropImageParameters } originalId blurHash canvaId }"

/**
 * Changes the fields of a profile that [input] holds (id, name, handle, bio, avatarImageUri,
 * backgroundImageUri, socialLinks); a field left out stays as it is.
 */
data class UpdateProfileMutation(val input: Map<String, Any?>) : GraphqlMutation<UpdateProfileMutation.Data>("UpdateProfile", Data::class.java, DOCUMENT, "UpdateProfile") {
    /**
     * Null entries are dropped before sending, so they are absent from the input rather than sent
     * as null; for example, id "p1" with a null bio sends only the id.
     */
    override fun variables() = listOf<Pair<String, Any?>>("input" to input.filterValues { it != null })

    class Data(val updateProfile: Page?) : Mutation.Data {
        class Page(@Fragment val user: ProfilePageData?)
    }

    companion object {
        /**
         * $SERVER_IMAGE is a Kotlin template that appends the image fragments which
         * ServerProfilePage uses, while the escaped \$input stays a GraphQL variable.
         */
        const val DOCUMENT = "mutation UpdateProfile(\$input: UpdateProfileInput!) { updateProfile(input: \$input) { __typename ...ServerProfilePage } }  fragment ServerProfilePage on ProfilePage { id name handle bio avatarImage { __typename ...ServerImage } backgroundImage { __typename ...ServerImage } followerInfo { userIsFollowing } verified badges { key } socialLinks { url } sections { pageInfo { hasNextPage totalCount } edges { cursor node { id title children { pageInfo { totalCount } } } } } publicCollections { pageInfo { totalCount } } }  $SERVER_IMAGE"
    }
}

/** A stored image by its id. */
data class ImageQuery(val id: String) : GraphqlQuery<ImageQuery.Data>("Image", Data::class.java, DOCUMENT, "Image") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    /**
     * node is the image's EmbeddedImage fields, or null when the server returns none.
     */
    class Data(val node: ImageAsset?) : Query.Data

    companion object {
        /**
         * The server's node lookup fetches by id, and the ServerImage fragment selects the image
         * fields.
         */
        const val DOCUMENT = "query Image(\$id: ID!) { node(id: \$id) { __typename ...ServerImage } }  $SERVER_IMAGE"
    }
}

/** Adds a section titled [title] to the profile [profileId]. */
data class CreateProfileSectionMutation(val profileId: String, val title: String) : GraphqlMutation<CreateProfileSectionMutation.Data>("CreateProfileSection", Data::class.java, DOCUMENT, "CreateProfileSection") {
    override fun variables() = listOf<Pair<String, Any?>>("profileId" to profileId, "title" to title)

    class Data(val createProfileSection: Section?) : Mutation.Data
    class Section(val id: String, val title: String?)

    companion object {
        /**
         * The input object is built inside the document from the two variables.
         */
        const val DOCUMENT = "mutation CreateProfileSection(\$profileId: ID!, \$title: String!) { createProfileSection(input: { profileId: \$profileId, title: \$title } ) { id title } }"
    }
}

/** Renames the section [id]. */
data class UpdateProfileSectionMutation(val id: String, val title: String) : GraphqlMutation<UpdateProfileSectionMutation.Data>("UpdateProfileSection", Data::class.java, DOCUMENT, "UpdateProfileSection") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "title" to title)

    /**
     * The reply has the same id and title shape as a created section, so that class is reused.
     */
    class Data(val updateProfileSection: CreateProfileSectionMutation.Section?) : Mutation.Data

    companion object {
        /**
         * The document allows a null title, but this class always sends one.
         */
        const val DOCUMENT = "mutation UpdateProfileSection(\$id: ID!, \$title: String) { updateProfileSection(input: { id: \$id, title: \$title } ) { id title } }"
    }
}

/** Deletes the space [id] (only its owner may). */
data class DeleteSpaceMutation(val id: String) : GraphqlMutation<DeleteSpaceMutation.Data>("DeleteSpace", Data::class.java, DOCUMENT, "DeleteSpace") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    class Data(val deleteSpace: Payload?) : Mutation.Data
    class Payload(val id: String?)

    companion object {
        /**
         * The reply carries only the deleted space's id.
         */
        const val DOCUMENT = "mutation DeleteSpace(\$id: ID!) { deleteSpace(input: { id: \$id } ) { id } }"
    }
}
