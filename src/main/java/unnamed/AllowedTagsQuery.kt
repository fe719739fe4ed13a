package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "AllowedTags", written from its callers. The tags travel as one JSON array string; RemoteItemDataSource.checkAllowedTags counts a non-empty value as allowed.
 */
data class AllowedTagsQuery(
    val id: String,
    val tags: Optional<String?> = Optional.Absent
) : GraphqlQuery<AllowedTagsData>("AllowedTags", AllowedTagsData::class.java, DOCUMENT, "773bd6e6643012c1e03e44ff91c00d7c311252625d425afa4a3968fbdc7aae8a") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "tags" to tags)

    companion object {
        const val DOCUMENT = "query AllowedTags(\$id: ID!, \$tags: String) { allowedTags(id: \$id, tags: \$tags) { value } }"
    }
}

class AllowedTagsData(@SerializedName("allowedTags") val result: Result?) : Query.Data {
    class Result(val value: String?)
}
