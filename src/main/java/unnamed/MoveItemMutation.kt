package unnamed

/**
 * GraphQL mutation "MoveItem": moves an item of a collection to just after another one (to the
 * front without one).
 */
data class MoveItemMutation(
    val id: String,
    val afterId: String?
) : GraphqlMutation<MoveItemMutation.Data>("MoveItem", Data::class.java, DOCUMENT, "6c01e84d99c82cc1795de81c4be65b8e07dc36c726b8b32c43a351354708aa3b") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "afterId" to afterId)

    class Data(val moveItem: MovedItem?) : com.apollographql.apollo3.api.Mutation.Data

    /** The item that was moved. */
    class MovedItem(val id: String?)

    companion object {
        const val DOCUMENT = "mutation MoveItem(\$id: ID!, \$afterId: ID) { moveItem(input: { id: \$id afterId: \$afterId }) { id } }"
    }
}

/** GraphQL mutation "MoveItemToColumn": puts an item of a collection into one of its columns. */
data class MoveItemToColumnMutation(
    val id: String,
    val column: String
) : GraphqlMutation<MoveItemMutation.Data>("MoveItemToColumn", MoveItemMutation.Data::class.java, DOCUMENT, "MoveItemToColumn") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "column" to column)

    companion object {
        const val DOCUMENT = "mutation MoveItemToColumn(\$id: ID!, \$column: ID) { moveItem(input: { id: \$id column: \$column }) { id } }"
    }
}
