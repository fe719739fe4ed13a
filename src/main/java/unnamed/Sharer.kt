package unnamed

import android.content.Context
import android.content.Intent
import com.telsavia.telsavia.R
import kotlinx.coroutines.runBlocking

/**
 * What the share actions of the screens work with: the collections (their share links), the analytics they log a share to, the
 * context their share texts are read from, the viewing user, and the navigator.
 */
class Sharer(
    @JvmField val repository: CollectionRepository,
    @JvmField val analytics: AnalyticsLogger,
    @JvmField val context: Context,
    @JvmField val profileSource: ScopeStateHolder,
    @JvmField val navigator: Navigator,
) {
    /**
     * A collection's link to share (ItemSharer, off the main thread): its short link (CollectionRepository.getShareUrl) in a
     * text/plain SEND titled with the collection's name; or the failure.
     */
    fun shareCollection(id: String, title: String): ServiceResult {
        analytics.logShareEvent("share_collection", "share_collection")
        val result = runBlocking { repository.getShareUrl(id) }
        val link = result.valueOrNull() as String? ?: return result
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, if (title.isBlank()) link else "$title - $link")
        return ServiceSuccess(ShareIntentInstance(R.string.title_dialog_share_collection, intent))
    }
}
