package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel

/**
 * Explore's grid content (GridContent kind 13, a merged lambda no file holds), in its plainest form: a card for each
 * collection the listing pages in, its title; a tap opens the collection. (The first commit's card, collectionCard in
 * LazyItemRenderer, stays out with that file.)
 */
class GridContent(
    private val items: LazyPagingItems<*>, private val columns: MutableIntState, private val modifier: Modifier?,
    private val viewModel: ExploreViewModel, kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items.itemCount) { index ->
            val collection = items[index] as? CollectionDisplayModel ?: return@items
            Text(collection.title, Modifier.fillMaxWidth().clickable { viewModel.navigator.openCollection(collection.collectionId) }.padding(16.dp))
        }
    }
}
