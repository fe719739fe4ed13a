package unnamed

import android.content.Context
import com.telsavia.commons.data.TelsaviaCollection
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.commons.data.classroom.ActivityData
import com.telsavia.commons.data.classroom.AssignmentProgress
import com.telsavia.commons.data.classroom.CollectionActivityAssignment
import com.telsavia.commons.utilities.EventLogEntry
import com.telsavia.database.listing.VersionedListedCollection
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionViewModel2(
    val collectionId: String,
    val collectionLink: AssignmentProgress?,
    val scope: CoroutineScope,
    val repository: CollectionRepository,
    val collectionRepo: ListingRepository,
    val mediaRepo: MediaRepository,
    val inviteRepo: InviteRepository,
    val addImageRepo: AddImageRepository,
    val columnRepo: ColumnRepository,
    val columnItemsRepo: ColumnItemsRepository,
    val viewingUser: ViewingUser,
    val logout: Logout,
    val nav: Nav,
    val giphyNav: GiphyNav,
    val sharer: Sharer,
    val clipboardSaver: ClipboardSaver,
    val viewer: Viewer,
    val idFinder: IdFinder,
    val refresher: Refresher,
    val ticker: Ticker,
    val eventLog: EventLog,
    val player: Player,
    val compressor: Compressor,
    val uploadMediator: UploadMediator,
    val error: ErrorLog,
    val barcodeScanner: BarcodeScanner,
    val scraper: Scraper,
    val saveRunner: SaveRunner
) : CollectionListener {

    val lock = Any()
    val scanResults = barcodeScanner.results
    /**
     * This starts as the collection id itself, until selectColumn picks a column.
     */
    val selectedColumnId = AtomicReference(collectionId)
    val lastLoadTime = AtomicReference(-1L)
    val itemSource: ItemSource = mediaItemSource(mediaRepo)
    val _collectionLoadState = MutableStateFlow(LoadState.IDLE)
    val collectionLoadState: StateFlow<LoadState> = _collectionLoadState.asStateFlow()
    val _selectionLoadState = MutableStateFlow(LoadState.IDLE)
    val selectionLoadState: StateFlow<LoadState> = _selectionLoadState.asStateFlow()
    val _columnLoadState = MutableStateFlow(LoadState.IDLE)
    val columnLoadState: StateFlow<LoadState> = _columnLoadState.asStateFlow()
    val _collectionState = MutableStateFlow(collectionStateOf(TelsaviaCollection()))
    val collectionState: StateFlow<CollectionState> = _collectionState.asStateFlow()
    val _selection = MutableStateFlow(CardSelection())
    val selection: StateFlow<CardSelection> = _selection.asStateFlow()
    val _events = ActionEvents()
    val events: ActionEvents = _events
    val assignment = MutableStateFlow<CollectionActivityAssignment?>(null)
    /**
     * Activity is initially available only when a link was supplied.
     */
    val _activityAvailable = MutableStateFlow(collectionLink != null)
    val activityAvailable: StateFlow<Boolean> = _activityAvailable.asStateFlow()
    val _assignmentStatus = MutableStateFlow<AssignmentStatus?>(null)
    val assignmentStatus: StateFlow<AssignmentStatus?> = _assignmentStatus.asStateFlow()
    val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()
    val _pendingAction = MutableStateFlow<PendingAction?>(null)
    val pendingAction: StateFlow<PendingAction?> = _pendingAction.asStateFlow()
    val _selectedItem = MutableStateFlow<TelsaviaItem?>(null)
    val selectedItem: StateFlow<TelsaviaItem?> = _selectedItem.asStateFlow()
    val _isUiVisible = MutableStateFlow(true)
    val isUiVisible: StateFlow<Boolean> = _isUiVisible.asStateFlow()
    val _isEditMode = MutableStateFlow(false)
    val isEditMode: StateFlow<Boolean> = _isEditMode.asStateFlow()
    val _actionLoadState = MutableStateFlow(LoadState.IDLE)
    val actionLoadState: StateFlow<LoadState> = _actionLoadState.asStateFlow()
    val features = MutableStateFlow<CollectionFeatures?>(null)
    val _menuSelection = MutableStateFlow(CardSelection())
    val menuSelection: StateFlow<CardSelection> = _menuSelection.asStateFlow()
    val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()
    val hasSelection = MutableStateFlow(false)
    val collectionItems = PagedItems(ItemLoader(this, 3), itemSource, ItemRefreshCallback(this, 1), scope)
    val columnPagedItems = PagedItems(ItemLoader(this, 2), EmptyItemSource(null), ItemRefreshCallback(this, 0), scope)
    val columnItemsCache = ConcurrentHashMap<String, ColumnItemsSource>()
    val _menuOptions = MutableStateFlow<Set<MenuOption>>(emptySet())
    val menuOptions: StateFlow<Set<MenuOption>> = _menuOptions.asStateFlow()
    val lastEvent = AtomicReference(EventLogEntry.EMPTY)

    /**
     * initialize() runs here, during construction and in declaration order, so pagedItems,
     * itemsLoadState and columnItemsLoadState are not yet assigned; anything initialize() reads
     * must be declared above this block.
     */
    init {
        initialize()
    }

    val pagedItems = collectionItems.items
    val itemsLoadState = collectionItems.loadState
    val columnItemsLoadState = columnPagedItems.loadState

    internal suspend fun loadOnIo(id: String): Any? = withContext(Dispatchers.IO, IoLoadTask(this, id))

    internal suspend fun loadCollectionById(collectionId: String): Boolean {
        // This snapshot is taken before the fetch and is later compared against, to decide whether
        // the stored listing needs writing.
        val previousLoadingState = _collectionState.value
        val collection = repository.fetchCollection(collectionId).valueOrNull()

        // If the fetch fails, the fallback fetches once more and returns whether that second
        // attempt succeeded.
        if (collection == null) {
            return refreshCollectionDetails(collectionId, true)
        }
        updateCollectionState(previousLoadingState, collection, true)
        return true
    }

    internal suspend fun refreshAssignmentAndMenu() {
        val listing: VersionedListedCollection? = collectionRepo.getListedCollection(collectionId)
        val activity: ActivityData? = listing?.activity
        assignment.update { listing?.assignment }
        var status = assignment.value?.let { statusOf(it) }
        val session = viewingUser as UserSession

        // The status is switched to STARTED locally before the background start task finishes, so
        // the menu below already treats the assignment as started.
        if (session.profile().isStudent && status == AssignmentStatus.NOT_STARTED) {
            scope.launch(Dispatchers.IO, block = StartAssignmentTask(activity, listing, this))
            status = AssignmentStatus.STARTED
        }

        _assignmentStatus.update { status }

        // For non-students, or when there is no activity, activityAvailable keeps its initial
        // value of collectionLink != null.
        if (activity != null && session.profile().isStudent) {
            _activityAvailable.update { activity.status.availableToStudent }
        }

        val currentAssignment = assignment.value
        if (currentAssignment != null) {
            val response = collectionRepo.fetchFeatures(collectionId, currentAssignment.id, false)
            error.checkResult(response, "read collection features")

            val collectionFeatures = response.valueOrNull()
            // A failed features fetch leaves the previous features value in place.
            if (collectionFeatures != null) {
                features.update { collectionFeatures }
            }
        }

        _menuOptions.update {
            val info = collectionState.value.info
            val permissions = info.permissions
            // This is true when either the link passed in or the fetched assignment exists; from
            // then on, editing and sharing follow only the assignment status, not the collection
            // permissions.
            val hasAssignment = !(collectionLink == null && assignment.value == null)
            val statusAllowsEditing = hasAssignment && _assignmentStatus.value?.allowsEditing == true

            AppLog.d(
                CollectionViewModel2::class.java.simpleName,
                "calculateMainMenuFlags ${permissions.canEdit} ${_assignmentStatus.value} $statusAllowsEditing ${assignment.value}"
            )

            // For example, with an assignment whose status does not allow editing, canEdit is
            // false even when permissions.canEdit is true.
            val canEdit = statusAllowsEditing || (!hasAssignment && permissions.canEdit)
            val canShare = statusAllowsEditing || (!hasAssignment && permissions.canShare)
            val accountType = (viewingUser as UserSession).account()?.type
            val canLeave = permissions.canLeave

            // Anonymous accounts can only ever see LEAVE, and only when the permissions allow
            // leaving.
            if (accountType == AccountType.ANONYMOUS) {
                listOf(MenuOption.LEAVE).filter { canLeave }.toSet()
            } else {
                listOf(
                    MenuOption.EDIT, MenuOption.ORGANISE, MenuOption.ADD_COLUMN, MenuOption.SHARE, MenuOption.INVITE,
                    MenuOption.DELETE_COLLECTION, MenuOption.LEAVE, MenuOption.MOVE_COLLECTION, MenuOption.COPY_COLLECTION
                ).filter { option ->
                    // Visibility is decided by the option's position in the MenuOption enum
                    when (option.ordinal) {
                        // The else branch keeps every option whose ordinal is not listed, so
                        // reordering MenuOption silently changes which rule hides which option.
                        13 -> permissions.canEditDetails && info.options?.allowsEditing == true
                        14 -> permissions.canOrganise
                        15 -> canEdit
                        // A null item count counts as 0, so this needs at least two items.
                        17 -> (info.itemCount ?: 0) > 1 && canShare
                        18 -> canEdit && collectionState.value.layout == CollectionLayout.COLUMN
                        20 -> permissions.canDelete
                        21 -> canLeave
                        38 -> permissions.canEdit && !hasAssignment
                        39 -> permissions.canCopy
                        else -> true
                    }
                }.toSet()
            }
        }
    }

    override fun onTextReceived(text: String) {
        scope.launch(Dispatchers.Default, block = TextTask(this, text))
    }

    fun clearSelectedItem() {
        _selectedItem.update { null }
    }

    fun onBackPressed() {
        // The load state is reset first. The order then decides what back does: close the overlay,
        // else dismiss the pending action, else take the anonymous exit, else navigate back.
        _collectionLoadState.update { LoadState.IDLE }

        if (nav.overlay.isOpen()) {
            nav.overlay.close()
        } else if (_pendingAction.value != null) {
            dismissPendingAction()
        } else if ((viewingUser as UserSession).accountType() == AccountType.ANONYMOUS) {
            scope.launch(Dispatchers.Default, block = AnonymousBackTask(this))
        } else {
            nav.goBack()
        }
    }

    fun dismissPendingAction() {
        _message.update { null }
        _pendingAction.update { null }
        // Clearing the pending action also posts a follow-up on the main dispatcher, after both
        // flows have been nulled.
        scope.launch(Dispatchers.Main, block = ClearPendingActionTask(this))
    }

    fun getColumnItems(columnId: String): ColumnItemsSource {
        error.logger.log("fetch column items $columnId")

        // Each column id gets one ColumnItems, which is reused until loadCollection clears the
        // cache.
        val cached = columnItemsCache[columnId]
        if (cached != null) {
            return cached
        }

        error.logger.log("read column items $columnId")

        val paged = PagedItems(ItemLoader(this, 1), itemSource, ColumnItemsLoader(this, 15, columnId), scope)
        val newColumnItems = ColumnItems(columnId, paged, error, scope)
        columnItemsCache[columnId] = newColumnItems

        return newColumnItems
    }

    fun setSelectionActive(selectedCount: Int) {
        // Zero or negative counts both mean no selection.
        hasSelection.update { selectedCount > 0 }
    }

    suspend fun loadCollection(refresh: Boolean) {
        error.logger.log("load collection $collectionId ")

        // These three resets happen together under the lock; the cache is emptied so that column
        // sources are rebuilt for the reloaded collection.
        synchronized(lock) {
            _message.update { null }
            _isEditMode.update { false }
            columnItemsCache.clear()
        }

        try {
            // The stored copy is applied first, so the screen fills before the network answers;
            // the network is only used when refresh is true.
            val storedCollection = repository.getStoredCollection(collectionId)
            if (storedCollection != null) {
                applyCollection(storedCollection, true)
            }

            if (!refresh) return

            when (val response = repository.fetchCollection(collectionId)) {
                is OutcomeSuccess -> applyCollection(response.value as TelsaviaCollection, true)
                is OutcomeFailure -> error.logFailure(response.code, "reading collection details")
            }
        } catch (e: Exception) {
            // Exceptions are logged with code 0, which keeps them apart from failures that carry a
            // response code.
            error.logFailure(0, "exception reading collection $e")
        } finally {
            // The load state always returns to IDLE, whether the load succeeded, failed or threw.
            _collectionLoadState.update { LoadState.IDLE }
        }
    }

    fun navigateToCollection() {
        nav.navigate(
            Destination(
                screen = Screen.COLLECTION_INFO,
                collectionId = collectionId
            )
        )
    }

    fun selectColumn(columnId: String, refresh: Boolean) {
        selectedColumnId.set(columnId)

        // A missing features value counts as disabled.
        val featureEnabled = features.value?.enabled == true
        val access = ViewerAccess(viewingUser, featureEnabled)

        scope.launch(Dispatchers.Default, block = SelectColumnTask(this, columnId, refresh, access))
    }

    override fun onError(e: Exception) {
        error.logException("viewing video web page", e)
    }

    fun openCard(cardId: String, isResponseCard: Boolean) {
        scope.launch(Dispatchers.Default, block = OpenCardTask(this, cardId, isResponseCard))
    }

    fun reload() {
        scope.launch(Dispatchers.Default, block = ReloadTask(this))
    }

    fun refreshItems(listedCollection: CollectionState, cause: LoadState) {
        // A refresh always clears the search query and the selection.
        _searchQuery.update { "" }
        hasSelection.update { false }

        try {
            if (listedCollection.layout == CollectionLayout.COLUMN) {
                columnPagedItems.refreshWith(cause)
                (columnItemsCache[selectedColumnId.get()] as ColumnItems?)?.refresh()
            } else {
                collectionItems.refreshWith(cause)
            }
        } catch (ne: NullPointerException) {
            error.logException("refreshing all collection items", ne)
        }
    }

    suspend fun refreshCollectionDetails(collectionId: String, refreshItems: Boolean): Boolean {
        val loading = _collectionState.value
        val response = repository.fetchCollection(collectionId)
        val collection = response.valueOrNull()

        return if (collection != null) {
            updateCollectionState(loading, collection, refreshItems)
            true
        } else {
            error.logFailure(response.errorCode(), "refresh collection details (update items=$refreshItems)")
            false
        }
    }

    fun initialize() {
        dismissPendingAction()
        // The UI starts hidden only when the top screen is IMMERSIVE.
        _isUiVisible.update { (nav.state.value as NavState).top.screen != Screen.IMMERSIVE }
        scope.launch(Dispatchers.Default, block = InitTask(this))
    }

    fun applyCollection(collection: TelsaviaCollection, refreshItems: Boolean) {
        scope.launch(Dispatchers.Default, block = ApplyCollectionTask(collection, this, refreshItems))
    }

    override fun onCardSelected(cardId: String, isResponseCard: Boolean) {
        scope.launch(Dispatchers.Default, block = CardSelectedTask(this, cardId, isResponseCard))
    }

    suspend fun updateCollectionState(preview: CollectionState, collection: TelsaviaCollection, refreshAllItems: Boolean) {
        // The layout is read before the state is replaced so that a switch into or out of the
        // column layout can be detected below.
        val previousLayout = _collectionState.value.layout
        val newState = collectionStateOf(collection)
        _collectionState.update { newState }

        // The stored listing is only rewritten when the info differs from the state captured
        // before the fetch.
        if (newState.info != preview.info) {
            (collectionRepo.listingDao as ListingDao).updateListing(
                collection.id,
                collection.title,
                collection.description,
                collection.visibility,
                collection.options,
                collection.version
            )
        }

        val layout = collection.layout
        // A layout switch clears the selection and refreshes the paged list that the new layout
        // shows.
        if (layout == CollectionLayout.COLUMN && previousLayout != CollectionLayout.COLUMN) {
            hasSelection.update { false }
            columnPagedItems.refreshWith(LoadState.REFRESHING)
        } else if (layout != CollectionLayout.COLUMN && previousLayout == CollectionLayout.COLUMN) {
            hasSelection.update { false }
            collectionItems.refreshWith(LoadState.REFRESHING)
        }

        // This only launches the apply step, so it may finish after this function returns.
        applyCollection(collection, refreshAllItems)
    }

    override fun messageFlow(): StateFlow<String?> = message

    override fun onCardClicked(context: Context, card: CardData, isLongPress: Boolean) {
        scope.launch(Dispatchers.Default, block = CardClickTask(card, this, isLongPress, context))
    }

    override fun onCardToggled(cardId: String, checked: Boolean) {
        scope.launch(Dispatchers.Default, block = CardToggledTask(this, cardId, checked))
    }
}
