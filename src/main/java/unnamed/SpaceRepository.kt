/*
 * Runs space-related GraphQL queries and mutations through an Apollo client and maps the results
 * into app models, using the active space from the state holder as context. Looking up a space
 * yields an account scope paired with its profile. Joining by code returns the joined space's id,
 * and creating a space returns group info tied to the active space id.
 */
package unnamed

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.telsavia.commons.data.Profile

class SpaceRepository(
    val profileMapper: ProfileMapper,
    val client: ApolloClient,
    val spaces: ScopeStateHolder,
) : PreferenceRemote {

    override suspend fun findSpaceWithProfile(s: String): Pair<AccountScope, Profile>? {
        val spaceQuery = SpaceQuery(s)
        val response = client.query(spaceQuery).execute()
        val activeSpace = spaces.getActiveSpace()
        val space = response.data?.spaces?.entry?.detail?.space
        // The scope is built only when both an active space and a fetched space exist, and its
        // last field joins the active space's parentId and the space id with a space.
        val account = if (activeSpace != null && space != null) {
            val spaceAvatar = ImageMapper.toImageInfo(space.avatar?.serverImage)
            val spacePermissions = toPermissions(space.permissions?.data)
            AccountScope(space.id, space.name ?: "", space.handle, spaceAvatar, "", SpaceKind.SPACE,
                activeSpace.parentId, spacePermissions, "${activeSpace.parentId} ${space.id}")
        } else {
            null
        }
        val profile = run {
            val profileData = space?.profileRelation?.profile
            profileData?.let { profileMapper.fromDetailed(it) }
        }
        // If either the scope or the profile is missing, the whole lookup returns null.
        return if (account != null && profile != null) {
            Pair(account, profile)
        } else {
            null
        }
    }

    override suspend fun joinSpace(code: String): String? =
        client.mutation(JoinWithCodeMutation(code)).execute().data?.joinWithCode?.space?.id

    override suspend fun updateSpaceWithModel(title: String, imageUrl: String): Any? {
        val mutation = CreateSpaceMutation(title, Optional.presentIfNotNull(imageUrl))
        val response = client.mutation(mutation).execute()
        val activeSpace = spaces.getActiveSpace()
        return if (activeSpace != null) {
            val group = response.data?.mutationResult?.payload?.group
            MediaUtils.toGroupInfo(group, activeSpace.id)
        } else {
            null
        }
    }

    /** A space's permissions for the person, as the known-user service reads them. */
    private fun toPermissions(data: PermissionsData?) = data?.let {
        // The role is the first whose name equals managedRoleId ignoring case, falling back to
        // MEMBER, and each flag is false when missing or null.
        AccountScopePermissions(
            AccountScopeRole.values().firstOrNull { role -> role.name.equals(it.role?.managedRoleId, true) } ?: AccountScopeRole.MEMBER,
            it.canEditSpace == true, it.canDeleteSpace == true, it.canLeaveSpace == true, it.canViewBookmarks == true
        )
    }
}
