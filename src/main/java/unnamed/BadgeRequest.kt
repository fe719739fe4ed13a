package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "Badge", written from its callers. ApiCallRepository.getBadge hands holder.dto to its result mapper.
 */
data class BadgeRequest(
    val id: String
) : GraphqlQuery<BadgeRequestData>("Badge", BadgeRequestData::class.java, DOCUMENT, "fe897a0187ff5c3e531502ee379d36031747fdfecc02d227c9c30316c0381ca9") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    companion object {
        const val DOCUMENT = "query Badge(\$id: ID!) { holder: getBadgeById(id: \$id) { key } }"
    }
}

class BadgeRequestData(val holder: Holder?) : Query.Data {
    class Holder(@Fragment val dto: EarnedBadge?)
}

/** A badge, by key. */
class EarnedBadge(val key: String?)
