/*
 * Runs saving content into a collection, from choosing a destination through to leaving the
 * screen. loadDestinations fills listState through a job, and startSave launches the save only
 * when the requirement carries something to save. loaderFor builds one RequirementLoader per save
 * key and caches it until finishSave drops it. finishSave resets the counters and, unless the
 * requirement's callback claims completion, refreshes the home collections and leaves the screen
 * the way the current workflow asks. setWorkflow decides which navigator later calls use, so it
 * should be called before loaderFor and finishSave.
 */
package com.telsavia.telsavia.ui.component.screen

import android.util.Log
import androidx.lifecycle.viewModelScope
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.CollectionDetails
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ListingsProvider
import unnamed.LoadDestinationsJob
import unnamed.LoadState
import unnamed.LocationSearcher
import unnamed.Navigator
import unnamed.OneShotReference
import unnamed.RefreshEvent
import unnamed.RefreshType
import unnamed.RemoteApi
import unnamed.RequirementLoader
import unnamed.SaveRequirement
import unnamed.SaveRunner
import unnamed.SaveStartJob
import unnamed.SaveStatus
import unnamed.SaveToCollectionJob
import unnamed.ScopeStateHolder
import unnamed.UserLoaderFactory
import unnamed.SearchHistoryRepository
import unnamed.Workflow

/**
 * Saves content into a collection. Where it goes afterwards depends on the current workflow state.
 * The constructor is the DI's (case 64): contentLoaderFactory (ClassroomLoaderFactory, 112: classroom destinations) and
 * groupLoader are only held; the destinations are the active space's collections (listReaderFactory, read through
 * loaderFactory).
 */
public class SaveViewModel(
  public val viewingUser: ScopeStateHolder,
  public val listReaderFactory: ListingsProvider,
  public val loaderFactory: UserLoaderFactory,
  public val contentLoaderFactory: Any?,
  public val groupLoader: Any?,
  public val collectionRepo: SearchHistoryRepository?,
  public val mediaRepo: RemoteApi,
  public val scraper: LocationSearcher,
  public val saveRunner: SaveRunner,
  public val navigator: Navigator,
  public val saveNavigator: Navigator,
  public val refresher: EventSink,
  public val error: ErrorReporter,
) : ViewModel() {
  // One loader per requirement id, dropped when the save finishes.
  public val sessionCache: WeakHashMap<String, RequirementLoader> = WeakHashMap()

  /**
   * Reset to 0 by finishSave.
   */
  public val saveCountState: MutableStateFlow<Long> = MutableStateFlow(0L)

  public val saveCountFlow: StateFlow<Long> = saveCountState

  /**
   * Starts as MAIN; finishSave treats null the same way as MAIN.
   */
  public val workflow: AtomicReference<Workflow?> = AtomicReference(Workflow.MAIN)

  /** The collections content can be saved into (the active space's, most recently updated first). */
  public val listState: MutableStateFlow<List<CollectionDetails>> = MutableStateFlow(emptyList())

  /**
   * The same flow as listState, so a new collector gets the current list at once.
   */
  public val pagingData: Flow<List<CollectionDetails>> = listState

  public val isSavingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val isSavingFlow: StateFlow<Boolean> = isSavingState

  public val saveErrorState: MutableStateFlow<Int?> = MutableStateFlow(null)

  public val saveErrorFlow: StateFlow<Int?> = saveErrorState

  /** VideoQuotaValidator: the quota could not be read / why videos can't be added (a string resource). */
  public val quotaUnavailable: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val errorMessage: MutableStateFlow<Int?> = MutableStateFlow(null)

  public val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)

  public val loadStateFlow: StateFlow<LoadState> = loadState

  /**
   * With unlimited capacity a send never suspends, and receiveAsFlow hands each item to only one
   * collector.
   */
  public val sideEffects: Channel<Any> = Channel(Channel.UNLIMITED)

  public val sideEffectsFlow: Flow<*> = sideEffects.receiveAsFlow()

  /** Reads the destinations again (the save screen opening, a collection created). */
  public fun loadDestinations() {
    viewModelScope.launch(Dispatchers.IO, block = LoadDestinationsJob(this))
  }

  public fun startSave(requirement: SaveRequirement) {
    // Nothing to save means no content, no items and no local image. In that case the flags are
    // cleared and no job starts; for example, a requirement with only an empty item list leaves
    // isSaving false and the error null.
    if (requirement.contentToSave == null && requirement.itemsToSave.isEmpty() && requirement.localImage == null) {
      isSavingState.update { false }
      saveErrorState.update { null }
    } else {
      viewModelScope.launch(Dispatchers.Default, block = SaveStartJob(this, requirement))
    }
  }

  public fun finishSave(requirement: SaveRequirement) {
    // After this, a later loaderFor with the same key builds a fresh loader.
    sessionCache.remove(requirement.saveKey)
    saveCountState.update { 0L }
    loadState.update { LoadState.IDLE }
    // Only an explicit true from onComplete skips the rest; a false result or a missing callback
    // both refresh and navigate.
    if (requirement.onComplete?.invoke() != true) {
      refresher.post(RefreshEvent(RefreshType.HOME_COLLECTIONS))
      isSavingState.update { false }
      // Every value of the nullable workflow is covered, so each finished save either navigates
      // back or marks the save workflow complete.
      when (workflow.get()) {
        null, Workflow.MAIN -> currentNavigator().navigateBack()
        Workflow.SAVE -> saveNavigator.state.update { OneShotReference(SaveStatus.SAVE_COMPLETE) }
        Workflow.EXTERNAL -> navigator.navigateBack(10)
      }
    }
  }

  /**
   * Only SAVE uses saveNavigator; MAIN, EXTERNAL and null all use the main navigator.
   */
  public fun currentNavigator(): Navigator =
    if (workflow.get() == Workflow.SAVE) saveNavigator else navigator

  /**
   * The map holds its keys weakly, so an entry can vanish once nothing else references the key
   * string, and the next call then builds a new loader.
   */
  public fun loaderFor(requirement: SaveRequirement): RequirementLoader {
    val cache = sessionCache
    val id = requirement.saveKey
    val cached = cache[id]
    if (cached != null) {
      return cached
    }
    // The navigator is captured when the loader is built, so a later setWorkflow does not change
    // the one a cached loader already holds.
    val loader = RequirementLoader(
      viewModelScope,
      requirement,
      viewingUser,
      listReaderFactory,
      loaderFactory,
      contentLoaderFactory,
      groupLoader,
      collectionRepo,
      scraper,
      currentNavigator(),
      error,
    )
    cache[id] = loader
    return loader
  }

  public fun setWorkflow(workflow: Workflow) {
    this.workflow.set(workflow)
  }

  public fun saveToCollection(
    requirement: SaveRequirement,
    collection: CollectionDetails,
  ) {
    // Logs the destination's id and title before the save job starts on IO.
    Log.d("SaveViewModel", "Save to ${collection.id} - ${collection.title}")
    viewModelScope.launch(Dispatchers.IO, block = SaveToCollectionJob(this, requirement, collection, null))
  }
}
