package unnamed

import java.util.concurrent.atomic.AtomicReference

class KnownUserRefresher(
    val serviceFactory: ServiceFactory,
    val applicationScope: CoroutineScope2,
    accountStore: ConfigProvider?,
    val viewingUser: AccountProvider
) {
    var knownUserCache: ViewModelController? = null

    var cachedSpaceId: String? = null

    val accountStore: ConfigSource? = accountStore

    val activeJob = AtomicReference<ClosableStore?>(null)

    /**
     * On failure, this waits count² seconds and recurses with one retry fewer and count + 1.
     * Starting at count 1, the waits are 1 s, 4 s, 9 s. Success calls clear.
     */
    suspend fun refreshWithRetries(
        retriesLeft: Int,
        count : Long
    ) {

        Logger2.debug(KnownUserRefresher::class.java.simpleName, "getKnownUserAndSpaces start retries left=$retriesLeft count=$count")

        if (fetchKnownUser()) {


            clear()
        }
        else {
            if (retriesLeft > 0) {

                // The delay is computed in Long milliseconds, so a large count does not overflow
                // Int.
                CoroutineDelay.delayMillis(count * count * 1000)

                refreshWithRetries(retriesLeft - 1, count + 1)
            }
        }
    }

    suspend fun fetchKnownUser(): Boolean {
        val factory = serviceFactory
        val repo = ClassroomSpaceRepository(
            factory.apiClient, factory.classroomService, factory.spaceMapper, factory.networkMonitor
        )

        val dataSource: DetectorFlow = DetectorFlow(factory.knownUserStore, repo)

        val userRequest = (viewingUser as ViewingUserHolder).userSource.current()

        // An unauthenticated user counts as a failure, so the caller keeps retrying until its
        // retries run out.
        if (!userRequest.isAuthenticated) {




            return false
        }

        val result = dataSource.load(userRequest)

        if (result is ServiceSuccess<*>) {

            val knownUserAndSpaces = result.value as ProfileResult

            AppLog.enabled
            AppLog.logInfo("INFO refresh known user ${knownUserAndSpaces.summary}")

            // With no cache attached, a successful load still reports false.
            val ku = knownUserCache ?: return false

            return ku.update(
                knownUserAndSpaces.knownUser,
                knownUserAndSpaces.spaces,
                knownUserAndSpaces.spaceRoles,
                knownUserAndSpaces.preferences,
            ) == true


        } else if (result is ServiceErrorResponse) {
            AppLog.enabled
            AppLog.logError(0, "ERROR getKnownUserAndSpaces code=${result.code} ${result.message}")
        }

        return false
    }

    fun clear() {
        // getAndSet hands the job to exactly one caller, so it is cancelled at most once even if
        // clear runs concurrently.
        val job = activeJob.getAndSet(null)
        job?.cancel(null)
        cachedSpaceId = null
        knownUserCache = null
    }
}
