@file:JvmName("HomeTabParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.telsavia.telsavia.R

/*
 * The home's tabs (bookmarks, collections, shared with me: LazyShortcutItem's rows, whose tap hands the menu a HomeAction
 * with the tab) at the head of the side menu, where the home's menu opener (HomeViewModel.showSpaceDialog) opens them with
 * the current tab and the home's event handler; and their small parts that no file holds, in their plainest form.
 */

/** The three tab rows; the current tab (the menu's title) is drawn on the highlight. */
@Composable
fun HomeTabs(menu: MenuState) {
    val selected = Modifier.background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(8.dp))
    val padding = dimensionResource(R.dimen.padding_16).value
    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp)) {
        items(3) { type -> LazyShortcutItem(padding, menu, padding, selected, padding, type).renderItem(this, currentComposer, 0) }
    }
}

fun bookmarksIcon(composer: Composer) = compose(composer) { Icon(Icons.Filled.Star, null) }

fun collectionsIcon(composer: Composer) = compose(composer) { Icon(Icons.Filled.List, null) }

fun sharedWithMeIcon(composer: Composer) = compose(composer) { Icon(Icons.Filled.Share, null) }

/** The shortcut row's add button. */
fun addButton(modifier: Modifier, enabled: Boolean, outlined: Boolean, small: Boolean, composer: Composer, changed: Int, defaults: Int) =
    compose(composer) { Icon(Icons.Filled.Add, null, modifier) }

/** A tab's label colour: the primary colour on the current tab, the text colour on the others. */
fun tabColor(selected: Boolean, composer: Composer): Long = composeValue(composer) {
    (if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface).value.toLong()
}

/** A shortcut row of the home's list: its label. */
class ShortcutSpec(@JvmField val labelRes: Int)
