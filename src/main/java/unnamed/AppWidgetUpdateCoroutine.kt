/*
 * Attaches the updater to the scope and context first, then, inside its session, prepares it and
 * updates the single widget with the given id.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

suspend fun appWidgetUpdateCoroutine(
    updater: AppWidgetUpdater,
    scope: CoroutineScope,
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    options: Bundle?,
) {
    updater.attach(scope, context)
    with(updater) {
        session().run {
            prepare()
            update(context, appWidgetManager, appWidgetId, options)
        }
    }
}
