/*
 * Fetches a known user's profile and spaces and passes them to a KnownUserCache, retrying with
 * growing waits until the update is accepted or retries run out. refreshWithRetries drives
 * fetchKnownUser. On success it calls clear, which cancels activeJob and drops both the cache and
 * cachedSpaceId, so a new cache must be set before another refresh can succeed.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class KnownUserRefresher(
    val serviceFactory: KnownUserServiceFactory,
    val applicationScope: CoroutineScope,
    dispatcher: CoroutineDispatcher?,
    val viewingUser: ScopeStateHolder
) {
    var knownUserCache: KnownUserCache? = null

    var cachedSpaceId: String? = null

    val dispatcher: CoroutineDispatcher? = dispatcher

    /**
     * Holds at most one job. clear swaps it out atomically, so only one caller gets the job to
     * cancel.
     */
    val activeJob = AtomicReference<Job?>(null)

    suspend fun refreshWithRetries(
        retriesLeft: Int,
        count : Long
    ) {

        Log.d(KnownUserRefresher::class.java.simpleName, "getKnownUserAndSpaces start retries left=$retriesLeft count=$count")

        if (fetchKnownUser()) {


            clear()
        }
        else {
            if (retriesLeft > 0) {

                // The wait grows with the square of count. Starting at count 1, the waits are
                // 1000, 4000 and then 9000 ms.
                delay(count * count * 1000)

                // Each retry lowers retriesLeft by one, so retriesLeft 2 allows up to three
                // attempts in all.
                refreshWithRetries(retriesLeft - 1, count + 1)
            }
        }
    }

    suspend fun fetchKnownUser(): Boolean {
        val factory = serviceFactory
        val repo = KnownUserService(
            factory.client, factory.classroomService, factory.config, factory.safeCaller
        )

        val dataSource: DetectorFlow = DetectorFlow(factory.outageDetector, repo)

        val userRequest = viewingUser.primarySource.currentState

        // An invalid request fails without calling the service and counts as a failed attempt for
        // the retry loop.
        if (!userRequest.isValid) {




            return false
        }

        val result = dataSource.loadProfileAndSpaces(userRequest)

        if (result is ServiceSuccess) {

            val knownUserAndSpaces = result.data as ProfileResult

            LogHolder.log("INFO refresh known user ${knownUserAndSpaces.account.id} ${knownUserAndSpaces.spaces.size}")

            val ku = knownUserCache ?: return false

            // A null answer from update is treated as false, so only an explicit true counts as
            // success.
            return ku.update(
                knownUserAndSpaces.account,
                knownUserAndSpaces.spaces,
                knownUserAndSpaces.allowed,
                knownUserAndSpaces.isEducator,
            ) == true


        } else if (result is ErrorResponse2) {
            LogHolder.log(0, "ERROR getKnownUserAndSpaces code=${result.code} ${result.message}")
        }

        return false
    }

    fun clear() {
        val job = activeJob.getAndSet(null)
        job?.cancel()
        cachedSpaceId = null
        knownUserCache = null
    }
}

/** Where a refreshed known user goes: their scope, spaces, features and role; true when taken. */
interface KnownUserCache {
    fun update(account: AccountScope, spaces: List<AccountScope>, allowed: AccountFeatures, isEducator: Boolean): Boolean?
}
