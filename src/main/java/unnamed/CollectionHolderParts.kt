package unnamed

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.telsavia.commons.data.Column
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.Classroom
import com.telsavia.commons.data.classroom.CollectionActivityAssignment
import com.telsavia.database.listing.VersionedListedCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

// The parts of the collection screen's state holder (CollectionHolder): its card callbacks,
// its paged lists, its state types and the tasks it launches.

/** What the collection screen's cards report to their holder. */
interface CollectionListener {
    fun onTextReceived(text: String)
    fun onError(e: Exception)
    fun onCardSelected(cardId: String, isResponseCard: Boolean)
    fun messageFlow(): StateFlow<String?>
    fun onCardClicked(context: Context, card: TelsaviaItem, isLongPress: Boolean)
    fun onCardToggled(cardId: String, checked: Boolean)
}

/** A paged list that [loader] builds afresh at each refresh, with the state of its loads. */
class PagedItems<T : Any>(
    val loader: (LoadStateListener) -> Flow<PagingData<T>>,
    val source: RemoteApi?,
    val scope: CoroutineScope,
) : LoadStateListener {
    private val _items = MutableStateFlow<Flow<PagingData<T>>>(emptyFlow())
    val items: StateFlow<Flow<PagingData<T>>> = _items.asStateFlow()
    private val _loadState = MutableStateFlow(LoadState.IDLE)
    val loadState: StateFlow<LoadState> = _loadState.asStateFlow()

    fun refreshWith(cause: LoadState) {
        _loadState.value = cause
        _items.value = loader(this).cachedIn(scope)
    }

    override fun onLoadStart(refresh: Boolean) {
        _loadState.value = if (refresh) LoadState.REFRESHING else LoadState.LOADING
    }

    override fun onLoadFinished() {
        _loadState.value = LoadState.IDLE
    }

    override fun onEmpty() {
        _loadState.value = LoadState.IDLE
    }
}

/** The items of the collection (or of its column [columnId]) matching the holder's search text, paged through the items mediator. */
fun CollectionHolder.itemsFlow(columnId: String?, listener: LoadStateListener): Flow<PagingData<TelsaviaItem>> {
    val query = searchQuery.value.trim()
    return columnItemsRepo.createPagedFlow(collectionId, columnId, listener) { cursor ->
        repository.linkSource.fetchCursorItems(collectionId, columnId ?: "", cursor)
    }.map { page -> if (query.isEmpty()) page else page.filter { it.matches(query) } }
}

/** The collection's columns, paged through the columns repository. */
@Suppress("UNCHECKED_CAST")
fun CollectionHolder.columnsFlow(listener: LoadStateListener): Flow<PagingData<Column>> =
    columnRepo.createPagedFlow(collectionId, listener) as Flow<PagingData<Column>>

private fun TelsaviaItem.matches(query: String) =
    listOfNotNull(title, description, content, domain).any { it.contains(query, ignoreCase = true) }

/** The items of one column of a collection. */
interface ColumnItemsSource {
    val items: StateFlow<Flow<PagingData<TelsaviaItem>>>
    fun refresh()
}

class ColumnItems(val columnId: String, val paged: PagedItems<TelsaviaItem>, val error: ErrorReporter, val scope: CoroutineScope) : ColumnItemsSource {
    override val items = paged.items

    init {
        paged.refreshWith(LoadState.LOADING)
    }

    override fun refresh() {
        error.logInfo("refresh column items $columnId")
        paged.refreshWith(LoadState.REFRESHING)
    }
}

/** The actions of the collection screen that wait for an answer. */
class ActionEvents

/** The cards chosen on the collection screen. */
data class CardSelection(val ids: Set<String> = emptySet())

/** A question put to the viewer before an action runs. */
class PendingAction(val message: String?)

/** Whether an assignment's collection lets the student add content. */
data class CollectionFeatures(val enabled: Boolean)

