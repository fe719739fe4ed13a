/*
 * Updates app widgets. beginUpdate runs once, then each widget id gets its own async updateWidget
 * call in the caller's scope.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class WidgetUpdateCoroutine(
    private val updater: WidgetUpdater,
    
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val appWidgetManager: AppWidgetManager
) {
    suspend fun perform(scope: CoroutineScope) {
        updater.beginUpdate(scope, context)
        // awaitAll suspends until every update finishes and rethrows the first failure. With an
        // empty id array, only beginUpdate runs.
        appWidgetIds
            .map { widgetId ->
                scope.async { updater.updateWidget(context, appWidgetManager, widgetId) }
            }
            .awaitAll()
    }
}
