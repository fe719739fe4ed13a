package unnamed

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.google.gson.annotations.SerializedName

/**
 * GraphQL query "Suggestions", written from its callers. The urls travel as one JSON array string; protectedIds.value is a JSON array string too.
 */
data class SuggestionsQuery(
    val id: String,
    val urls: Optional<String?> = Optional.Absent
) : GraphqlQuery<SuggestionsData>("Suggestions", SuggestionsData::class.java, DOCUMENT, "e2e3ad28e9e3d533c7e6ed1e86768b4bbbf02f88ad527a1500509f0159007c8f") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "urls" to urls)

    companion object {
        const val DOCUMENT = "query Suggestions(\$id: ID!, \$urls: String) { suggestions(id: \$id, urls: \$urls) { suggestion { text protectedIds { value } } } }"
    }
}

class SuggestionsData(@SerializedName("suggestions") val result: Result?) : Query.Data {
    class Result(val suggestion: Suggestion?)
    class Suggestion(val text: String?, val protectedIds: ProtectedIds?)
    class ProtectedIds(val value: String?)
}
