package unnamed

/**
 * GraphQL mutation "ReorderColumnWithinCollection": moves a column of a collection to just after
 * another one (to the front without one); its data is ReorderColumnWithinCollection.
 */
data class ReorderColumnWithinCollectionMutation(
    val id: String,
    val afterId: String?
) : GraphqlMutation<ReorderColumnWithinCollection>("ReorderColumnWithinCollection", ReorderColumnWithinCollection::class.java, DOCUMENT, "c1ff53a714c5cb84bb6b5a604a1f6415bf908830403eeb307962eddb85cbac42") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "afterId" to afterId)

    companion object {
        const val DOCUMENT = "mutation ReorderColumnWithinCollection(\$id: ID!, \$afterId: ID) { reorderColumnWithinCollection(input: { id: \$id afterId: \$afterId } ) { id } }"
    }
}

/** The column that was moved. */
class ReorderColumnResult(val id: String?)
