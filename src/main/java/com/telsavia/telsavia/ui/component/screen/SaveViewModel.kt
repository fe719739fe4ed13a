package com.telsavia.telsavia.ui.component.screen

import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import unnamed.AccountProvider
import unnamed.AppDispatchers
import unnamed.ClassroomListingFactory
import unnamed.CloseableResource
import unnamed.CollectionDetails
import unnamed.CollectionRepository
import unnamed.CollectionSource
import unnamed.CollectionViewModel3
import unnamed.ContentFactory
import unnamed.ErrorReporter
import unnamed.EventChannel
import unnamed.EventSink
import unnamed.Flow
import unnamed.ListReaderFactory
import unnamed.LoadState
import unnamed.LocationSearcher
import unnamed.Logger
import unnamed.MutableStateFlow
import unnamed.Navigator
import unnamed.PagedListState
import unnamed.ReadOnlyStateFlow
import unnamed.RefreshEvent
import unnamed.RefreshTarget
import unnamed.RemoteApi
import unnamed.RequirementLoader
import unnamed.SaveRequirement
import unnamed.SaveResult
import unnamed.SaveResultEvent
import unnamed.SaveRunner
import unnamed.SaveStartJob
import unnamed.SaveState
import unnamed.SaveToCollectionJob
import unnamed.ShortcutViewModel
import unnamed.ViewModelAction
import unnamed.launch
import unnamed.navigateUp
import unnamed.update
import unnamed.viewModelScope

/**
 * Saves content into a collection. Where it goes afterwards depends on the current workflow state.
 */
public class SaveViewModel(
  public val viewingUser: AccountProvider,
  public val listReaderFactory: ListReaderFactory,
  public val loaderFactory: CollectionSource,
  public val contentLoaderFactory: ContentFactory,
  public val groupLoader: ClassroomListingFactory,
  public val collectionRepo: CollectionRepository?,
  public val mediaRepo: RemoteApi,
  public val scraper: LocationSearcher,
  listStateTemplate: PagedListState?,
  public val navigator: ShortcutViewModel,
  public val saveNavigator: SaveRunner,
  public val refresher: EventSink,
  public val error: ErrorReporter,
) : CloseableResource() {
  // One loader per requirement id, dropped when the save finishes.
  public val sessionCache: WeakHashMap<String, RequirementLoader> = WeakHashMap()

  /**
   * Reset to 0 whenever a save finishes.
   */
  public val saveCountState: MutableStateFlow<Long> = MutableStateFlow(0L)

  public val saveCountFlow: ReadOnlyStateFlow<Long> = ReadOnlyStateFlow(saveCountState)

  /**
   * Starts as MAIN. A null value is treated like MAIN both here and in currentNavigator.
   */
  public val workflow: AtomicReference<SaveState?> = AtomicReference(SaveState.MAIN)

  public val cachedPaging = CollectionViewModel3(ViewModelAction(this, 1))

  public val listState: PagedListState = PagedListState.from(listStateTemplate, cachedPaging, error, 367)

  public val pagingData: Flow<*> = listState

  public val isSavingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val isSavingFlow: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(isSavingState)

  public val saveErrorState: MutableStateFlow<Int?> = MutableStateFlow(null)

  public val saveErrorFlow: ReadOnlyStateFlow<Int?> = ReadOnlyStateFlow(saveErrorState)

  public val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)

  public val loadStateFlow: ReadOnlyStateFlow<LoadState> = ReadOnlyStateFlow(loadState)

  public val sideEffects: EventChannel<Any> = EventChannel()

  public val sideEffectsFlow: Flow<*> = sideEffects

  public fun startSave(requirement: SaveRequirement) {
    // Empty contents launch no job. They only clear the saving flag and any save error.
    if (requirement.contents.isEmpty()) {
      isSavingState.update { false }
      saveErrorState.update { null }
    } else {
      viewModelScope.launch(AppDispatchers.Computation, block = SaveStartJob(this, null))
    }
  }

  public fun finishSave(requirement: SaveRequirement) {
    // Dropped first, so the next loaderFor call with this id builds a fresh loader.
    sessionCache.remove(requirement.id)
    saveCountState.update { 0L }
    loadState.update { LoadState.IDLE }
    // If onSaved() returns true, no refresh is posted and no navigation happens.
    if (!requirement.onSaved()) {
      // The refresh is posted before navigating away.
      refresher.post(RefreshEvent(RefreshTarget.HOME_COLLECTIONS))
      when (workflow.get()) {
        // For null and MAIN, currentNavigator resolves to navigator.
        null, SaveState.MAIN -> currentNavigator().navigateUp()
        // SAVE reports completion as an event instead of navigating.
        SaveState.SAVE -> saveNavigator.events.update { SaveResultEvent(SaveResult.SAVE_COMPLETE) }
        SaveState.EXTERNAL -> navigator.navigateUp(10)
        else -> Unit
      }
    }
  }

  /**
   * SAVE uses saveNavigator. Every other value, including null, uses navigator.
   */
  public fun currentNavigator(): Navigator =
    if (workflow.get() == SaveState.SAVE) saveNavigator else navigator

  /**
   * Returns the cached loader for this requirement id, or builds one and caches it.
   */
  public fun loaderFor(requirement: SaveRequirement): RequirementLoader {
    val cache = sessionCache
    val id = requirement.id
    val cached = cache[id]
    if (cached != null) {
      return cached
    }
    // The navigator is chosen now and captured. Changing the workflow later does not affect a
    // loader that is already cached.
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

  public fun setWorkflow(workflow: SaveState) {
    // Affects only loaders built after this call and the next finishSave.
    this.workflow.set(workflow)
  }

  public fun saveToCollection(
    requirement: SaveRequirement,
    collection: CollectionDetails,
  ) {
    // Logs both the collection id and its title.
    Logger.debug("SaveViewModel", "Save to ${collection.id} - ${collection.title}")
    viewModelScope.launch(AppDispatchers.IO, block = SaveToCollectionJob(this, requirement, collection, null))
  }
}
