package unnamed

/**
 * GraphQL mutation "Follow" (its text as ModelMapper gives it): the viewing user follows the
 * profile [id]. NetworkRepository.follow reads only whether data came back.
 */
data class FollowMutation(val id: String) : GraphqlMutation<NoData>("Follow", NoData::class.java, DOCUMENT, "1c9b8f3d10ef8b48c4b54c3a20fe875cad107272df4e627968c7a0c70950fc64") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    companion object {
        const val DOCUMENT = "mutation Follow(\$id: ID!) { follow(input: { followedUserId: \$id } ) { id } }"
    }
}

/** GraphQL mutation "Unfollow", written from NetworkRepository.unfollow and the schema. */
data class UnfollowMutation(val id: String) : GraphqlMutation<NoData>("Unfollow", NoData::class.java, DOCUMENT, "f8fe7660b4476b9e2881b8b0e218556a3f4ab2e51ed4ea0b208b77fadc2e9a09") {
    override fun variables() = listOf<Pair<String, Any?>>("id" to id)

    companion object {
        const val DOCUMENT = "mutation Unfollow(\$id: ID!) { unfollow(input: { followedUserId: \$id } ) { id } }"
    }
}
