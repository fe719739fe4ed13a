package unnamed

import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import com.telsavia.network.rest.api.ClassroomService

/**
 * The signed-in user and the spaces they belong to ("p&s"), as the server has them: the user's
 * own scope first, then each space.
 */
data class ProfileResult(
    val account: AccountScope,
    val spaces: List<AccountScope>,
    val allowed: AccountFeatures,
    val isEducator: Boolean,
    val isStudent: Boolean,
    val isPaid: Boolean
)

/** What the known-user services log their loads to. */
class UserServiceConfig(val eventLog: EventLogStore)

/** Loads the known user's profile and spaces (ProfileAndSpacesQuery) with the tokens it is given. */
class KnownUserService(
    val client: ApolloClient,
    val classroomService: ClassroomService,
    val config: UserServiceConfig,
    val safeCaller: SafeCaller
) {
    suspend fun loadProfileAndSpaces(tokens: AccountId): ServiceResult {
        val call = client.query(ProfileAndSpacesQuery())
        tokens.token?.let { addBearerToken(call, it) }
        val response = call.execute()
        response.toHttpStatusError()?.let { return it }
        val me = response.data?.me ?: return ErrorResponse2(1101, message = "no known user")
        val account = AccountScope(me.id, me.name ?: "", me.handle, ImageMapper.toImageInfo(me.avatarImage), me.bookmarksCollection?.collectionId ?: "", SpaceKind.KNOWN, me.id)
        // Which of the spaces are classrooms, the classroom service says (its content types); none when it can't be asked.
        val classrooms = ((classroomService.getClassrooms(me.id, tokens, null) as? ServiceSuccess)?.data as? Paginated)?.content.orEmpty()
            .mapNotNull { (it as? com.telsavia.commons.data.classroom.Space)?.id }.toSet()
        val spaces = me.allSpaces?.edges.orEmpty().mapNotNull { it?.node?.serverSpace }.map { space ->
            val permissions = space.userPermissions?.let {
                AccountScopePermissions(
                    AccountScopeRole.values().firstOrNull { role -> role.name.equals(it.role?.managedRoleId, true) } ?: AccountScopeRole.MEMBER,
                    it.canEditSpace == true, it.canDeleteSpace == true, it.canLeaveSpace == true, it.canViewBookmarks == true
                )
            }
            AccountScope(space.id, space.title ?: "", space.handle, ImageMapper.toImageInfo(space.avatarImage), space.bookmarksCollection?.collectionId ?: "",
                if (space.id in classrooms) SpaceKind.CLASSROOM else SpaceKind.SPACE, me.id, permissions, "${me.id} ${space.id}")
        }
        val gson = Gson()
        val allowed = me.allowedFeatures?.let { gson.fromJson(gson.toJsonTree(it), AccountFeatures::class.java) } ?: AccountFeatures()
        return ServiceSuccess(ProfileResult(account, spaces, allowed, me.isEducator == true, me.isStudent == true, me.isPaid == true))
    }
}

/**
 * Builds the known-user services: their GraphQL client, the classroom service, the outage
 * detector they run under and the caller that refreshes tokens.
 */
class KnownUserServiceFactory(
    @JvmField val client: ApolloClient,
    @JvmField val classroomService: ClassroomService,
    @JvmField val outageDetector: SafeRequestExecutor,
    eventLog: EventLogStore,
    @JvmField val safeCaller: SafeCaller
) {
    @JvmField
    val config = UserServiceConfig(eventLog)
}
