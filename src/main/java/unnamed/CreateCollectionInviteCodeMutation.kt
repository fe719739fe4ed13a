/*
 * Builds the GraphQL mutation for a collection's invite code; the document text and hash go to
 * GraphqlMutation, and variables fills the document's $collectionId and $reset placeholders.
 */
package unnamed

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional

/**
 * GraphQL mutation "CreateCollectionInviteCode", written from its callers. NetworkRepository.fetchStringResult reads createCollectionInviteCode.code.
 */
data class CreateCollectionInviteCodeMutation(
    val collectionId: String,
    val reset: Optional<Boolean?> = Optional.Absent
) : GraphqlMutation<CreateCollectionInviteData>("CreateCollectionInviteCode", CreateCollectionInviteData::class.java, DOCUMENT, "58a279d0113fa70d07f348c6c7c118b9257c84fead87dfcd35d54517eaa39d1d") {
    /**
     * reset stays in its Optional wrapper, Absent by default, so omitting it differs from passing
     * null.
     */
    override fun variables() = listOf<Pair<String, Any?>>("collectionId" to collectionId, "reset" to reset)

    companion object {
        // The backslashes stop Kotlin string templates, keeping literal $collectionId and $reset
        // in the text.
        const val DOCUMENT = "mutation CreateCollectionInviteCode(\$collectionId: ID!, \$reset: Boolean) { createCollectionInviteCode(input: { collectionId: \$collectionId reset: \$reset }) { code } }"
    }
}

