/*
 * Describes the CreateColumn mutation: the two constructor values go out through variables() under
 * the names the DOCUMENT text declares, and the reply's createColumn object lands in
 * CreateColumnData.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation

/** GraphQL mutation "CreateColumn": adds a column with [title] to the end of a board. */
data class CreateColumnMutation(val collectionId: String, val title: String) :
    GraphqlMutation<CreateColumnData>("CreateColumn", CreateColumnData::class.java, DOCUMENT, "29962a071473415bd138e485ae044b9df3bdc9042161754843b91020c802ff36") {
    override fun variables() = listOf<Pair<String, Any?>>("collectionId" to collectionId, "title" to title)

    companion object {
        const val DOCUMENT = "mutation CreateColumn(\$collectionId: ID!, \$title: String) { createColumn(input: { collectionId: \$collectionId title: \$title } ) { id title position } }"
    }
}

class CreateColumnData(val createColumn: Result?) : Mutation.Data {
    /**
     * Fields match the selected id, title and position by name, and each is nullable.
     */
    class Result(val id: String?, val title: String?, val position: Int?)
}
