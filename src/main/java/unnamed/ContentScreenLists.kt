@file:JvmName("HomeStates")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.telsavia.commons.data.Profile
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.ui.component.screen.FollowViewModel
import com.telsavia.telsavia.ui.component.screen.ImageViewModel
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * The list contents, item lambdas and states of ContentScreens' screens (missing in the first commit, named at
 * their call sites). Java hands each content lambda to LazyColumn/LazyVerticalGrid, and each item lambda (a
 * (scope, composer, changed) function) to composableLambdaInstance.
 */

/** The route that opens [screen] for [id] (the router's id field; every other field unset). */
internal fun routeTo(screen: CollectionType, id: String) = Route(
    screen, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    8388574
)

/** Kind 14: the follow lists' people (a row opens the person); kind 16: where a collection can move to. */
class ListContent(private val items: Any, private val kind: Int, private val viewModel: Any) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (kind == 14) {
            val users = items as LazyPagingItems<*>
            val navigator = (viewModel as FollowViewModel).navigator
            scope.items(users.itemCount) { index ->
                val profile = users[index] as? Profile ?: return@items
                Text(profile.name.ifEmpty { profile.handle },
                    Modifier.fillMaxWidth().clickable { navigator.navigate(routeTo(CollectionType.USER, profile.id)) }.padding(16.dp))
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val destinations = (items as State<List<*>?>).value.orEmpty()
            val mover = viewModel as MoveCollectionViewModel
            scope.items(destinations.size) { index ->
                val destination = destinations[index]
                // A destination shows the space's (or classroom's) name, and a check once picked.
                val target = destination as? SpaceTarget
                androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().clickable { mover.select(destination) }.padding(16.dp)) {
                    Text(target?.name ?: destination.toString(), Modifier.weight(1f))
                    if (target?.selected == true) androidx.compose.material3.Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
        }
    }
}

/** The image screen's bar actions: the item's menu (its likes and Edit, as the screen's dot menu; ImageViewModel holds its factory) and the download (`ImageToolbarActions`). */
class ImageToolbarActions(
    private val requestId: Long, private val viewModel: ImageViewModel, private val controller: DownloadController,
    private val item: TelsaviaItem, private val progress: State<*>, kind: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = compose(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        ItemMenuButton(item)
        IconButton(onClick = { item.image?.url?.let { controller.download(context, it) } }) {
            Icon(androidx.compose.material.icons.Icons.Filled.Add, contentDescription = null)
        }
    }
}

/** What an image screen asks to download. */
enum class ImageRequestType { IMAGE }

/**
 * The image screen's download: hands the image's url to the system's download manager and shows the download
 * while it runs.
 */
class DownloadController private constructor(private val itemId: String, private val scope: CoroutineScope) {
    private val progressState = MutableStateFlow<Float?>(null)

    /** How far the running download is (0..1), null when none runs. */
    val progress: StateFlow<Float?> get() = progressState

    fun download(context: android.content.Context, url: String) {
        progressState.value = 0f
        val manager = context.getSystemService(android.content.Context.DOWNLOAD_SERVICE) as? android.app.DownloadManager
        val id = manager?.enqueue(android.app.DownloadManager.Request(android.net.Uri.parse(url))
            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED))
        if (manager == null || id == null) progressState.value = null
        else scope.launch { trackDownload(manager, id) }
    }

    /** Follows the queued download [id] until it ends, then clears the progress. */
    private suspend fun trackDownload(manager: android.app.DownloadManager, id: Long) {
        try {
            while (true) {
                val cursor = manager.query(android.app.DownloadManager.Query().setFilterById(id)) ?: break
                val running = cursor.use {
                    if (!it.moveToFirst()) return@use false
                    val status = it.getInt(it.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_STATUS))
                    val total = it.getLong(it.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val done = it.getLong(it.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    if (total > 0) progressState.value = (done.toFloat() / total).coerceIn(0f, 1f)
                    status != android.app.DownloadManager.STATUS_SUCCESSFUL && status != android.app.DownloadManager.STATUS_FAILED
                }
                if (!running) break
                delay(500)
            }
        } finally {
            progressState.value = null
        }
    }

    /** The running download's bar. */
    fun content(composer: Composer, changed: Int) = compose(composer) {
        val value by progress.collectAsState()
        value?.let { LinearProgressIndicator(progress = { it }, modifier = Modifier.fillMaxWidth()) }
    }

    companion object {
        @JvmStatic
        fun create(type: ImageRequestType, itemId: String, scope: CoroutineScope) = DownloadController(itemId, scope)
    }
}
