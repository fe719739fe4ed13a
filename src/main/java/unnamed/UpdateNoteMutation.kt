package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.google.gson.annotations.SerializedName

/**
 * GraphQL mutation "UpdateNote": a note's new rich text (its deltas) in place of the old. Written for
 * CollectionService.updateNotes, which saves an existing note the editor opened (the tree holds only AddNote).
 */
data class UpdateNoteMutation(val id: String, val delta: Optional<String?>) :
    GraphqlMutation<UpdateNoteData>("UpdateNote", UpdateNoteData::class.java, DOCUMENT, "UpdateNote") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id, "deltaString" to delta)

    companion object {
        const val DOCUMENT = "mutation UpdateNote(\$id: ID!, \$deltaString: String) { updateRichTextNode(input: { id: \$id rawData: { deltas: \$deltaString } }) { __typename id } }"
    }
}

class UpdateNoteData(@SerializedName("updateRichTextNode") val result: Result?) : Mutation.Data {
    class Result(val id: String?)
}
