@file:JvmName("DetailScreens")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telsavia.telsavia.R
import com.telsavia.telsavia.ui.component.screen.PdfViewModel
import com.telsavia.telsavia.ui.component.screen.SaveViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.telsavia.telsavia.ui.component.screen.MoveToSectionViewModel
import com.telsavia.telsavia.ui.component.screen.ProfileSectionViewModel
import androidx.compose.ui.Modifier
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.telsavia.data.ContentToSaveArguments
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel
import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel
import com.telsavia.telsavia.ui.component.screen.ShowInviteCodeViewModel
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel
import com.telsavia.telsavia.ui.component.screen.ShowQrCodeViewModel

/*
 * Screens the router (ScreenContent, kind 4) opens by these names, with the arguments it passes. A screen whose
 * composable is not in the build yet draws nothing here until it comes in; the comment names it.
 */

/**
 * Case 7 (SEARCH, see CollectionType; the first commit names the call accountScreen): the public search, ScrapeScreenKt.SearchPublicScreen(requestToken, modifier,
 * viewModel) - the only screen of the router's (requestId, modifier, view model) shape here; a new requestId starts it over.
 */
@Composable
fun accountScreen(requestId: Long, modifier: Modifier? = null, viewModel: Any? = null) {
    if (viewModel == null) SearchPublicScreen(requestId, modifier ?: Modifier)
    else SearchPublicScreen(requestId, modifier ?: Modifier, viewModel as SearchPublicViewModel)
}

/** SAVE: the save sheet of a save requirement (a photo from the camera app), in the app's own flow; cancel goes back. */
@Composable
fun detailScreen(requirement: SaveRequirement?, viewModel: Any? = null, requestId: Long) {
    val model = viewModel as? SaveViewModel ?: viewModel<SaveViewModel>()
    SaveRequirementSheet(requirement, Workflow.MAIN, model, { model.navigator.navigateBack() })
}

/**
 * CONTENT_TO_SAVE: the save sheet of a route's save requirement in the route's workflow - the first commit's call of this
 * shape is Requirements.SaveRequirementScreen(requirement, modifier, workflow, viewModel), which no file holds; its plain
 * form is SaveRequirementSheet. Cancel goes back.
 */
@Composable
fun shareScreen(requirement: SaveRequirement, modifier: Modifier, workflow: Workflow, viewModel: Any? = null) {
    val model = viewModel as? SaveViewModel ?: viewModel<SaveViewModel>()
    SaveRequirementSheet(requirement, workflow, model, { model.currentNavigator().navigateBack() }, modifier)
}

/** USER: a person by id or by handle: ProfileScreen (the page the first commit has only the pieces of). */
@Composable
fun userScreen(modifier: Modifier? = null, viewModel: Any? = null, id: String? = null, handle: String? = null, requestId: Long) {
    if (viewModel == null) ProfileScreen(id, handle, requestId, modifier ?: Modifier)
    else ProfileScreen(id, handle, requestId, modifier ?: Modifier, viewModel as ProfileViewModel)
}

/**
 * SECTIONS: the sections of the profile [id] (the first commit's ComposeContentLambda2 draws it over ProfileSectionViewModel):
 * its [title] and [description], then its [sections]; the one chosen lists its collections (as its page does).
 */
@Composable
fun sectionsScreen(title: String, id: String, description: String?, sections: List<*>, viewModel: Any? = null, requestId: Long) {
    val model = viewModel as? ProfileSectionViewModel ?: viewModel<ProfileSectionViewModel>()
    var chosen by remember(requestId) { mutableStateOf<SectionModel?>(null) }
    LaunchedEffect(requestId) { model.saveSections(id, sections, null) }
    Column(Modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        description?.let { Text(it) }
        for (section in sections.filterIsInstance<SectionModel>()) {
            TextButton(onClick = { chosen = section; model.saveSections(id, sections, section.id) }) { Text(section.name) }
        }
        chosen?.let { SectionCollections(model, id, it, sections) }
    }
}

