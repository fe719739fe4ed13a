package unnamed

import android.content.Context
import android.content.Intent
import com.telsavia.telsavia.R

/**
 * What the share actions of the screens work with: the analytics they log a share to, the
 * context their share texts are read from, the viewing user, and the navigator.
 */
class Sharer(
    @JvmField val analytics: AnalyticsLogger,
    @JvmField val context: Context,
    @JvmField val profileSource: ScopeStateHolder,
    @JvmField val navigator: Navigator,
) {
    /** A collection's link to share (ItemSharer): a text/plain SEND titled with the collection's name. */
    fun shareCollection(id: String, title: String): ServiceResult {
        analytics.logShareEvent("share_collection", "share_collection")
        val link = "https://share.example/c/$id"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, if (title.isBlank()) link else "$title - $link")
        return ServiceSuccess(ShareIntentInstance(R.string.title_dialog_share_collection, intent))
    }
}
