/*
 * Asks the repository obtained from the widget updater to redraw one app widget by id, passing
 * null as the last argument.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context

class WidgetUpdateAction(
    private val updater: WidgetRepository,
    private val context: Context,
    private val appWidgetManager: AppWidgetManager,
    private val appWidgetId: Int,
) {
    suspend operator fun invoke() {
        updater.repository().update(context, appWidgetManager, appWidgetId, null)
    }
}