/** INVITE_CODE: the invite code of a collection. */
@Composable
fun inviteCodeScreen(code: String, title: String, viewModel: ShowInviteCodeViewModel? = null) {
    if (viewModel == null) ShowInviteCodeScreen(code, title) else ShowInviteCodeScreen(code, title, viewModel)
}

/** INVITE_QR_CODE: the invite code as a QR code. */
@Composable
fun inviteQrCodeScreen(code: String, viewModel: ShowQrCodeViewModel? = null) {
    if (viewModel == null) ShowQrCodeScreen(code) else ShowQrCodeScreen(code, viewModel)
}

/** NOTE_VIEWER (router 28): a note a card opens (NoteItemActions.NoteScreen: the item, its likes and its menu). */
@Composable
fun itemDetailsScreen(details: ItemData, modifier: Modifier? = null, viewModel: Any? = null, requestId: Long) {
    NoteScreen(details, requestId = requestId)
}

/** PDF_VIEWER: the PDF's title and size (PdfStateSync), and its download (pdfLoadCoroutine), which is then kept and named. */
@Composable
fun pdfScreen(url: String, details: ItemData?, viewModel: Any? = null, requestId: Long) {
    val model = viewModel as? PdfViewModel ?: viewModel<PdfViewModel>()
    LaunchedEffect(url) { PdfStateSync(model, url).run() }
    val size by model.pageState.collectAsState()
    val file by model.errorState.collectAsState()
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(16.dp)) {
        Text(details?.title ?: url)
        size?.let { Text(stringResource(R.string.pdf_size_megabytes, it)) }
        val downloaded = file
        if (downloaded == null) {
            TextButton(onClick = { scope.launch { pdfLoadCoroutine(model) } }) { Text(stringResource(R.string.button_download_pdf)) }
        } else {
            Text(downloaded.name)
        }
    }
}

/** COLLECTION_ITEM: an item of [collection] (NoteItemActions.NoteScreen: the item, its likes and its menu). */
@Composable
fun collectionItemScreen(item: TelsaviaItem, collection: TelsaviaCollection, viewModel: Any? = null) {
    NoteScreen(item.toItemDetails(), requestId = 0L)
}

/**
 * MOVE_TO_SECTION: the collection's title and the sections of the profile [profileId] it can go to (MoveToSectionCoroutine
 * sets them up, the one it is in chosen); Move, offered once another is chosen, moves it there.
 */
@Composable
fun moveToSectionScreen(
    profileId: String,
    collection: CollectionDetails,
    section: SectionModel,
    sections: List<*>,
    viewModel: Any? = null,
    requestId: Long,
) {
    val model = viewModel as? MoveToSectionViewModel ?: viewModel<MoveToSectionViewModel>()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(requestId) { (MoveToSectionCoroutine(model, profileId, collection, section, sections, null) as suspend CoroutineScope.() -> Unit)(this) }
    val items by model.sectionItemsFlow.collectAsState()
    val selected by model.sectionSelectionFlow.collectAsState()
    val moving by model.isMovingFlow.collectAsState()
    val state by model.loadStateFlow.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(collection.title, style = MaterialTheme.typography.titleLarge)
        for (option in items.filterIsInstance<SectionModel>()) {
            Row(Modifier.clickable { model.select(option) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(option == selected, { model.select(option) })
                Text(option.name)
            }
        }
        Button(onClick = { model.save() }, enabled = moving && state != LoadState.LOADING) { Text(stringResource(R.string.button_move)) }
    }
}

/** SOURCE: stays empty - its argument's type, SaveCriteria, has no values, and no file names what the screen shows or opens it. */
@Composable
fun sourceScreen(requestId: Long, modifier: Modifier? = null, viewModel: Any? = null, source: SaveCriteria?) {
}

/** LIKES: who liked the item or collection [id] (ScrapeScreenKt.ShowLikesScreen(id, viewModel, requestId)). */
@Composable
fun likesScreen(id: String, viewModel: Any? = null, requestId: Long) {
    if (viewModel == null) ShowLikesScreen(id, requestId = requestId) else ShowLikesScreen(id, viewModel as ShowLikesViewModel, requestId)
}
