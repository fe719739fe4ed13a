@file:JvmName("BookmarkViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel

/*
 * The bookmarks screen's parts that no file holds (BookmarksScreens.BookmarksScreen calls them), in their plainest form:
 * its two layouts, a bookmark's tap, the pull to refresh and the back action.
 */

/** The bookmarks in a grid: each bookmark's title (else its link); a tap goes to [onClick]. */
fun gridList(state: LoadState, modifier: Modifier, bookmarks: List<*>, onClick: (ItemData) -> Unit, header: Any?, footer: Any?,
             composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    LazyVerticalGrid(GridCells.Adaptive(160.dp), modifier) {
        items(bookmarks.size) { index -> BookmarkCard(bookmarks[index] as ItemData, onClick) }
    }
}

/** The bookmarks in a compact list; a tap goes to [onClick]. */
fun compactList(state: LoadState, modifier: Modifier, bookmarks: List<*>, onClick: (ItemData) -> Unit, header: Any?,
                composer: Composer, changed: Int, defaults: Int) = compose(composer) {
    LazyColumn(modifier) {
        items(bookmarks.size) { index -> BookmarkCard(bookmarks[index] as ItemData, onClick) }
    }
}

@androidx.compose.runtime.Composable
private fun BookmarkCard(bookmark: ItemData, onClick: (ItemData) -> Unit) {
    val label = bookmark.title?.takeIf { it.isNotBlank() } ?: bookmark.item?.content.orEmpty()
    Text(label, Modifier.fillMaxWidth().clickable { onClick(bookmark) }.padding(16.dp))
}

/**
 * A bookmark's tap (both layouts): under a collection's My items it goes into that collection (the first commit's
 * BookmarksCallback); on the home's Bookmarks tab (the bookmarks collection itself) its page opens in the app's browser.
 */
class BookmarkClickLambda(private val model: BookmarksViewModel, private val collectionId: String, kind: Int) : (ItemData) -> Unit {
    private val addToCollection = BookmarksCallback(model, collectionId, kind)

    override fun invoke(bookmark: ItemData) {
        if (collectionId != model.bookmarksId) return addToCollection.handle(bookmark)
        bookmark.item?.content?.takeIf { it.isNotBlank() }?.let { model.navigator.openUrl(it, null, bookmark) }
    }
}

/** The pull to refresh: the bookmarks are read again. */
class RefreshLambda(private val model: BookmarksViewModel, kind: Int) : () -> Unit {
    override fun invoke() = model.reload()
}

/** The title bar's back. */
class BackLambda(private val model: BookmarksViewModel, kind: Int) : () -> Unit {
    override fun invoke() = model.navigator.navigateBack()
}
