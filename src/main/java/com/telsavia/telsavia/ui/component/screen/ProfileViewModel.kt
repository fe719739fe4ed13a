package com.telsavia.telsavia.ui.component.screen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.CollectionDetails
import unnamed.CollectionService
import unnamed.CollectionType
import unnamed.Route
import unnamed.DeleteSectionContinuation
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.FollowingState
import unnamed.ItemSharer
import unnamed.ListingsProvider
import unnamed.LoadState
import unnamed.Navigator
import unnamed.ProfileData
import unnamed.ProfileFeed
import unnamed.ProfileLoaderFactory
import unnamed.ProfileRepository
import unnamed.RefreshType
import unnamed.ScopeHolder
import unnamed.SectionModel
import unnamed.SectionRepository
import unnamed.ServiceResult
import unnamed.ServiceSuccess
import unnamed.TerminatedState
import unnamed.errorCode

/**
 * A profile's page: the profile [data] gives as ProfileData, whether the viewer follows it,
 * its sections; follow/unfollow and section deletion through the section source [profileRepo].
 */
public class ProfileViewModel(
  public val listReaderFactory: ListingsProvider,
  public val sectionLoader: ProfileLoaderFactory,
  public val data: ProfileFeed,
  public val collectionsRepo: CollectionService,
  commonSharer: ItemSharer,
  public val navigator: Navigator,
  public val profileRepo: ProfileRepository?,
  public val sectionListingRepo: SectionRepository,
  public val refresher: EventSink,
  public val accountManager: AccountManager,
  application: Application,
  public val error: ErrorReporter,
  detectorState: ScopeHolder,
) : AndroidViewModel(application) {
  /**
   * Starts empty (null); then the id and handle of the profile shown.
   */
  public val pendingJob: AtomicReference<Any?> = AtomicReference()

  /**
   * A copy of the given sharer that reports failures through this screen's error handler.
   */
  public val sharer: ItemSharer = ItemSharer(commonSharer.sharer, error, commonSharer.navigator)

  @JvmField val profileState = MutableStateFlow<ProfileData?>(null)
  @JvmField val profile = profileState.asStateFlow()
  @JvmField val loadState = MutableStateFlow(LoadState.IDLE)
  @JvmField val followingState = MutableStateFlow(FollowingState.UNKNOWN)
  @JvmField val following = followingState.asStateFlow()
  /** Whether the viewer follows the profile shown (the header's Following / Follow). */
  @JvmField val isFollowing = MutableStateFlow(false)
  /** The section whose options the page shows (its menu button), or none. */
  @JvmField val sectionOptions = MutableStateFlow<SectionModel?>(null)
  /** Whether the page shows the profile's options (the header's options button). */
  @JvmField val profileOptions = MutableStateFlow(false)

  init {
    // Runs after pendingJob and sharer are set, since init blocks follow the property initialisers
    // above them. A new live network detector (the app coming back) reloads the profile shown.
    viewModelScope.launch(Dispatchers.IO) {
      detectorState.state.collect { if (it != null && it !is TerminatedState) reload() }
    }
    for (type in listOf(RefreshType.PROFILE_SECTIONS, RefreshType.SECTION_TITLE, RefreshType.MOVE_SECTION, RefreshType.DELETE_SECTION, RefreshType.SPACE)) {
      refresher.register(type, this) { reload() }
    }
  }

  /** Shows the profile [id], or the one with [handle] when there is no id. */
  public fun open(id: String?, handle: String?) {
    pendingJob.set(id to handle)
    load { data.load(id, handle) }
  }

  /** Loads the shown profile again from the server. */
  public fun reload() {
    val id = profileState.value?.id ?: ((pendingJob.get() as Pair<*, *>?)?.first as String?) ?: return
    load { data.refresh(id) }
  }

  private fun load(block: suspend () -> ServiceResult) {
    loadState.value = LoadState.LOADING
    viewModelScope.launch(Dispatchers.IO) {
      val result = block()
      val shown = (result as? ServiceSuccess)?.data as ProfileData?
      // A profile that can't be had (an unknown handle) leaves the page empty, and the screen says so.
      if (shown == null) {
        profileState.value = null
        loadState.value = LoadState.FAILED
        return@launch
      }
      profileState.value = shown
      setFollowingState(data.following(shown.id))
      loadState.value = LoadState.READY
    }
  }

  public fun follow() = setFollowing(true)

  public fun unfollow() = setFollowing(false)

  private fun setFollowing(follow: Boolean) {
    val id = profileState.value?.id ?: return
    val repository = profileRepo ?: return
    viewModelScope.launch(Dispatchers.IO) {
      val result = if (follow) repository.follow(id) else repository.unfollow(id)
      setFollowingState(data.following(id))
      if (result !is ServiceSuccess) error.logMessage(result.errorCode(), if (follow) "follow profile" else "unfollow profile", null)
    }
  }

  private fun setFollowingState(state: FollowingState?) {
    followingState.value = state ?: FollowingState.UNKNOWN
    isFollowing.value = state == FollowingState.FOLLOWING
  }

  /** Opens [screen] for [id] (the route's id; none for the viewer's own lists). */
  public fun open(screen: CollectionType, id: String?) {
    navigator.navigate(Route(screen, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
      if (id == null) 8388606 else 8388574))
  }

  /** Opens a collection of the page (ViewModelFunctionAdapter's case 29, the page model's openCollection). */
  public fun openCollection(details: CollectionDetails) = open(CollectionType.COLLECTION, details.id)

  /** Deletes one of the shown profile's sections (DeleteSectionContinuation). */
  public fun deleteSection(section: SectionModel) {
    viewModelScope.launch(Dispatchers.IO) { DeleteSectionContinuation.deleteSection(this@ProfileViewModel, section) }
  }
}
