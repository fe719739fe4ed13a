package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.telsavia.telsavia.R
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Draws the placed instances of one collections widget (its Glance widget class) with the collections of
 * its listing ([info]); the thumbnails come from [imageStore]. What each widget class shows is kept for
 * the app (its application context: one in a process), so a later update that changes nothing draws nothing.
 */
class CollectionWidgetUpdater(
    val context: Context,
    val widgetClass: Class<out GlanceAppWidget>,
    val info: QueryProvider,
    val imageStore: LocalImageCache,
) {
    /** The content and instances drawn last in this widget class. */
    val lastSnapshot: WidgetSnapshotRef = snapshots.getOrPut(context.applicationContext to widgetClass) { WidgetSnapshotRef(contentFlow(context, widgetClass)) }

    suspend fun showSignedOut() = update(WidgetIdLookup(context).idsFor(widgetClass), WidgetContent.SignedOut)

    /** Shows [content] in the widget class and redraws the given instances. */
    suspend fun update(ids: List<GlanceId>, content: WidgetContent) {
        contentFlow(context, widgetClass).value = content
        val widget = widgetClass.getDeclaredConstructor().newInstance()
        ids.forEach { widget.update(context, it) }
    }

    companion object {
        private val snapshots = ConcurrentHashMap<Pair<Context, Class<*>>, WidgetSnapshotRef>()
        private val contents = ConcurrentHashMap<Pair<Context, Class<*>>, MutableStateFlow<WidgetContent>>()

        /** What the widget class shows in the app of [context]: nothing stored until its listing has loaded. */
        fun contentFlow(context: Context, widgetClass: Class<*>): MutableStateFlow<WidgetContent> =
            contents.getOrPut(context.applicationContext to widgetClass) { MutableStateFlow(WidgetContent.Empty) }
    }
}

/**
 * The snapshot a widget class was drawn from last. Its content is what the widget shows from then
 * on, also in instances that are placed or redrawn later.
 */
class WidgetSnapshotRef(private val content: MutableStateFlow<WidgetContent>) {
    private val ref = AtomicReference<WidgetSnapshot?>(null)

    fun get(): WidgetSnapshot? = ref.get()

    fun getAndSet(snapshot: WidgetSnapshot): WidgetSnapshot? {
        content.value = snapshot.content
        return ref.getAndSet(snapshot)
    }
}

/** A collections widget: its title, then its collections with their thumbnails and item counts; a tap opens the app. */
@Composable
fun CollectionsWidget(context: Context, widgetClass: Class<out GlanceAppWidget>, title: Int) {
    val content by CollectionWidgetUpdater.contentFlow(context, widgetClass).collectAsState()
    val text = ColorProvider(Color(0xFF1B1B1F))
    val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
    var modifier = GlanceModifier.fillMaxSize().background(Color(0xFFFFFFFF)).padding(8.dp)
    if (open != null) modifier = modifier.clickable(actionStartActivity(open))
    Column(modifier) {
        Text(context.getString(title), style = TextStyle(color = text, fontWeight = FontWeight.Bold))
        when (val shown = content) {
            WidgetContent.SignedOut -> Text(context.getString(R.string.widget_signed_out), style = TextStyle(color = text))
            WidgetContent.Empty -> Text(context.getString(R.string.widget_no_collections), style = TextStyle(color = text))
            is CollectionsContent -> LazyColumn {
                items(shown.collections, { it.id.hashCode().toLong() }) { collection ->
                    Row(GlanceModifier.padding(vertical = 4.dp)) {
                        val bitmap = collection.localPath?.let { BitmapFactory.decodeFile(File(context.filesDir, it).path) }
                        if (bitmap != null) Image(ImageProvider(bitmap), collection.title, GlanceModifier.size(40.dp))
                        else Spacer(GlanceModifier.size(40.dp).background(Color(0xFFD0D4E4)))
                        Spacer(GlanceModifier.width(8.dp))
                        Text(context.resources.getQuantityString(R.plurals.widget_collection, collection.count, collection.title, collection.count), style = TextStyle(color = text))
                    }
                }
            }
        }
    }
}
