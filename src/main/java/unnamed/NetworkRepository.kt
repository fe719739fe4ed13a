/*
 * NetworkRepository answers several service interfaces by sending GraphQL operations through the
 * one ApolloClient it holds and reducing each ApolloResponse to a Boolean, a String or a small
 * result object. Each method builds an operation, wraps it in an ApolloCall, executes it once and
 * reads the outcome in one of three ways: an empty error list, a non-null field in the returned
 * data, or a count that matches what was sent. The methods share no state beyond the client. Only
 * the two version checks attach a bearer token before executing, and updateRole delegates to
 * checkCollectionRole. The suppressed visibility checks let the file use library members that are
 * not public, such as the ApolloCall construction below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.telsavia.network.rest.responses.FollowingResponse
import java.text.ParsePosition
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional.Absent
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.Optional.Companion.presentIfNotNull

class NetworkRepository(
    val requestExecutor: ApolloClient
) : SessionHolder, ApiService, NetworkApi, SharingApi, StringPairChecker2 {

    /**
     * Success needs both no GraphQL errors and a non-null subscription in the data. accountId is
     * used only in the log line.
     */
    override suspend fun registerPushToken(deviceToken: String, accountId: String): Boolean {
        val response = ApolloCall(requestExecutor, AddMobilePushSubscriptionMutation(deviceToken)).execute()
        Log.d("NetworkRepository", "INFO push subscription of $accountId: ${response.data?.addMobilePushSubscription?.id} ${response.errors}")
        return response.errors.isNullOrEmpty() && response.data?.addMobilePushSubscription != null
    }

    override suspend fun checkVersionSupported(version: String, token: String): Boolean {
        // presentIfNotNull on a non-null literal always yields Present, so the os is always sent
        // as "android".
        val query = VersionQuery(version = version, os = presentIfNotNull("android"))
        val request = ApolloCall(requestExecutor, query).apply {
            // The token is added inside apply, before execute, so it travels with this single
            // call.
            addBearerToken(this, token)
        }

        val response = request.execute()

        // Any GraphQL error means the version is reported as unsupported, before data is read.
        if (!response.errors.isNullOrEmpty()) {
            return false
        }

        val data = response.data as VersionData?
        val version = data?.version?.value

        // Null data, a null version or an empty string all return false.
        return !version.isNullOrEmpty()
    }

    override suspend fun verifyListMatches(
        profileId: String,
        remoteNames: List<String>?,
        localName: String?
    ): Boolean {
        val listItems = mutableListOf<ListItem>()

        // Remote names take precedence and each becomes a ListItem with a shortcut. localName
        // becomes a single named item only when remoteNames is null or empty. If both are absent,
        // an empty list is sent.
        if (!remoteNames.isNullOrEmpty()) {
            remoteNames.forEach { listItems.add(ListItem(shortcut = presentIfNotNull(it))) }
        } else if (localName != null) {
            listItems.add(ListItem(name = presentIfNotNull(localName)))
        }

        val response =
            ApolloCall(
                requestExecutor,
                ListRequest(profileId, listItems)
            ).execute()

        val data = response.data as InviteUsersData?
        val updatedList = data?.users

        // The returned user count must equal the number of items sent. For example, 3 remote names
        // need 3 users back. With only localName, exactly 1 user is needed.
        return if (!remoteNames.isNullOrEmpty()) {
            updatedList != null && updatedList.size == remoteNames.size
        } else {
            updatedList != null && updatedList.size == 1
        }
    }

    override suspend fun submitFormField(
        sourceId: String,
        key: String?,
        body: String?,
        nodeId: Boolean?
    ): Boolean {
        // key is wrapped in Present, so a null key is sent as an explicit null, while a null body
        // is omitted. nodeId is sent only when body is null. For example, body "x" makes legacy
        // Absent whatever nodeId is.
        val mutation = SubmitFormFieldMutation(sourceId, Present(key), id = presentIfNotNull(body), legacy = if (body == null) presentIfNotNull(nodeId) else Absent)
        val response = ApolloCall(requestExecutor, mutation).execute()
        val data = response.data as SubmitFormFieldData?
        val updatedValue = data?.field?.value

        // Only a non-null field.value counts; errors are not inspected.
        return updatedValue != null
    }

    override suspend fun getUrlMetadata(url: String, bearerToken: String): BadgeEntry? {
        val query = UrlMetadataQuery(url, bearerToken)
        val response = ApolloCall(requestExecutor, query).execute()
        val data = response.data as UrlMetadataData?
        val meta = data?.meta ?: return null
        val value = meta.imageUrl ?: return null

        return BadgeEntry(
            title = meta.title,
            link = value,
            url = url
        )
    }

    override suspend fun fetchStringResult(collectionId: String, boolean: Boolean): String? {
        // A non-null Boolean always makes this Present.
        val mutation = CreateCollectionInviteCodeMutation(collectionId, presentIfNotNull(boolean))
        val response = ApolloCall(requestExecutor, mutation).execute()
        val data = response.data as CreateCollectionInviteData?

        return data?.createCollectionInviteCode?.code
    }

    override suspend fun checkCollectionRole(
        collectionId: String,
        userId: String,
        t: Role
    ): Boolean {
        // EDITOR maps to COLLECTION_ADMIN and CONTRIBUTOR to COLLECTION_CONTRIBUTOR. Any other
        // role sends no request and returns false.
        val role = when (t) {
            Role.EDITOR -> RoleEnum.COLLECTION_ADMIN
            Role.CONTRIBUTOR -> RoleEnum.COLLECTION_CONTRIBUTOR
            else -> null
        }

        if (role != null) {
            val query =
                CheckCollectionRoleQuery(collectionId, userId, Present(role))
            val response = ApolloCall(requestExecutor, query).execute()

            // The result depends only on the error list; data is not read.
            return response.errors.isNullOrEmpty()
        }

        return false
    }

    /** The collection role call: an admin is the network's editor; other roles have none. */
    override suspend fun updateRole(collectionId: String, contributorId: String, role: ContributorRole): Boolean = when (role) {
        // ADMIN goes through Role.EDITOR and ends up as COLLECTION_ADMIN in the query.
        ContributorRole.ADMIN -> checkCollectionRole(collectionId, contributorId, Role.EDITOR)
        ContributorRole.CONTRIBUTOR -> checkCollectionRole(collectionId, contributorId, Role.CONTRIBUTOR)
        else -> false
    }

    override suspend fun setBooleanSetting(symbolId: String, legacy: String?, nodeId: Boolean?): Boolean {
        // A null legacy is omitted, and nodeId is then sent as Present, so it can be an explicit
        // null. When legacy is set, nodeId is omitted.
        val mutation = SetBooleanSettingMutation(symbolId, presentIfNotNull(legacy), if (legacy == null) Present(nodeId) else Absent)
        val response = ApolloCall(requestExecutor, mutation).execute()
        val data = response.data as SetBooleanSettingData?
        val updatedValue = data?.setting?.value

        return updatedValue != null
    }

    override suspend fun fetchRedirectUrl(args: String, searchString: String): String? {
        val query = FetchRedirectUrlQuery(args, searchString)
        val response = ApolloCall(requestExecutor, query).execute()
        val data = response.data as RedirectUrlData?

        return data?.section?.title
    }

    override suspend fun isItemShared(itemId: String, profileId: String?, email: String?): Boolean {
        // profileId wins when both are given. email is sent only when profileId is null, and the
        // last argument is always 0.
        val query = if (profileId != null) {
            RemoveUsersFromCollectionMutation(itemId, presentIfNotNull(profileId), Absent, 0)
        } else {
            RemoveUsersFromCollectionMutation(itemId, Absent, presentIfNotNull(email), 0)
        }

        val response = ApolloCall(requestExecutor, query).execute()

        // Success is judged only by the absence of GraphQL errors.
        return response.errors.isNullOrEmpty()
    }

    override suspend fun checkAppUpdateRequired(version: String, token: String): Boolean {
        val query = AppVersionQuery(version = version, os = presentIfNotNull("android"))
        val request = ApolloCall(requestExecutor, query).apply {
            addBearerToken(this, token)
        }

        val response = request.execute()

        if (!response.errors.isNullOrEmpty()) {
            return false
        }

        val data = response.data as AppUpdateData?
        val deviceToken = data?.app?.deviceToken

        // Errors give false. Otherwise the result is true when deviceToken is null or empty, which
        // includes missing data.
        return deviceToken.isNullOrEmpty()
    }

    override suspend fun hasActiveSession(sectionId: String): Boolean {
        val mutation = DeleteProfileSectionMutation(sectionId)
        val response = ApolloCall(requestExecutor, mutation).execute()
        // A non-null section id in the response is the only test.
        val data = response.data as SectionResponse?
        val updatedValue = data?.section?.id

        return updatedValue != null
    }

    override suspend fun getLastSyncTime(): LastSyncTime? {
        val query = GetSearchTokenQuery()
        val response = ApolloCall(requestExecutor, query).execute()

        val data = response.data as SearchTokenData?
        val search = data?.search
        val token = search?.token
        val updatedAt = search?.updatedAt
        // Both token and updatedAt must be present. parse with a ParsePosition returns null
        // instead of throwing on text that does not match, so lastSyncTime can be null while token
        // is set. The pattern has no zone, so the device default time zone applies.
        val time = if (token != null && updatedAt != null) {
            LastSyncTime(
                token = token,
                lastSyncTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(updatedAt, ParsePosition(0))
            )
        } else {
            null
        }

        // The token itself is kept out of the log
        Log.d(NetworkRepository::class.java.simpleName, "KEY ! ${time?.lastSyncTime}")

        return time
    }

    override suspend fun follow(profileId: String): FollowingResponse {
        val query = FollowMutation(profileId)
        val response = ApolloCall(requestExecutor, query).execute()

        // Success depends only on non-null data, and a failure reports following as false.
        return if (response.data != null) {
            FollowingResponse(success = true, following = true)
        } else {
            FollowingResponse(success = false, following = false)
        }
    }

    override suspend fun unfollow(profileId: String): FollowingResponse {
        val query = UnfollowMutation(profileId)
        val response = ApolloCall(requestExecutor, query).execute()

        // A failed unfollow reports following as still true.
        return if (response.data != null) {
            FollowingResponse(success = true, following = false)
        } else {
            FollowingResponse(success = false, following = true)
        }
    }

}
