package unnamed

import com.apollographql.apollo3.api.Mutation

/**
 * GraphQL mutation "JoinWithCode", written from its caller: CollectionRepository.createAnonymousCollection joins the
 * collection whose invite code the signed-in user entered, and reads the joined collection's id; AccountSwitchRepository.joinSpace
 * joins a space by its invite code (the space's token) and reads the joined space's id.
 */
data class JoinWithCodeMutation(
    val code: String
) : GraphqlMutation<JoinWithCodeData>("JoinWithCode", JoinWithCodeData::class.java, DOCUMENT, "8d1cb18fdb5e553d037c084d9a8e704fb3997ccfa2b0cfede9ce229fbc74ccb8") {
    override fun variables() = listOf<Pair<String, Any?>>("code" to code)

    companion object {
        const val DOCUMENT = "mutation JoinWithCode(\$code: String!) { joinWithCode(input: { code: \$code }) { collection { id } space { id } } }"
    }
}

class JoinWithCodeData(val joinWithCode: Payload?) : Mutation.Data {
    class Payload(val collection: Node?, val space: Node? = null)
    class Node(val id: String)
}
