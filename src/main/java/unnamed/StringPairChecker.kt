package unnamed

class StringPairChecker(
    private val networkMonitor: SafeRequestExecutor,
    private val keyValueStore: NetworkRepository
) : StringPairChecker2 {

    override suspend fun checkVersionSupported(firstKey: String, secondKey: String): Boolean {
        // runSafely gets null as its fallback; any null result is reported as false.
        return networkMonitor.runSafely(null) { keyValueStore.checkVersionSupported(firstKey, secondKey) } ?: false
    }

    /**
     * Same null-to-false rule as checkPair, using the secondary check.
     */
    override suspend fun checkAppUpdateRequired(firstKey: String, secondKey: String): Boolean {
        return networkMonitor.runSafely(null) { keyValueStore.checkAppUpdateRequired(firstKey, secondKey) } ?: false
    }

    override suspend fun registerPushToken(deviceToken: String, accountId: String): Boolean =
        networkMonitor.runSafely(null) { keyValueStore.registerPushToken(deviceToken, accountId) } ?: false
}
