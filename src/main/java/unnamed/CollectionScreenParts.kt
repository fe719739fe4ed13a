@file:JvmName("CollectionScreenParts")

package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.telsavia.telsavia.ui.component.draw.DrawViewModel

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import com.telsavia.commons.data.Profile
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.telsavia.telsavia.R
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.telsavia.commons.data.Column
import com.telsavia.commons.data.TelsaviaItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/*
 * The pieces of the collection screen (CollectionScreenLayouts) that no file of the tree holds, in their plainest
 * form: the merged lambda classes' cases it calls (the video overlay's lifecycle, player and web view, the camera
 * dialog), and the bridges for Compose functions Java can't call by name.
 */

/** The card that plays in place over the collection: a YouTube or Vimeo page in a web view, other videos in the player. */
data class VideoEmbed(@JvmField val type: ItemType, @JvmField val url: String)

/** Keeps [event] at the last lifecycle event of [owner] while the overlay is shown. */
fun followLifecycle(owner: LifecycleOwner, event: MutableState<Lifecycle.Event>): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, e -> event.value = e }
    owner.lifecycle.addObserver(observer)
    return object : DisposableEffectResult {
        override fun dispose() = owner.lifecycle.removeObserver(observer)
    }
}

/** The player view of the holder's [player]. */
fun playerView(context: Context, player: ExoPlayer): PlayerView = PlayerView(context).also { it.player = player }

/** The player view pauses and resumes with the screen. */
fun followPlayer(view: PlayerView, event: Lifecycle.Event) {
    when (event) {
        Lifecycle.Event.ON_PAUSE -> view.onPause()
        Lifecycle.Event.ON_RESUME -> view.onResume()
        else -> {}
    }
}

/** An embed's web view runs its player's script; [loaded] hides the spinner over it. */
fun embedCreated(webView: WebView, loaded: MutableState<Boolean>) {
    webView.settings.javaScriptEnabled = true
    loaded.value = true
}

/** material3's CircularProgressIndicator in [color]. */
fun progressIndicator(color: Long, composer: Composer) = compose(composer) { CircularProgressIndicator(color = Color(color.toULong())) }

/** The camera dialog's content: it opens the camera app once shown. */
fun launchCamera(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>): (Composer, Int) -> Unit = { composer, _ ->
    compose(composer) { LaunchedEffect(Unit) { launcher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)) } }
}

/*
 * The layouts' content lambdas (CollectionGridContent, LazyListContent's cases, CollectionItemList, CollectionDetailsBody:
 * the tree holds them only for other versions of the holder) and the item card, plainest: the collection's title as the
 * list's header, then one card per item. A card shows its image, title (a note's text) and kind, and the item's menu
 * button (NoteActionMenuJob's menu); a tap goes to the holder (CollectionListener.onCardClicked: opens the card, or
 * toggles it while cards are selected), a long press selects it.
 */

/** The items of [items] as cards, under the collection's title, in a grid of [columns] (LIST 1, GRID 2). */
fun itemsGrid(
    columns: Int, modifier: Modifier, state: LazyGridState, collection: CollectionState, items: LazyPagingItems<TelsaviaItem>,
    holder: CollectionHolder, selected: State<TelsaviaItem?>, itemModifier: Modifier, composer: Composer,
) = compose(composer) {
    LazyVerticalGrid(GridCells.Fixed(columns), modifier, state) {
        item(span = { GridItemSpan(maxLineSpan) }) { CollectionHeader(collection, holder) }
        items(items.itemCount) { index -> CollectionItemCard(items[index], holder, selected.value, itemModifier) }
    }
}

/** The items of [items] as cards in one column (COMPACT), under the collection's title. */
fun itemsList(
    modifier: Modifier, state: LazyListState, collection: CollectionState, items: LazyPagingItems<TelsaviaItem>,
    holder: CollectionHolder, selected: State<TelsaviaItem?>, itemModifier: Modifier, composer: Composer,
) = compose(composer) {
    LazyColumn(modifier, state, horizontalAlignment = Alignment.CenterHorizontally) {
        item { CollectionHeader(collection, holder) }
        items(items.itemCount) { index -> CollectionItemCard(items[index], holder, selected.value, itemModifier) }
    }
}

