/*
 * Creates a collection through a two-step dialog and then either saves a pending item into it or
 * opens it. startCreate swaps the create dialog for the name dialog. updateName keeps the name and
 * whether it is valid. createCollectionFrom passes pendingCollection to createCollection, which
 * calls the service, stores the result in a space and resets the dialog state.
 */
package com.telsavia.telsavia.ui.component.screen.menu

import android.content.Context
import com.telsavia.commons.data.TelsaviaCollection
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import unnamed.SaveRequirement
import unnamed.CollectionCreateActions
import unnamed.CollectionService
import unnamed.ListedCollectionRepository
import unnamed.SaveRunner
import unnamed.ListedCollectionRepository as CollectionSaver
import unnamed.CreateCollectionState
import unnamed.ErrorReporter
import unnamed.LoadState
import android.util.Log
import unnamed.toCollectionDetails
import unnamed.LogHolder
import unnamed.Workflow
import unnamed.Navigator
import unnamed.SavedTarget
import unnamed.ScopeStateHolder
import unnamed.SaveCriteria
import unnamed.errorCode
import unnamed.valueOrNull

/**
 * Dialog and name state live in private mutable flows exposed read-only through the
 * CollectionCreateActions overrides; the menu is closed through either navigator or saveNavigator.
 */
@HiltViewModel
class CreateCollectionViewModel @Inject constructor(
	private val repo: CollectionService,
	private val collectionSaver: ListedCollectionRepository,
	baseSync: SaveRunner,
	val navigator: Navigator,
	private val saveNavigator: Navigator,
	private val viewingUser: ScopeStateHolder,
	private val error: ErrorReporter,
) : ViewModel(), CollectionCreateActions {

	val showCreateDialog = MutableStateFlow(false)
	private val showCreateDialogFlow = showCreateDialog.asStateFlow()

	override fun createDialogFlow() = showCreateDialogFlow

	val showNameDialog = MutableStateFlow(false)
	private val showNameDialogFlow = showNameDialog.asStateFlow()

	override fun nameDialogFlow() = showNameDialogFlow

	private val createState = MutableStateFlow(LoadState.IDLE)
	val createStateFlow = createState.asStateFlow()

	/**
	 * Read at the end of a successful create: SAVE closes the menu through saveNavigator, and any
	 * other value closes it through navigator.
	 */
	val saveThread: AtomicReference<Workflow> = AtomicReference(Workflow.MAIN)
	private val dispatcher: AtomicReference<SaveRequirement?> = AtomicReference(null)

	val pendingCollection = MutableStateFlow<CreateCollectionState?>(null)
	/**
	 * When this is unset, createCollection uses a default SavedTarget, so the space falls back to
	 * the current one.
	 */
	private val savedTarget = AtomicReference<SavedTarget?>()

	/**
	 * A copy of the injected runner carrying this view model's error reporter; collectionSyncRef
	 * and collectionFlow refer to this same copy.
	 */
	private val collectionSync = baseSync.copy(error = error)
	val collectionSyncRef = collectionSync

	private val collectionFlow = collectionSyncRef.saveState

	private val pendingActions: Any? = null // media's UploadProgressTracker (the upload rows; not in the build yet)
	private val pendingActionsRef = pendingActions

	private val nameValid = MutableStateFlow(false)
	private val nameValidStateFlow = nameValid.asStateFlow()
	override fun nameValidFlow() = nameValidStateFlow

	private val collectionName = MutableStateFlow("")
	override val name: StateFlow<String> = collectionName.asStateFlow()

	// called when we get the collection
	private suspend fun createCollection(createState: CreateCollectionState) {
		Log.d(TAG, "create new collection with title ${createState.title}")

		// The title and privacy come from the pending state passed in, not from the collectionName
		// flow.
		val response = repo.create(createState.title, createState.privacy)
		when (val collection = response.valueOrNull()) {
			null -> {
				LogHolder.log(0, "failed to create collection ${createState.type} - ${response.errorCode()}")
				// The this. prefix is needed because the parameter named createState shadows the
				// flow.
				this.createState.getAndUpdate { LoadState.IDLE }
				error.logMessage(response.errorCode(), "failed to create collection ${createState.type}", null)
			}
			else -> {
				// save collection
				val target = savedTarget.get() ?: SavedTarget()
				// Falls back to the current space; if neither exists, the collection is saved to
				// no space and the code goes on.
				val spaceId = target.spaceId
					?: viewingUser.getCurrentSpace()?.id

				if (spaceId != null) {
					collectionSaver.saveCollection(spaceId, collection as TelsaviaCollection)
				}
				// might be saving an item to the list or just adding the list
				pendingCollection.getAndUpdate { null }
				// Both ids must come from the target itself: a target with itemId set but spaceId
				// null still takes the navigate branch, even when a current space was found above.
				if (target.itemId != null && target.spaceId != null) {
					collectionSync.startSave(
						userId = target.spaceId,
						scope = viewModelScope,
						workflow = target.sectionId,
						requirement = target.itemId,
						collection = toCollectionDetails(collection as TelsaviaCollection),
						progressTracker = pendingActions,
						onComplete = {
						}
					)
				} else {
					val listRoute = (collection as TelsaviaCollection).id
					navigator.navigateToCollection(listRoute)
					val navTarget = if (saveThread.get() == Workflow.SAVE) saveNavigator else navigator
					navTarget.menuNavigator.closeMenu()

					pendingCollection.getAndUpdate { null }
					this.createState.getAndUpdate { LoadState.IDLE }

					nameValid.getAndUpdate { false }
				}
			}
		}
	}

	override fun hideDialogs() {
		showCreateDialog.getAndUpdate { false }
		showNameDialog.getAndUpdate { false }
	}

	override fun startCreate() {
		viewModelScope.launch(Dispatchers.Default) {
			// Waits 300 ms, then clears the create flag before setting the name flag.
			delay(300L)
			showCreateDialog.getAndUpdate { false }
			showNameDialog.getAndUpdate { true }
		}
	}

	override fun updateName(newName: String) {
		collectionName.getAndUpdate { newName }
		// Validity is only non-blank: "  " gives false and "Trip" gives true.
		nameValid.getAndUpdate { newName.isNotBlank() }
	}

	override fun createCollectionFrom(context: Context, label: String) {
		viewModelScope.launch(Dispatchers.IO) {
			updateName(label)
			// Reads pendingCollection once; if it is null, only the name is updated and no request
			// is made.
			pendingCollection.value?.let { createCollection(it) }
		}
	}

	companion object {
		const val TAG = "CreateCollectionViewModel"
	}
}
