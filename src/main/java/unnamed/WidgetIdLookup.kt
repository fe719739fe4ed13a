package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

/** The instances of a widget that are placed on the home screen. */
class WidgetIdLookup(private val context: Context) {
    suspend fun idsFor(widgetClass: Class<out GlanceAppWidget>): List<GlanceId> = GlanceAppWidgetManager(context).getGlanceIds(widgetClass)
}
