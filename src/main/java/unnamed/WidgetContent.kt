package unnamed

import androidx.glance.GlanceId

/** What a collections widget shows: the signed-out prompt, nothing stored yet, or collections. */
sealed interface WidgetContent {
    object SignedOut : WidgetContent

    object Empty : WidgetContent
}

/** The collections a widget shows, in the listing's order. */
data class CollectionsContent(val collections: List<WidgetCollection>) : WidgetContent

/** One collection of a widget: its item count, id, title and the local thumbnail file (under filesDir), if loaded. */
data class WidgetCollection(val count: Int, val id: String, val title: String, val localPath: String?)

/** The content last drawn in a widget and the widget instances it was drawn in. */
data class WidgetSnapshot(val content: WidgetContent, val ids: List<GlanceId>)
