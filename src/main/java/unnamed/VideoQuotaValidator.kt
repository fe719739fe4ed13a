/*
 * Fetches the media quota with a forced refresh and flags problems on the save view model: no
 * value sets quotaUnavailable, a zero quota sets the no-subscription error, and a full quota sets
 * the subscription-full error; otherwise nothing changes.
 */
package unnamed

import com.telsavia.commons.data.media.MediaQuota
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.SaveViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class VideoQuotaValidator(
    val model: SaveViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val quota = ApiResults.valueOf(model.mediaRepo.fetchMediaQuota(true, 2)) as MediaQuota?
        if (quota == null) {
            model.quotaUnavailable.update { true }
        } else if (quota.quota == 0.0f) {
            model.errorMessage.update { R.string.error_no_video_subscription }
        } else if (quota.isFull) {
            model.errorMessage.update { R.string.error_video_subscription_full }
        }
    }
}
