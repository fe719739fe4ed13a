package unnamed

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional
import com.telsavia.network.rest.responses.FollowingResponse
import java.util.Date

/** Following and unfollowing a profile; FollowingFetcher runs NetworkRepository's safely. */
interface SessionHolder {
    suspend fun follow(profileId: String): Any?

    suspend fun unfollow(profileId: String): Any?
}

/** The key of the public search (NetworkRepository reads it from the GraphQL API). */
interface ApiService {
    suspend fun getLastSyncTime(): LastSyncTime?
}

/** Whether the app's version is supported, and whether an update is required. */
interface StringPairChecker2 {
    suspend fun checkVersionSupported(version: String, token: String): Boolean

    suspend fun checkAppUpdateRequired(version: String, token: String): Boolean

    /** Registers this device's push token ([deviceToken]) for the signed-in account [accountId]; false when the server refused it. */
    suspend fun registerPushToken(deviceToken: String, accountId: String): Boolean
}

/** Settings, form fields, links and roles that NetworkRepository sets or reads. */
interface NetworkApi {
    suspend fun submitFormField(sourceId: String, key: String?, body: String?, nodeId: Boolean?): Boolean

    suspend fun getUrlMetadata(url: String, bearerToken: String): BadgeEntry?

    suspend fun checkCollectionRole(collectionId: String, userId: String, t: Role): Boolean

    suspend fun setBooleanSetting(symbolId: String, legacy: String?, nodeId: Boolean?): Boolean

    suspend fun fetchRedirectUrl(args: String, searchString: String): String?

    suspend fun hasActiveSession(sectionId: String): Boolean
}

/** Inviting people to a collection, its invite code, and removing them. */
interface SharingApi {
    suspend fun verifyListMatches(profileId: String, remoteNames: List<String>?, localName: String?): Boolean

    suspend fun fetchStringResult(collectionId: String, boolean: Boolean): String?

    suspend fun isItemShared(itemId: String, profileId: String?, email: String?): Boolean

    /** Gives the collection's contributor [contributorId] the [role] (CollectionContributorsViewModel's role changes); true once done. */
    suspend fun updateRole(collectionId: String, contributorId: String, role: ContributorRole): Boolean
}

/** The public search's key and the time it was issued. */
data class LastSyncTime(val token: String, val lastSyncTime: Date?)

/** A link's title and image, as the metadata of a URL gives them. */
data class BadgeEntry(val title: String?, val link: String, val url: String)

/** One person to invite (ListItemInput): by handle (shortcut) or by name. */
data class ListItem(val shortcut: Optional<String?> = Optional.Absent, val name: Optional<String?> = Optional.Absent)

/** A person's role in a collection. */
enum class Role { OWNER, EDITOR, CONTRIBUTOR }

/** Sends [token] as the bearer token of the call, in place of the signed-in one (UiUtils2.addBearerToken: none when blank). */
fun addBearerToken(call: ApolloCall<*>, token: String) {
    UiUtils2.addBearerToken(call, token)
}