/** The items of [items] as cards in two staggered columns (MASONRY), under the collection's title. */
fun itemsMasonry(
    modifier: Modifier, state: LazyStaggeredGridState, collection: CollectionState, items: LazyPagingItems<TelsaviaItem>,
    holder: CollectionHolder, selected: State<TelsaviaItem?>, composer: Composer,
) = compose(composer) {
    LazyVerticalStaggeredGrid(StaggeredGridCells.Fixed(2), modifier, state) {
        item(span = StaggeredGridItemSpan.FullLine) { CollectionHeader(collection, holder) }
        items(items.itemCount) { index -> CollectionItemCard(items[index], holder, selected.value, Modifier) }
    }
}

/**
 * The columns of a COLUMN collection; a tap on one shows its items under it, a long press edits it (router 33). A long
 * press on one of its items opens the move-to-column picker.
 */
@OptIn(ExperimentalFoundationApi::class)
fun columnsList(
    modifier: Modifier, state: LazyListState, columns: LazyPagingItems<Column>, holder: CollectionHolder, composer: Composer,
) = compose(composer) {
    var open by remember { mutableStateOf<String?>(null) }
    var moving by remember { mutableStateOf<TelsaviaItem?>(null) }
    LazyColumn(modifier, state) {
        items(columns.itemCount) { index ->
            val column = columns[index] ?: return@items
            Text(column.title.orEmpty(), Modifier.fillMaxWidth().combinedClickable(
                onLongClick = { holder.nav.navigate(collectionRoute(CollectionType.SECTION_DETAILS, null, section = SectionModel(column.id, column.title.orEmpty()))) },
            ) { open = column.id; holder.selectColumn(column.id, false) }.padding(8.dp), style = MaterialTheme.typography.titleMedium)
            if (open == column.id) {
                val items = holder.getColumnItems(column.id).items.collectAsState().value.collectAsLazyPagingItems()
                for (i in 0 until items.itemCount) CollectionItemCard(items[i], holder, null, Modifier) { moving = items[i] }
            }
        }
    }
    moving?.let { MoveToColumnPicker(it, { moving = null }) }
}

/** The list's header (HeaderItemContent): the collection's details, as the COLUMN layout shows them above its columns. */
@Composable
fun CollectionHeader(collection: CollectionState, holder: CollectionHolder) =
    CollectionScreenLayouts.collectionDetailsContent(collection, holder, null, false, currentComposer, 0, 12)

/** The header's creator avatar (UiUtils.AvatarImage: no file holds it in this shape). */
fun avatarImage(person: Profile, modifier: Modifier, composer: Composer) = compose(composer) {
    val url = person.image?.url
    if (!url.isNullOrBlank()) networkImage(0, 0, currentComposer, modifier.size(48.dp).clip(CircleShape), url)
    else Text(person.name, modifier.padding(4.dp), style = MaterialTheme.typography.labelLarge)
}

/** The header's cover (UiItemDisplay.CoverImage: not in the tree). */
fun coverImage(cover: ImageRef, composer: Composer) = compose(composer) {
    if (cover.url.isNotBlank()) networkImage(0, 0, currentComposer, Modifier.height(160.dp), cover.url)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CollectionItemCard(item: TelsaviaItem?, holder: CollectionHolder, selected: TelsaviaItem?, modifier: Modifier, onLongPress: (() -> Unit)? = null) {
    if (item == null) return
    val context = LocalContext.current
    val colors = ThemeLocal.colors.current
    val chosen = selected?.id == item.id || item.id in holder.selection.collectAsState().value.ids
    Column(
        modifier.fillMaxWidth().padding(4.dp)
            .border(if (chosen) 3.dp else 1.dp, Color((if (chosen) colors.accent() else colors.outline()).toULong()), RoundedCornerShape(8.dp))
            .combinedClickable(onLongClick = { onLongPress?.invoke() ?: holder.onCardClicked(context, item, true) }) { holder.onCardClicked(context, item, false) }
            .padding(8.dp)
    ) {
        val image = item.image?.url?.takeIf { it.isNotBlank() }
        if (image != null) networkImage(0, 0, currentComposer, Modifier.height(120.dp), image)
        Text(item.title?.takeIf { it.isNotBlank() } ?: item.noteText?.toString() ?: item.domain ?: item.content.orEmpty(), style = MaterialTheme.typography.titleSmall)
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.type.name.lowercase(), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            ItemMenuButton(item)
        }
    }
}

/**
 * The add menu's button (LIST, MASONRY; the first commit's AddMenuButton): the add-item menu over the collection (ADD_MENU),
 * offering the first commit's add rows, a link, a note, an image, a video, My items (the bookmarks) and a drawing; a row chosen
 * goes to [onAddOption] (the drawing to the draw model's opener).
 */
