package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/*
 * The rows LazyColumnBuilder adds to a collection list (Utils.CollectionsSection), under names no file holds: each is
 * a lazy item's content, (LazyItemScope, Composer, changed) or, for the paged rows, (LazyItemScope, index, Composer,
 * changed).
 */

/** A text row: 5 the list's title, 6 the message of an empty list. */
class ListItemContent(private val text: String, @Suppress("UNUSED_PARAMETER") changed: Int, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
        if (kind == 5) Text(text, Modifier.fillMaxWidth().padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        else Text(text, Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
    }
}

/** A header row the caller gives: 3 above the list, 4 above the second list. */
class ListHeaderContent(private val header: (LazyItemScope, Composer, Int) -> Unit, private val changed: Int,
                        @Suppress("UNUSED_PARAMETER") kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = header(scope, composer, this.changed shr 21 and 14)
}

/** The row of one collection given apart from the paged list (4: the pinned collection above it). */
class LazyItemLambda(private val itemContent: (CollectionDetails, Composer, Int) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int,
                     private val collection: CollectionDetails) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = itemContent(collection, composer, 8)
}

/** The row of a paged list's collection (0 the list, 1 the second list), drawn once the item is loaded. */
class LazyItemsLambda(
    private val items: LazyPagingItems<CollectionDetails>,
    @Suppress("UNUSED_PARAMETER") selected: Set<*>,
    private val itemContent: (CollectionDetails, Composer, Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val collection = items[index]
        if (collection != null) itemContent(collection, composer, 8)
    }
}

/** The row keys of the two lists: a collection's key, apart for each list so that a collection in both keeps two rows. */
object CollectionKeyLambdas {
    @JvmField
    val PRIMARY_KEY: (CollectionDetails) -> Any = { it.key }

    @JvmField
    val SECONDARY_KEY: (CollectionDetails) -> Any = { "second:" + it.key }
}
