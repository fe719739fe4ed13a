/*
 * Asks the GraphQL API for the keys of a profile's earned badges by profile id and returns them as
 * ProfileRequestData.
 */
package unnamed

import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "ProfileBadge", written from its callers. ApiCallRepository.getProfileBadge hands badge.dto to its result mapper.
 */
data class ProfileRequest(
    val id: String
) : GraphqlQuery<ProfileRequestData>("ProfileBadge", ProfileRequestData::class.java, DOCUMENT, "4777a5d88cb3cf84db2d72432d662ec9d5518560f315d041f25029025f08e8fa") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    companion object {
        // The alias badge maps the result of getProfileById onto ProfileRequestData.badge, and its
        // badges list lands in dto through SerializedName.
        const val DOCUMENT = "query ProfileBadge(\$id: ID!) { badge: getProfileById(id: \$id) { badges { key } } }"
    }
}

class ProfileRequestData(val badge: Badge?) : Query.Data {
    class Badge(@SerializedName("badges") val dto: List<EarnedBadge?>?)
}