/** Where a student is with an assignment. */
enum class AssignmentStatus(val allowsEditing: Boolean) {
    NOT_STARTED(true),
    STARTED(true),
    SUBMITTED(false),
}

fun statusOf(assignment: CollectionActivityAssignment): AssignmentStatus = when (assignment.progress) {
    Classroom.Progress.IN_PROGRESS -> AssignmentStatus.STARTED
    Classroom.Progress.SUBMITTED -> AssignmentStatus.SUBMITTED
    else -> AssignmentStatus.NOT_STARTED
}

/** The entries of the collection's main menu. */
enum class MenuOption { EDIT, ORGANISE, ADD_COLUMN, SHARE, INVITE, DELETE_COLLECTION, LEAVE, MOVE_COLLECTION, COPY_COLLECTION }

/** The viewer's rights on the collection, as its menu reads them. */
data class CollectionRights(
    val canEdit: Boolean = false,
    val canEditDetails: Boolean = false,
    val canOrganise: Boolean = false,
    val canShare: Boolean = false,
    val canLeave: Boolean = false,
    val canDelete: Boolean = false,
    val canCopy: Boolean = false,
)

data class CollectionOptions(val allowsEditing: Boolean)

/** What the screen shows about the collection beside its items. */
data class CollectionInfo(
    val title: String,
    val description: String,
    val visibility: CollectionVisibility,
    val itemCount: Int?,
    val permissions: CollectionRights,
    val options: CollectionOptions?,
)

/** The collection as the screen shows it. */
data class CollectionState(val collection: TelsaviaCollection, val layout: CollectionSort, val info: CollectionInfo)

fun collectionStateOf(collection: TelsaviaCollection): CollectionState {
    val permissions = collection.permissions
    val rights = CollectionRights(
        canEdit = permissions?.canEdit == true,
        canEditDetails = permissions?.canEdit == true,
        canOrganise = permissions?.canEdit == true || permissions?.canEditAllItems == true,
        canShare = permissions?.canInvite == true,
        canLeave = permissions?.canLeave == true,
        canDelete = permissions?.canDelete == true,
        canCopy = permissions?.canCopy == true,
    )
    val info = CollectionInfo(collection.title, collection.description, collection.visibility, collection.itemCount, rights,
        CollectionOptions(permissions?.canEdit == true || collection.contributorsCanEditAllCards))
    return CollectionState(collection, collection.layout, info)
}

/** Who views a column, and whether the collection's features let them add to it. */
data class ViewerAccess(val viewingUser: ScopeStateHolder, val featureEnabled: Boolean)

/** The holder's first load: the stored collection, then the server's. */
class InitTask(val viewModel: CollectionHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The open collection takes the videos picked from its add menu (one listener: the last collection opened).
        viewModel.refresher.register(RefreshType.ADD_VIDEO, AddVideoUpload::class, AddVideoUpload(viewModel))
        // ... and the images its image menu hands back.
        viewModel.refresher.register(RefreshType.REPLACE_IMAGE, AddImageUpload::class, AddImageUpload(viewModel))
        // A video uploaded into it (its item made by the upload) shows once uploaded.
        viewModel.uploadMediator.register(viewModel) { if (it == viewModel.collectionId) viewModel.reload() }
        // Its details saved on the edit screen (EditCollectionSave.kt) show again from the server.
        viewModel.refresher.register(RefreshType.COLLECTION_DETAILS, viewModel) { if (it.id == viewModel.collectionId) viewModel.reload() }
        // A save elsewhere (a note from the add menu, an item's edit, the clipboard's adds, a new order of its items) reloads
        // this collection, as a pull does.
        val reloadItems = { event: RefreshEvent -> if (event.id == null || event.id == viewModel.collectionId) viewModel.reload() }
        for (type in listOf(RefreshType.ITEMS, RefreshType.REFRESH, RefreshType.COLLECTION)) viewModel.refresher.register(type, viewModel, reloadItems)
        viewModel.loadCollection(true)
    }
}

