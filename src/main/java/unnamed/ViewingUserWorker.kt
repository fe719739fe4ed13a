package unnamed

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import kotlinx.coroutines.CoroutineScope

/**
 * Draws one collections widget ([loadedClass]) from what its listing ([queryProvider]) has stored: the
 * collections of the repository's active version, for the viewing user. Without a context there is
 * nothing to draw in.
 */
class ViewingUserWorker(
    private val context: Context?,
    private val loadedClass: Class<out GlanceAppWidget>,
    private val queryProvider: QueryProvider,
    private val imageFileRepository: LocalImageCache,
    private val viewingUser: ScopeStateHolder,
    private val scope: CoroutineScope,
) {
    suspend fun load(repository: CollectionListingRepository) {
        val context = context ?: return
        WidgetUpdateContinuation(CollectionWidgetUpdater(context, loadedClass, queryProvider, imageFileRepository), repository, WidgetIdLookup(context), viewingUser.getSession())
    }
}
