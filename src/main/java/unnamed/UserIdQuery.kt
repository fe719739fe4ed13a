/*
 * Describes the UserId GraphQL query, sending spaceId as its one variable and reading the reply
 * into UnpublishSpaceData.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "UserId", written from its callers. TelsaviaRepository.fetchUserId reads unpublishSpace.userId.
 */
data class UserIdQuery(
    val spaceId: String
) : GraphqlQuery<UnpublishSpaceData>("UserId", UnpublishSpaceData::class.java, DOCUMENT, "01e9c8235adc41ac9326ac048f5e4c39d86ea8d7da9efd50308e851f1dfdbace") {
    override fun variables() = listOf<Pair<String, Any?>>("spaceId" to spaceId)

    companion object {
        // The variable is typed ID! and must match the name spaceId that variables() gives;
        // unpublishSpace and userId may each be null in the reply.
        const val DOCUMENT = "query UserId(\$spaceId: ID!) { unpublishSpace(spaceId: \$spaceId) { userId } }"
    }
}

class UnpublishSpaceData(val unpublishSpace: UnpublishSpace?) : Query.Data {
    class UnpublishSpace(val userId: String?)
}
