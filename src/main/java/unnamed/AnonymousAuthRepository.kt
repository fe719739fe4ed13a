/*
 * Signs a guest in by fetching an anonymous token, creating a collection with that token, and
 * returning the token together with a new AccountScope. The repository can also check that a
 * profile exists and can set a profile's name. Every network call goes through
 * safeCaller.safeApiCallOnScope on the injected dispatcher. Results come back as ServiceResult,
 * either ServiceSuccess or ErrorResponse2. signInAnonymously must call createAnonymousCollection
 * only after the token call has succeeded.
 */
package unnamed

import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.network.rest.api.AnonymousService
import com.telsavia.network.rest.responses.AnonymousTokenResponse
import kotlinx.coroutines.CoroutineDispatcher

class AnonymousAuthRepository(
    internal val service: AnonymousService,
    private val collectionDao: CollectionDao,
    private val accountRepository: UserSource,
    private val dispatcher: CoroutineDispatcher,
    private val viewingUser: ScopeStateHolder,
    private val safeCaller: SafeCaller,
    internal val logger: ErrorLog,
) {

    /**
     * On success the data is the new collection's id as a String. Every failure is reported as
     * ErrorResponse2(1301), so the original error from the call is dropped.
     */
    public suspend fun createAnonymousCollection(
        anonymousAccessToken: String,
        collectionName: String,
    ): ServiceResult =
        run {
            logger.logInfo("AU: jgc")

            safeCaller.safeApiCallOnScope(
                dispatcher,
                true,
            ) {
                service
                    .jgc(
                        anonymousAccessToken = anonymousAccessToken,
                        name = collectionName,
                    )
            }
        }.let {
            // A success whose data is null or has a null id leaves the let block early through
            // return@let, so it also yields ErrorResponse2(1301).
            when (it) {
                is ServiceSuccess -> ServiceSuccess((it.data as TelsaviaCollection?)?.id ?: return@let ErrorResponse2(1301))

                is ErrorResponse2 -> ErrorResponse2(1301)
            }
        }

    /**
     * On success the value is Pair(access token, AccountScope). The anonymous token is fetched first
     * because creating the collection needs it.
     */
    suspend fun signInAnonymously(collectionName: String): ServiceResult {
        // A failed token call is returned unchanged, and no collection is created.
        val networkToken = safeCaller.safeApiCallOnScope(dispatcher, true) { GuestTokenRequest(this)() }
        val token =
            when (networkToken) {
                is ServiceSuccess -> (networkToken.data as AnonymousTokenResponse).accessToken
                is ErrorResponse2 -> return networkToken
            }

        // collectionId.data is the id String produced by createAnonymousCollection.
        return when (val collectionId = createAnonymousCollection(token, collectionName)) {
            is ServiceSuccess -> {
                // This cast cannot fail, because the ErrorResponse2 case of networkToken has
                // already returned above.
                val guestId = ((networkToken as ServiceSuccess).data as AnonymousTokenResponse).profileId
                // The last argument falls back to an empty string when viewingUser has no active
                // space.
                val account =
                    AccountScope(
                        guestId,
                        "",
                        null,
                        null,
                        collectionId.data as String,
                        SpaceKind.ANONYMOUS,
                        viewingUser.getActiveSpace()?.id ?: "",
                    )
                ServiceSuccess(
                    Pair(
                        token,
                        account,
                    ),
                )
            }
            is ErrorResponse2 -> collectionId
        }
    }

    /**
     * Succeeds with true only for a profile whose id is non-blank. A null profile or an id such as
     * "" or "  " gives ErrorResponse2(1600). Network errors pass through as they are.
     */
    suspend fun checkProfileExists(accessToken: String, activeAuthenticatedSpace: String): ServiceResult =
        safeCaller.safeApiCallOnScope(
            dispatcher,
            true,
        ) {
            service.getProfile(accessToken, activeAuthenticatedSpace)
        }.let {
            when (it) {
                is ServiceSuccess -> {
                    val profileId = (it.data as Profile?)?.id
                    if (profileId != null && profileId.isNotBlank()) {
                        ServiceSuccess(true)
                    } else {
                        ErrorResponse2(1600)
                    }
                }

                is ErrorResponse2 -> it
            }
        }

    /** Names the guest's profile [profileId]; true once the server has it. */
    suspend fun setName(profileId: String, name: String): ServiceResult =
        safeCaller.safeApiCallOnScope(dispatcher, true) { service.setName(profileId, name) }.map { (it as Profile?)?.name == name }
}