/** Pull to refresh: the collection's details again from the server, and its items. */
class ReloadTask(val viewModel: CollectionHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshCollectionDetails(viewModel.collectionId, true)
    }
}

/** Shows [collection]: its state, its items (from the server when [refreshItems]) and its menu. */
class ApplyCollectionTask(val collection: TelsaviaCollection, val viewModel: CollectionHolder, val refreshItems: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = collectionStateOf(collection)
        viewModel._collectionState.update { state }
        if (refreshItems) viewModel.refreshItems(state, LoadState.REFRESHING)
        try {
            viewModel.refreshAssignmentAndMenu()
        } catch (e: Exception) {
            viewModel.error.logThrowable("updating collection menu", e)
        }
    }
}

/** A student opening an assignment starts it. */
class StartAssignmentTask(val activity: ActivityData?, val listing: VersionedListedCollection?, val viewModel: CollectionHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.collectionRepo
        val result = service.safeCaller.safeApiCallOnScope(service.ioDispatcher) {
            service.classroom?.updateAssignment(activity?.activityId ?: "", listing?.assignment?.id ?: "", Classroom.Progress.IN_PROGRESS)
        }
        viewModel.error.handleResult(result, "make assignment started")
    }
}

/** Searches within the collection: its items (or the open column's) that contain [text]. */
class TextTask(val viewModel: CollectionHolder, val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._searchQuery.update { text }
        if (viewModel.collectionState.value.layout == CollectionSort.COLUMN) {
            (viewModel.columnItemsCache[viewModel.selectedColumnId.get()] as ColumnItems?)?.refresh()
        } else {
            viewModel.collectionItems.refreshWith(LoadState.LOADING)
        }
    }
}

/** An anonymous viewer has no screens behind the collection: back goes home. */
class AnonymousBackTask(val viewModel: CollectionHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.nav.openHome()
}

/** Once a pending action is dismissed, no card's menu stays chosen. */
class ClearPendingActionTask(val viewModel: CollectionHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel._menuSelection.update { CardSelection() }
}

/** Shows the items of the column [columnId] (fetched again when [refresh]). */
class SelectColumnTask(val viewModel: CollectionHolder, val columnId: String, val refresh: Boolean, val access: ViewerAccess) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = viewModel.getColumnItems(columnId)
        if (refresh) items.refresh()
    }
}

/** Opens the card [cardId]: its item's screen, page or collection (openItemCoroutine). */
class OpenCardTask(val viewModel: CollectionHolder, val cardId: String, val isResponseCard: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openItemCoroutine(cardId, false)
}

/** The screen shows the card [itemId] as the selected item (a card that plays in place). */
suspend fun CollectionHolder.showCard(itemId: String, open: Boolean) {
    val item = repository.itemsDao.getItem(itemId) ?: return
    _selectedItem.update { item }
}

/** The card whose menu is opened. */
class CardSelectedTask(val viewModel: CollectionHolder, val cardId: String, val isResponseCard: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel._menuSelection.update { CardSelection(setOf(cardId)) }
}

/** Adds the card to the selection, or takes it out. */
class CardToggledTask(val viewModel: CollectionHolder, val cardId: String, val checked: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selection = viewModel._selection.updateAndGet { CardSelection(if (checked) it.ids + cardId else it.ids - cardId) }
        viewModel.setSelectionActive(selection.ids.size)
    }
}

/** A tap on a card toggles it while cards are selected, a long press starts a selection, else the card opens. */
class CardClickTask(val card: TelsaviaItem, val viewModel: CollectionHolder, val isLongPress: Boolean, val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when {
        viewModel.hasSelection.value -> CardToggledTask(viewModel, card.id, card.id !in viewModel.selection.value.ids)(scope)
        isLongPress -> CardToggledTask(viewModel, card.id, true)(scope)
        else -> viewModel.openCard(card.id, false)
    }
}
