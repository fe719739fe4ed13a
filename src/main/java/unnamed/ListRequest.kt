package unnamed

import com.apollographql.apollo3.api.Mutation

/**
 * GraphQL mutation "InviteUsers", written from its callers. Each item carries a shortcut or a name; NetworkRepository.verifyListMatches counts the users that come back.
 */
data class ListRequest(
    val profileId: String,
    val items: List<Any?>
) : GraphqlMutation<InviteUsersData>("InviteUsers", InviteUsersData::class.java, DOCUMENT, "61d66a739c0688a767f6e6ec86eb60ea9915d63f467c8cfb8d26064ad4e45cb0") {
    override fun variables() = listOf<Pair<String, Any?>>("profileId" to profileId, "items" to items)

    companion object {
        const val DOCUMENT = "mutation InviteUsers(\$profileId: ID!, \$items: [ListItemInput!]!) { users: inviteUsers(profileId: \$profileId, items: \$items) { id } }"
    }
}

