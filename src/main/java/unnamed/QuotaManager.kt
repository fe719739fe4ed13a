/*
 * Fetches the media quota and publishes it as a QuotaState holding the quota formatted to one
 * decimal, or null when the quota is zero. When no quota value comes back, MediaQuota.unknown is
 * used instead. isQuotaPresent runs a fetch without forcing a refresh and then reports whether a
 * state was published.
 */
package unnamed

import com.telsavia.commons.data.media.MediaQuota
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class QuotaManager(
    val api: MediaRepository
) {
    val quotaState = MutableStateFlow<QuotaState?>(null)
    val quotaFlow: StateFlow<QuotaState?> = quotaState.asStateFlow()

    suspend fun isQuotaPresent(): Boolean {
        fetchQuota(false)
        return quotaState.value != null
    }

    suspend fun fetchQuota(forceRefresh: Boolean) {
        val quota = ApiResults.valueOf(api.fetchMediaQuota(forceRefresh, 2)) as MediaQuota? ?: MediaQuota.unknown
        // A zero quota gives null, which clears the published state below.
        val formatted = if (quota.quota == 0.0f) {
            null
        } else {
            // Formats with the default locale, so the decimal separator may be a comma.
            val raw = "%.1f".format(quota.quota)
            // One decimal place, dropping a trailing ".0" or ",0": 5.0 becomes "5", 2.5 stays "2.5".
            if (raw.endsWith(".0") || raw.endsWith(",0")) quota.quota.roundToInt().toString() else raw
        }
        quotaState.update {
            if (formatted != null) {
                QuotaState(quota.isFull, quota.used, formatted)
            } else {
                null
            }
        }
    }
}
