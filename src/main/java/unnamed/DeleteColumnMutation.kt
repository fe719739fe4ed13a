/*
 * Describes the DeleteColumn mutation: variables() sends the single id under the $id name that
 * DOCUMENT declares as ID!, and DeleteColumnData reads back the reply's deleteColumn id, nullable
 * like its holder.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation

/** GraphQL mutation "DeleteColumn": removes a column; its items stay in the collection. */
data class DeleteColumnMutation(val id: String) :
    GraphqlMutation<DeleteColumnData>("DeleteColumn", DeleteColumnData::class.java, DOCUMENT, "8d71a6fd8316c15a6d8f1fb44b26f95b6f7de917a33c2211d29deab03c58f76c") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    companion object {
        const val DOCUMENT = "mutation DeleteColumn(\$id: ID!) { deleteColumn(input: { id: \$id } ) { id } }"
    }
}

class DeleteColumnData(val deleteColumn: Result?) : Mutation.Data {
    class Result(val id: String?)
}
