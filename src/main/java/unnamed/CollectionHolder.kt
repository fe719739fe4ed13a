/*
 * Holds the state of one collection screen for the given collection id. It exposes read-only
 * StateFlows backed by private MutableStateFlows, and turns most UI callbacks into coroutines
 * launched on its scope. Loading goes from loadCollection, loadCollectionById or
 * refreshCollectionDetails through the repository into updateCollectionState and applyCollection,
 * which replace collectionState and refresh either the flat item pager or the column pager,
 * depending on the layout. refreshAssignmentAndMenu reads the listed collection, derives the
 * assignment status, activity availability and features from it, and then builds the menu option
 * set. Column item sources are built lazily for each column id and cached until the next
 * loadCollection.
 */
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
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements CollectionListener by launching a task for each callback on the Default dispatcher
 * and returning at once, so callers never wait for the work to finish.
 */
class CollectionHolder(
    val collectionId: String,
    val assignmentProgress: AssignmentProgress?,
    val scope: CoroutineScope,
    val repository: CollectionRepository,
    val collectionRepo: CollectionService,
    val mediaRepo: RemoteApi,
    val inviteRepo: InviteRepository,
    val addImageRepo: CollectionImageSaver,
    val columnRepo: PagedFlowFactory,
    val columnItemsRepo: ItemsMediator,
    val viewingUser: ScopeStateHolder,
    val accountManager: AccountManager,
    val nav: Navigator,
    val giphyNav: GiphyHelper,
    val sharer: ItemSharer,
    val clipboardSaver: ServiceBundle,
    val viewer: AppPreferences,
    val idFinder: CollectionResolver,
    val refresher: EventSink,
    val modelFactory: DotMenuModelFactory,
    val eventLog: EventLogStore,
    val player: ExoPlayer,
    val compressor: MediaUploadQueue,
    val uploadMediator: UploadMediator,
    val error: ErrorReporter,
    val barcodeScanner: ModuleHost,
    val scraper: LocationSearcher,
    val saveRunner: SaveRunner
) : CollectionListener {

    /**
     * Guards the reset block at the start of loadCollection, where the message, the edit mode and
     * the column cache are cleared together.
     */
    val lock = Any()
    val scanResults = barcodeScanner.results
    /**
     * Starts as the collection id itself; selectColumn replaces it, and refreshItems reads it to
     * find which cached column source to refresh.
     */
    val selectedColumnId = AtomicReference(collectionId)
    val lastLoadTime = AtomicReference(-1L)
    /**
     * Handed to the flat pager and to every per-column pager, while the column list pager gets
     * null instead.
     */
    val itemSource: RemoteApi = mediaRepo
    val _collectionLoadState = MutableStateFlow(LoadState.IDLE)
    val collectionLoadState: StateFlow<LoadState> = _collectionLoadState.asStateFlow()
    val _selectionLoadState = MutableStateFlow(LoadState.IDLE)
    val selectionLoadState: StateFlow<LoadState> = _selectionLoadState.asStateFlow()
    val _columnLoadState = MutableStateFlow(LoadState.IDLE)
    val columnLoadState: StateFlow<LoadState> = _columnLoadState.asStateFlow()
    /**
     * Holds a state built from an empty TelsaviaCollection until the first load replaces it.
     */
    val _collectionState = MutableStateFlow(collectionStateOf(TelsaviaCollection()))
    val collectionState: StateFlow<CollectionState> = _collectionState.asStateFlow()
    val _selection = MutableStateFlow(CardSelection())
    val selection: StateFlow<CardSelection> = _selection.asStateFlow()
    val _events = ActionEvents()
    val events: ActionEvents = _events
    val assignment = MutableStateFlow<CollectionActivityAssignment?>(null)
    /**
     * True from the start whenever progress was passed in; refreshAssignmentAndMenu may overwrite
     * it only for students.
     */
    val _activityAvailable = MutableStateFlow(assignmentProgress != null)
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
    /**
     * Set by setSelectionActive and cleared by refreshItems and by any layout switch in
     * updateCollectionState.
     */
    val hasSelection = MutableStateFlow(false)
    /**
     * Pages the collection's items with a null column id, which is the source used for non-column
     * layouts.
     */
    val collectionItems = PagedItems({ itemsFlow(null, it) }, itemSource, scope)
    /**
     * Pages the columns themselves; used when the layout is CollectionSort.COLUMN.
     */
    val columnPagedItems = PagedItems({ columnsFlow(it) }, null, scope)
    /**
     * Keyed by column id; filled by getColumnItems and emptied by loadCollection.
     */
    val columnItemsCache = ConcurrentHashMap<String, ColumnItemsSource>()
    val _menuOptions = MutableStateFlow<Set<MenuOption>>(emptySet())
    val menuOptions: StateFlow<Set<MenuOption>> = _menuOptions.asStateFlow()
    /** What a chosen action of the menu opens over the collection (Copy, Leave, Delete: CollectionActionDialog); null: nothing. */
    val actionDialog = MutableStateFlow<MenuOption?>(null)
    val lastEvent = AtomicReference(EventLogEntry.EMPTY)

    // What the collection screen (CollectionScreenLayouts.collectionContent) reads besides the state above: the card
    // that plays in place as its video overlay, and states nothing in the build sets yet (an item for the immersive
    // reader, the camera dialog, three progress rows).
    val videoEmbedFlow: StateFlow<VideoEmbed?> = selectedItem.map { it?.let { item -> VideoEmbed(item.type, item.content.orEmpty()) } }
        .stateIn(scope, SharingStarted.Eagerly, null)
    /**
     * Consumers read this and then call consumeCurrentItem to reset it to null.
     */
    val currentItem = MutableStateFlow<TelsaviaItem?>(null)
    val cameraStateFlow = MutableStateFlow<CameraState>(OneShotReference(null))
    val imageSavingStatus = MutableStateFlow(LoadState.IDLE)
    val shareUrlStatus = MutableStateFlow(LoadState.IDLE)
    val qrScannerInstallStatus = MutableStateFlow(LoadState.IDLE)

    fun consumeCurrentItem() = currentItem.update { null }

    /**
     * Property initializers and init blocks run in declaration order. Every property above is set
     * when initialize() starts, while pagedItems, itemsLoadState and columnItemsLoadState below
     * are assigned only after it returns.
     */
    init {
        initialize()
    }

    val pagedItems = collectionItems.items
    val itemsLoadState = collectionItems.loadState
    val columnItemsLoadState = columnPagedItems.loadState

    /**
     * Moves RunSuspendingCall onto the IO dispatcher and returns whatever it yields.
     */
    internal suspend fun loadOnIo(id: String): Any? = withContext(Dispatchers.IO) { RunSuspendingCall(this@CollectionHolder, id)() }

    /**
     * The state is captured before the fetch so that updateCollectionState can compare the new
     * info against it.
     */
    internal suspend fun loadCollectionById(collectionId: String): Boolean {
        val previousLoadingState = _collectionState.value
        val collection = repository.fetchCollection(collectionId).valueOrNull() as TelsaviaCollection?

        if (collection == null) {
            // A failed fetch falls through to refreshCollectionDetails, which fetches once more,
            // logs the error code on failure and returns its own true or false.
            return refreshCollectionDetails(collectionId, true)
        }
        updateCollectionState(previousLoadingState, collection, true)
        return true
    }

    internal suspend fun refreshAssignmentAndMenu() {
        // A null listing leaves both assignment and activity null, so the status is null and the
        // feature fetch is skipped.
        val listing: VersionedListedCollection? = collectionRepo.getListedCollection(collectionId)
        val activity: ActivityData? = listing?.activity
        assignment.update { listing?.assignment }
        var status = assignment.value?.let { statusOf(it) }
        val session = viewingUser.getSession()

        if (session.isStudent && status == AssignmentStatus.NOT_STARTED) {
            // The status is set to STARTED right after the launch, without waiting for
            // StartAssignmentTask, so the menu below already treats the assignment as started.
            scope.launch(Dispatchers.IO, block = StartAssignmentTask(activity, listing, this))
            status = AssignmentStatus.STARTED
        }

        _assignmentStatus.update { status }

        // For non-students, or when there is no activity, activityAvailable keeps its initial
        // value of assignmentProgress != null.
        if (activity != null && session.isStudent) {
            _activityAvailable.update { activity.status.availableToStudent }
        }

        val currentAssignment = assignment.value
        if (currentAssignment != null) {
            // Runs only when an assignment exists. A failed response is reported through
            // handleResult, and features keeps its previous value whenever no CollectionFeatures
            // comes back.
            val response = collectionRepo.fetchFeatures(collectionId, currentAssignment.id, false)
            error.handleResult(response, "read collection features")

            val collectionFeatures = response.valueOrNull() as CollectionFeatures?
            if (collectionFeatures != null) {
                features.update { collectionFeatures }
            }
        }

        _menuOptions.update {
            val info = collectionState.value.info
            val permissions = info.permissions
            // True when progress was passed to the constructor or when the listing carried an
            // assignment.
            val hasAssignment = !(assignmentProgress == null && assignment.value == null)
            val statusAllowsEditing = hasAssignment && _assignmentStatus.value?.allowsEditing == true

            AppLog.d(
                CollectionHolder::class.java.simpleName,
                "calculateMainMenuFlags ${permissions.canEdit} ${_assignmentStatus.value} $statusAllowsEditing ${assignment.value}"
            )

            // With an assignment, the status alone decides: assignment present, status not
            // allowing editing and permissions.canEdit true gives canEdit false. Without an
            // assignment, the permission decides.
            val canEdit = statusAllowsEditing || (!hasAssignment && permissions.canEdit)
            val canShare = statusAllowsEditing || (!hasAssignment && permissions.canShare)
            val accountType = viewingUser.getCurrentSpaceType()
            val canLeave = permissions.canLeave

            // Anonymous spaces get at most LEAVE, and an empty set when leaving is not permitted.
            if (accountType == SpaceKind.ANONYMOUS) {
                listOf(MenuOption.LEAVE).filter { canLeave }.toSet()
            } else {
                listOf(
                    MenuOption.EDIT, MenuOption.ORGANISE, MenuOption.ADD_COLUMN, MenuOption.SHARE, MenuOption.INVITE,
                    MenuOption.DELETE_COLLECTION, MenuOption.LEAVE, MenuOption.MOVE_COLLECTION, MenuOption.COPY_COLLECTION
                ).filter { option ->
                    when (option) {
                        MenuOption.EDIT -> permissions.canEditDetails && info.options?.allowsEditing == true
                        MenuOption.ORGANISE -> permissions.canOrganise
                        MenuOption.INVITE -> canEdit
                        // A null item count counts as 0, so a collection with one item never
                        // offers SHARE, even when canShare is true.
                        MenuOption.SHARE -> (info.itemCount ?: 0) > 1 && canShare
                        // Reads the layout that collectionState holds now, so a layout change only
                        // shows up after this method runs again.
                        MenuOption.ADD_COLUMN -> canEdit && collectionState.value.layout == CollectionSort.COLUMN
                        MenuOption.DELETE_COLLECTION -> permissions.canDelete
                        MenuOption.LEAVE -> canLeave
                        MenuOption.MOVE_COLLECTION -> permissions.canEdit && !hasAssignment
                        MenuOption.COPY_COLLECTION -> permissions.canCopy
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

    /**
     * The load state is reset to IDLE first. After that, only the first matching case acts:
     * closing the menu, then dismissing a pending action, then the anonymous back task, then plain
     * back navigation.
     */
    fun onBackPressed() {
        _collectionLoadState.update { LoadState.IDLE }

        if (nav.menuNavigator.isMenuOpen()) {
            nav.menuNavigator.closeMenu()
        } else if (_pendingAction.value != null) {
            dismissPendingAction()
        } else if (viewingUser.getCurrentSpaceType() == SpaceKind.ANONYMOUS) {
            scope.launch(Dispatchers.Default, block = AnonymousBackTask(this))
        } else {
            nav.navigateBack()
        }
    }

    /**
     * Message and pending action are cleared synchronously before ClearPendingActionTask is queued
     * on the Main dispatcher.
     */
    fun dismissPendingAction() {
        _message.update { null }
        _pendingAction.update { null }
        scope.launch(Dispatchers.Main, block = ClearPendingActionTask(this))
    }

    /**
     * Returns the cached source when one exists, so repeated calls for one column share one pager.
     * Otherwise it builds a new PagedItems filtered by this column id, wraps it in ColumnItems and
     * stores it.
     */
    fun getColumnItems(columnId: String): ColumnItemsSource {
        error.logger.info("fetch column items $columnId")

        val cached = columnItemsCache[columnId]
        if (cached != null) {
            return cached
        }

        error.logger.info("read column items $columnId")

        val paged = PagedItems({ itemsFlow(columnId, it) }, itemSource, scope)
        val newColumnItems = ColumnItems(columnId, paged, error, scope)
        columnItemsCache[columnId] = newColumnItems

        return newColumnItems
    }

    /**
     * Any count of zero or less clears the flag.
     */
    fun setSelectionActive(selectedCount: Int) {
        hasSelection.update { selectedCount > 0 }
    }

    suspend fun loadCollection(refresh: Boolean) {
        error.logger.info("load collection $collectionId ")

        // The cache is emptied, so every column source is rebuilt by getColumnItems after this
        // load.
        synchronized(lock) {
            _message.update { null }
            _isEditMode.update { false }
            columnItemsCache.clear()
        }

        try {
            // The stored copy is applied first so the screen has data before any network call;
            // refresh false stops after this step.
            val storedCollection = repository.getStoredCollection(collectionId)
            if (storedCollection != null) {
                applyCollection(storedCollection, true)
            }

            if (!refresh) return

            when (val response = repository.fetchCollection(collectionId)) {
                is ServiceSuccess -> applyCollection(response.data as TelsaviaCollection, true)
                is ErrorResponse2 -> error.logMessage(response.code, "reading collection details", null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.logMessage(0, "exception reading collection $e", null)
        } finally {
            // Runs on success, failure and cancellation alike.
            _collectionLoadState.update { LoadState.IDLE }
        }
    }

    /**
     * Opens the edit route, with collectionId passed in the fifth position of Route.
     */
    fun navigateToCollection() {
        nav.navigate(
            Route(CollectionType.EDIT_COLLECTION, null, null, null, collectionId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388574)
        )
    }

    /**
     * The id is stored before the task is launched, so a refreshItems that runs meanwhile already
     * targets the new column. The feature flag is read once, here, into ViewerAccess.
     */
    fun selectColumn(columnId: String, refresh: Boolean) {
        selectedColumnId.set(columnId)

        val featureEnabled = features.value?.enabled == true
        val access = ViewerAccess(viewingUser, featureEnabled)

        scope.launch(Dispatchers.Default, block = SelectColumnTask(this, columnId, refresh, access))
    }

    override fun onError(e: Exception) {
        error.logThrowable("viewing video web page", e)
    }

    fun openCard(cardId: String, isResponseCard: Boolean) {
        scope.launch(Dispatchers.Default, block = OpenCardTask(this, cardId, isResponseCard))
    }

    fun reload() {
        scope.launch(Dispatchers.Default, block = ReloadTask(this))
    }

    /**
     * The search query and the selection are cleared before either pager refreshes.
     */
    fun refreshItems(listedCollection: CollectionState, cause: LoadState) {
        _searchQuery.update { "" }
        hasSelection.update { false }

        try {
            if (listedCollection.layout == CollectionSort.COLUMN) {
                columnPagedItems.refreshWith(cause)
                (columnItemsCache[selectedColumnId.get()] as ColumnItems?)?.refresh()
            } else {
                collectionItems.refreshWith(cause)
            }
        } catch (ne: NullPointerException) {
            error.logThrowable("refreshing all collection items", ne)
        }
    }

    /**
     * Returns true after updating the state; on failure it logs the response's error code and
     * returns false, leaving the state as it was.
     */
    suspend fun refreshCollectionDetails(collectionId: String, refreshItems: Boolean): Boolean {
        val loading = _collectionState.value
        val response = repository.fetchCollection(collectionId)
        val collection = response.valueOrNull() as TelsaviaCollection?

        return if (collection != null) {
            updateCollectionState(loading, collection, refreshItems)
            true
        } else {
            error.logMessage(response.errorCode(), "refresh collection details (update items=$refreshItems)", null)
            false
        }
    }

    /**
     * Called from init. The UI starts hidden only when the top route is the immersive reader.
     */
    fun initialize() {
        dismissPendingAction()
        _isUiVisible.update { nav.routeState.value.topRoute.screen != CollectionType.IMMERSIVE_READER }
        scope.launch(Dispatchers.Default, block = InitTask(this))
    }

    /**
     * Returns before ApplyCollectionTask runs, so callers cannot assume the collection has been
     * applied yet.
     */
    fun applyCollection(collection: TelsaviaCollection, refreshItems: Boolean) {
        scope.launch(Dispatchers.Default, block = ApplyCollectionTask(collection, this, refreshItems))
    }

    override fun onCardSelected(cardId: String, isResponseCard: Boolean) {
        scope.launch(Dispatchers.Default, block = CardSelectedTask(this, cardId, isResponseCard))
    }

    /**
     * The old layout is read before the state is replaced, so a switch can be detected. Example:
     * previous layout not COLUMN and new layout COLUMN clears the selection and refreshes the
     * column pager; the reverse switch refreshes the flat pager; an unchanged layout refreshes
     * neither here.
     */
    suspend fun updateCollectionState(preview: CollectionState, collection: TelsaviaCollection, refreshAllItems: Boolean) {
        val previousLayout = _collectionState.value.layout
        val newState = collectionStateOf(collection)
        _collectionState.update { newState }

        // The listing is updated only when the info differs from the caller's earlier snapshot,
        // not from the state right before this call.
        if (newState.info != preview.info) {
            collectionRepo.updateListing(
                collection.id,
                collection.title,
                collection.description,
                collection.visibility,
            )
        }

        val layout = collection.layout
        if (layout == CollectionSort.COLUMN && previousLayout != CollectionSort.COLUMN) {
            hasSelection.update { false }
            columnPagedItems.refreshWith(LoadState.REFRESHING)
        } else if (layout != CollectionSort.COLUMN && previousLayout == CollectionSort.COLUMN) {
            hasSelection.update { false }
            collectionItems.refreshWith(LoadState.REFRESHING)
        }

        // applyCollection runs even when nothing changed, with refreshAllItems passed through.
        applyCollection(collection, refreshAllItems)
    }

    override fun messageFlow(): StateFlow<String?> = message

    override fun onCardClicked(context: Context, card: TelsaviaItem, isLongPress: Boolean) {
        scope.launch(Dispatchers.Default, block = CardClickTask(card, this, isLongPress, context))
    }

    override fun onCardToggled(cardId: String, checked: Boolean) {
        scope.launch(Dispatchers.Default, block = CardToggledTask(this, cardId, checked))
    }
}
