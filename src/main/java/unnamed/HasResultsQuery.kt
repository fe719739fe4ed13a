package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "HasResults", written from its callers. RemoteItemDataSource.checkHasResults needs a count of at least one.
 */
data class HasResultsQuery(
    val channelIds: List<IdInput>,
    val collection: CollectionInput
) : GraphqlQuery<HasResultsData>("HasResults", HasResultsData::class.java, DOCUMENT, "30eddca6706d86be53d172f5a74dee88aa790e5f12b1442a97486bfe6b6765d4") {
    override fun variables() = listOf<Pair<String, Any?>>("channelIds" to channelIds, "collection" to collection)

    companion object {
        const val DOCUMENT = "query HasResults(\$channelIds: [IdInput!]!, \$collection: PositionInput!) { hasResults(channelIds: \$channelIds, collection: \$collection) { payload { summary { count } } } }"
    }
}

class HasResultsData(@SerializedName("hasResults") val result: Result?) : Query.Data {
    class Result(val payload: Payload?)
    class Payload(val summary: Summary?)
    class Summary(val count: Int?)
}

/** An id as an input value. */
class IdInput(val id: String)

/** Where in a collection something goes: its parent, and whether on top. */
class CollectionInput(val parent: String, val sendToTop: Optional<Boolean?> = Optional.Absent)