fun addButton(holder: CollectionHolder, composer: Composer) = compose(composer) {
    val context = LocalContext.current
    val owner = LocalViewModelStoreOwner.current!!
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        // The bookmarks collection offers no My items (the first commit's LoadCollectionSuspend drops MY_ITEMS there).
        val options = ADD_ITEM_OPTIONS.filter { it != CollectionType.BOOKMARKS || holder.collectionId != holder.viewingUser.getCurrentSpace()?.bookmarksId }
        AddMenuButton(true) { MenuNavigator.`showMenu$default`(holder.nav.menuNavigator, NavigationRoute.ADD_MENU, options.toSet(), null, null, null, { option: Any? ->
            // The drawing row opens the editor through the draw model's opener (DrawViewModelAction 0), as the first
            // commit's add grid (GalleryGridContent's DRAW tile) offers it.
            if (option == CollectionType.DRAW) DrawViewModelAction(ViewModelProvider(owner)[DrawViewModel::class.java], 0).invoke() else holder.onAddOption(context, option)
        }, 60) }
    }
}

/**
 * What an add row does: a note opens the add-note editor (router 25) for this collection; an image the image menu, a
 * video the video picker (AddMediaRequests); a link adds the links (and texts) on the clipboard through the collection's
 * clipboard saver (ItemLoader: each link is scraped, then saved), as the first commit's add menu pastes them.
 */
fun CollectionHolder.onAddOption(context: Context, option: Any?) {
    when (option) {
        ItemType.NOTE -> nav.navigate(Route(CollectionType.ITEM, null, null, null, collectionId, viewingUser.getCurrentSpace()?.id,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388510))
        ItemType.IMAGE -> AddMediaRequests.openImageMenu(this)
        // My items: the space's bookmarks (router 56), a tap adding one here.
        CollectionType.BOOKMARKS -> nav.navigate(Route(CollectionType.BOOKMARKS, null, null, null, collectionId, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, 8388574))
        ItemType.VIDEO -> AddMediaRequests.pickVideo(this)
        ItemType.LINK -> {
            val entries = clipboardState(context)
            if (entries.data.isNotEmpty()) scope.launch(kotlinx.coroutines.Dispatchers.IO) { clipboardSaver.itemLoader.loadItems(collectionId, entries) }
        }
    }
}

/** The clipboard's lines as the add menu reads them (its clipboard row shows them; that row and the Link tile add them): a link, else a text. */
fun clipboardState(context: Context): ClipboardState {
    val clipboard = (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
    val text = clipboard?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
    return ClipboardState(text.lines().map { it.trim() }.filter { it.isNotEmpty() }.map { line ->
        if (line.startsWith("http://") || line.startsWith("https://")) ItemEntry(line) else ItemEntry(null, line)
    })
}

/** Back to the top of a list or grid (COMPACT, GRID), shown once it is scrolled. */
fun topButton(state: Any, composer: Composer) = compose(composer) {
    val scope = rememberCoroutineScope()
    val scrolled = when (state) { is LazyListState -> state.firstVisibleItemIndex > 0; is LazyGridState -> state.firstVisibleItemIndex > 0; else -> false }
    if (scrolled) Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        FloatingActionButton(onClick = {
            scope.launch { if (state is LazyListState) state.scrollToItem(0) else if (state is LazyGridState) state.scrollToItem(0) }
        }) { Text("↑") }
    }
}

/** Whether the list moved up since [index]/[offset] were taken (MASONRY's add button shows then). */
fun scrollingUp(state: LazyStaggeredGridState, index: MutableState<Int>, offset: MutableState<Int>): Boolean {
    val up = if (index.value != state.firstVisibleItemIndex) index.value > state.firstVisibleItemIndex else offset.value >= state.firstVisibleItemScrollOffset
    index.value = state.firstVisibleItemIndex
    offset.value = state.firstVisibleItemScrollOffset
    return up
}

/** The search bar's content (SearchBarContent): the search within the collection, its text through the holder; then the collection's menu button. */
fun searchField(holder: CollectionHolder, query: State<String>): (RowScope, Composer, Int) -> Unit = { row, composer, _ ->
    compose(composer) {
        with(row) {
            OutlinedTextField(query.value, holder::onTextReceived, Modifier.weight(1f).padding(4.dp), singleLine = true,
                placeholder = { Text(stringResource(R.string.label_search)) })
            CollectionMenuButton(holder)
        }
    }
}
