@file:JvmName("ItemScreens")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.telsavia.telsavia.ui.component.screen.EditNotesViewModel
import com.telsavia.telsavia.ui.component.screen.FollowViewModel
import com.telsavia.telsavia.ui.component.screen.HomeViewModel
import com.telsavia.telsavia.ui.component.screen.ImageViewModel
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel
import com.telsavia.telsavia.ui.component.screen.InviteContributorViewModel
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel
import androidx.compose.ui.Modifier
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem

/*
 * Screens the router (ScreenContent, kind 4) opens by these names, with the arguments it passes. A screen whose
 * composable is not in the build yet draws nothing here until it comes in; the comment names it.
 */

/** FEED: the home (CollectionScreens.home: HomeScreen.Home(modifier, viewModel, requestId) takes these arguments). */
@Composable
fun feedScreen(modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
    home(modifier, viewModel as HomeViewModel?, requestId)
}

/** NOTIFICATIONS (waits for its screen). */
@Composable
fun notificationsScreen(modifier: Modifier? = null, viewModel: Any? = null) {
}

/** INVITE_CONTRIBUTORS: ContributorScreens.CollectionContributors(collection, viewModel, requestId). */
@Composable
fun inviteContributorsScreen(collection: TelsaviaCollection, viewModel: Any? = null, requestId: Long) {
    ContributorScreens.CollectionContributors(collection, viewModel as InviteContributorViewModel?, requestId, currentComposer, 0,
        defaults(collection, viewModel))
}

/** INVITE_NEW_CONTRIBUTORS: inviting people (CollectionContributors.InviteNewContributors, in place of HomeScreenContent.InviteContributors). */
@Composable
fun inviteNewContributorsScreen(collectionId: String, viewModel: Any? = null, requestId: Long) {
    InviteNewContributors(collectionId, requestId, viewModel as InviteContributorViewModel? ?: androidx.lifecycle.viewmodel.compose.viewModel())
}

/** ITEM: a note of a collection, added or edited (item null: a new note): ContentScreens.AddNote(collectionId, item, ownerId, requestId, modifier, viewModel). */
@Composable
fun itemScreen(id: String, item: TelsaviaItem?, collectionId: String, requestId: Long, modifier: Modifier? = null, viewModel: Any? = null) {
    ContentScreens.AddNote(id, item, collectionId, requestId, modifier, viewModel as EditNotesViewModel?, currentComposer, 0,
        defaults(id, item, collectionId, requestId, modifier, viewModel) and 0x30)
}

/** IMAGE_VIEWER: ContentScreens.ImageScreen(item, modifier, viewModel, requestId). */
@Composable
fun imageScreen(item: TelsaviaItem, modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
    ContentScreens.ImageScreen(item, modifier, viewModel as ImageViewModel?, requestId, currentComposer, 0,
        defaults(item, modifier, viewModel))
}

/** SECTION (waits for its screen). */
@Composable
fun sectionScreen(id: String, name: String, modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
}

/** ITEM_PREVIEW: ContentScreens.ImmersiveReader(item, viewModel), which reads the route's item (an item menu's Immersive reader). */
@Composable
fun itemPreviewScreen(item: TelsaviaItem, viewModel: Any? = null) {
    val model = viewModel as ImmersiveReaderViewModel? ?: androidx.lifecycle.viewmodel.compose.viewModel<ImmersiveReaderViewModel>()
    // What the reader showed before is let go of as this composes, before the reader reads it, so the page opens on this item's
    // content (an effect runs only once the first composition has drawn the item before).
    androidx.compose.runtime.remember(item) { model.selectedItem.value = null }
    androidx.compose.runtime.LaunchedEffect(item) { model.loadContent(item) }
    ContentScreens.ImmersiveReader(item, model, currentComposer, 0, defaults(item, model))
}

/** MOVE_ITEM: ContentScreens.MoveCollection(id, ownerId, modifier, viewModel). */
@Composable
fun moveItemScreen(id: String, ownerId: String, modifier: Modifier? = null, viewModel: Any? = null) {
    ContentScreens.MoveCollection(id, ownerId, modifier, viewModel as MoveCollectionViewModel?, currentComposer, 0,
        defaults(id, ownerId, modifier, viewModel))
}

/** FOLLOWING / FOLLOWERS: ContentScreens.Follow(type, modifier, viewModel). */
@Composable
fun followListScreen(type: FollowDataType, modifier: Modifier? = null, viewModel: Any? = null) {
    ContentScreens.Follow(type, modifier, viewModel as FollowViewModel?, currentComposer, 0, defaults(type, modifier, viewModel))
}

/** The defaults mask of a screen call: bit n set for each argument n left null (the screen then takes its own). */
internal fun defaults(vararg arguments: Any?): Int = arguments.foldIndexed(0) { n, mask, it -> if (it == null) mask or (1 shl n) else mask }
