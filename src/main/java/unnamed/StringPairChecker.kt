/*
 * Checks version support and whether an update is required, and registers push tokens, through
 * NetworkRepository, with each call run inside the executor's runSafely.
 */
package unnamed

class StringPairChecker(
    private val executor: SafeRequestExecutor,
    private val networkRepository: NetworkRepository
) : StringPairChecker2 {

    /**
     * A null result from runSafely becomes false, so callers cannot tell "unsupported" from "no
     * answer".
     */
    override suspend fun checkVersionSupported(version: String, token: String): Boolean {
        return executor.runSafely(null) { networkRepository.checkVersionSupported(version, token) } ?: false
    }

    override suspend fun checkAppUpdateRequired(version: String, token: String): Boolean {
        return executor.runSafely(null) { networkRepository.checkAppUpdateRequired(version, token) } ?: false
    }

    override suspend fun registerPushToken(deviceToken: String, accountId: String): Boolean =
        executor.runSafely(null) { networkRepository.registerPushToken(deviceToken, accountId) } ?: false
}
