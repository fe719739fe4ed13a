/*
 * Wraps a primary cache store, forwarding its size, stats, entries, metadata, TTLs, config, limits
 * and close to it, and tracks failures on the entries it returns. markFailure stamps a failure on
 * an entry. removeStaleEntries later resets entries whose failure is older than the timeout and
 * picks which entries to hand back for a call type. Both hold the same mutex, so recording and
 * selecting never interleave.
 */
package unnamed

import com.algolia.search.exception.AlgoliaClientException
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ApiClient(
    primarySource: CacheConfig2,
    fallbackSource: CacheConfig2
) : CacheStore {

    val fallbackSource: CacheSource = fallbackSource
    val primarySource: CacheStore = primarySource
    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    val timeout = 5L * 60L * 1000L
    val mutex = Mutex()

    override fun size() = primarySource.size()

    override fun close() {
        primarySource.close()
    }

    override fun getStats() = primarySource.getStats()
    override fun getEntries() = primarySource.getEntries()
    override fun getMetadata() = primarySource.getMetadata()

    override fun ttlFor(callType: CallType) = primarySource.ttlFor(callType)

    override fun getConfig() = primarySource.getConfig()

    override fun getLimits() = primarySource.getLimits()

    // Resets entries older than the timeout, then returns the flagged entries for the call type;
    // if none of them is flagged, all matching entries are reset and returned.
    suspend fun removeStaleEntries(ruleType: CallType): List<BatchItem> {
        // The lock is taken before the try, so the finally block unlocks only a mutex this call
        // holds.
        mutex.lock()
        try {
            this.getEntries().forEach {
                if (System.currentTimeMillis() - it.lastFailureTime > timeout) {
                    it.reset()
                }
            }
            val entries = this.getEntries().filter {
                // An entry with a null call type matches every call type.
                it.callType == ruleType || it.callType == null
            }
            val flaggedEntries = entries.filter { it.hasFailed }
            if (flaggedEntries.isEmpty()) {
                entries.forEach { it.reset() }
                return entries
            }
            return flaggedEntries
        } finally {
            mutex.unlock()
        }
    }

    // Client errors (4xx) and unrecognised errors are rethrown instead of being recorded.
    suspend fun BatchItem.markFailure(time: Throwable) {

        // Connection and timeout failures are the only ones that set hasFailed and raise
        // failureCount.
        val ignoreError = time is ConnectionFailure ||
                time is SocketTimeoutWithCause ||
                time is TimeoutFailure

        // A 503 response is recorded with only a new timestamp, while a 404 falls to the else
        // branch and is rethrown.
        if (ignoreError || time is IOException ||
            (time is BadResponseException && time.response.status.value !in 400..499)
        ) {
            mutex.withLock {
                this.hasFailed = ignoreError
                if (ignoreError) {
                    this.failureCount++
                }
                this.lastFailureTime = System.currentTimeMillis()
            }
        } else {
            throw AlgoliaClientException(time.message, time.cause)
        }
    }
}
