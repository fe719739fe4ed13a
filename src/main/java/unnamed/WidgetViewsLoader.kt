/*
 * Builds a widget's RemoteViews by loading each WidgetInfo concurrently through
 * WidgetLoadCoroutine. Every load shares the same widget id, context, options, repository, theme
 * settings and extra. Each load yields a pair: its second item is the view, and its first item
 * keys that view when there are several.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class WidgetViewsLoader(
    private val repository: WidgetRepository,
    private val context: Context,
    private val appWidgetId: Int,
    private val extra: Any,
    private val options: Bundle,
    private val widgetInfos: Collection<WidgetInfo>,
    private val themeSettings: WidgetLayoutUpdater,
) {
    /**
     * With two or more results, toMap keys the views by each pair's first item, and a later
     * duplicate key replaces the earlier one, so two loads for the same size leave one view.
     */
    suspend fun CoroutineScope.loadViews(): RemoteViews {
        val results =
            widgetInfos
                .map {
                    // awaitAll keeps the order of widgetInfos, so results follow that
                    // collection's iteration order.
                    async {
                        WidgetLoadCoroutine(
                            appWidgetId = appWidgetId,
                            widgetInfo = it.value,
                            context = context,
                            options = options,
                            repository = repository,
                            themeSettings = themeSettings,
                            extra = extra,
                        ).load()
                    }
                }.awaitAll()
        // The view of a lone result wins, else one view per size
        return results
            .singleOrNull()
            ?.second
            ?.let { it as RemoteViews }
            ?: RemoteViews(results.toMap())
    }
}
