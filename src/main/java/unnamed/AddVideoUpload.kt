package unnamed

import android.widget.Toast
import com.telsavia.commons.data.media.MediaQuota
import com.telsavia.telsavia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A video picked from the add menu (MainActivityCallback posts ADD_VIDEO with its uri) is stored as an upload into the
 * open collection - the holder that registered last - and queued for compressing and uploading by the holder's
 * MediaUploadQueue; the save runner's rows show the compression. A video added again gets the next index of its uri.
 * First the space's video quota is checked as the save sheet checks it (VideoQuotaValidator), with its messages: with no
 * video plan, or a full one, nothing is queued (the upload would be refused); a quota that can't be read is only said.
 */
class AddVideoUpload(val holder: CollectionHolder) : (RefreshEvent) -> Unit {
    override fun invoke(event: RefreshEvent) {
        val uri = event.uri?.toString() ?: return
        val userId = holder.viewingUser.getActiveSpace()?.id ?: return
        val queue = holder.compressor
        val context = event.context ?: holder.saveRunner.context
        holder.scope.launch {
            val quota = ApiResults.valueOf(holder.mediaRepo.fetchMediaQuota(true, 2)) as MediaQuota?
            val message = when {
                quota == null -> R.string.error_quota_unavailable
                quota.quota == 0.0f -> R.string.error_no_video_subscription
                quota.isFull -> R.string.error_video_subscription_full
                else -> null
            }
            message?.let { withContext(Dispatchers.Main) { Toast.makeText(context, it, Toast.LENGTH_LONG).show() } }
            if (quota != null && message != null) return@launch
            val index = queue.repo.getMediaByUserAndUri(userId, uri).firstOrNull()?.key?.localUriIndex?.plus(1) ?: 0
            val video = UploadRecord(DownloadKey(index, userId, uri), holder.collectionId, null, System.currentTimeMillis(), 0L, 0L, 0L, 0L, 0f,
                DownloadStatus.NOT_STARTED, UploadConstraint.METERED, null)
            queue.repo.addMedia(video)
            queue.enqueueAll(context, holder.scope, holder.nav.menuNavigator, holder.saveRunner, listOf(video))
        }
    }
}
