/*
 * Defines the UpdateColumn mutation, which sends a column's id and new title and reads both back
 * from updateColumn.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation

/** GraphQL mutation "UpdateColumn": renames a column of a board. */
data class UpdateColumnMutation(val id: String, val title: String) :
    GraphqlMutation<UpdateColumnData>("UpdateColumn", UpdateColumnData::class.java, DOCUMENT, "4bff1208b6992657322b9591588a38f8441bbee114f4ad7d63a28122ebe2f9ad") {
    /**
     * The keys match DOCUMENT's $id and $title; title is non-null here, although the document
     * declares it optional.
     */
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "title" to title)

    companion object {
        const val DOCUMENT = "mutation UpdateColumn(\$id: ID!, \$title: String) { updateColumn(input: { id: \$id title: \$title } ) { id title } }"
    }
}

class UpdateColumnData(val updateColumn: Result?) : Mutation.Data {
    class Result(val id: String?, val title: String?)
}
