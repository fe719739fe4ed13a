/*
 * Describes the TagSuggestions GraphQL request: the two variables its document declares, the
 * document text, and the response classes in TagSuggestionsData, where every level from the result
 * down to each tag name is nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Query

/**
 * GraphQL query "TagSuggestions", written from its callers. CollectionDaoImpl.getTagSuggestions keeps null names as null entries.
 */
data class TagSuggestionsQuery(
    val searchText: String,
    val collectionIds: List<String>
) : GraphqlQuery<TagSuggestionsData>("TagSuggestions", TagSuggestionsData::class.java, DOCUMENT, "808176d6ceccb7391c887c6a2308b0ceac198f43afea6d4abd0edc06b2d6c887") {
    /**
     * The keys must match the variable names declared in DOCUMENT, and both are non-null there
     * (String! and [ID!]!), so neither value may be null.
     */
    override fun variables() = listOf<Pair<String, Any?>>("searchText" to searchText, "collectionIds" to collectionIds)

    companion object {
        const val DOCUMENT = "query TagSuggestions(\$searchText: String!, \$collectionIds: [ID!]!) { tagSuggestions(searchText: \$searchText, collectionIds: \$collectionIds) { edges { name } } }"
    }
}

class TagSuggestionsData(val tagSuggestions: TagSuggestions?) : Query.Data {
    class TagSuggestions(val edges: List<Tag?>?)
    class Tag(val name: String?)
}
