package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/* What ComposeUtils2's profile list and permission card draw under names no file holds, written from their calls. */

object ComposeUtils2Slots {
    /** The empty list's picture: a person. */
    @JvmStatic
    fun emptyListIcon(composer: Composer) = compose(composer) { Icon(Icons.Default.Person, null) }
}

/** The profiles a list shows, as paged from its flow. */
class SyncOwner(@JvmField val items: LazyPagingItems<ProfileDetails>) {
    fun size(): Int = items.itemCount

    /** The row at [index] (LazyItemRenderer's rows read it so); asking for it loads the page it sits on. */
    fun get(index: Int): Any? = items[index]
}

object FlowStates {
    @JvmStatic
    fun rememberFlowState(profiles: Flow<androidx.paging.PagingData<ProfileDetails>>, composer: Composer) =
        SyncOwner(composeValue(composer) { profiles.collectAsLazyPagingItems() })
}

/** The profile list's rows (kind 5): each profile's row, a tap hands the profile to [onClick]. */
class ProfilesListContent(
    private val items: SyncOwner, private val onClick: (ProfileDetails) -> Unit, private val changed: Int, private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(items.size()) { index ->
        val profile = items.items[index] ?: return@items
        ProfileRow(profile, onClick)
    }
}

@androidx.compose.runtime.Composable
private fun ProfileRow(profile: ProfileDetails, onClick: (ProfileDetails) -> Unit) {
    val composer = androidx.compose.runtime.currentComposer
    ComposeUtils2.profileItem(profile, Modifier.clickable { onClick(profile) }, composer, 0, 0)
}

object ButtonComponentsKt {
    /** The filled button of a card's main action, labelled [text]. */
    @JvmStatic
    fun primaryButton(text: String, modifier: Modifier?, loading: Boolean, small: Boolean, onClick: () -> Unit, composer: Composer,
                      changed: Int, defaults: Int) = compose(composer) {
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = !loading) { Text(text) }
    }
}
