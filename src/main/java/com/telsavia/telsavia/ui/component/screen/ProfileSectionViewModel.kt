package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import unnamed.AccountManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavia.database.listing.ListedCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import unnamed.CollectionDisplayModel
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ItemSharer
import unnamed.Pager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.RefreshType
import unnamed.SaveSectionsJob
import unnamed.SectionRepository
import unnamed.SectionSelection
import unnamed.ProfileSectionContent
import unnamed.ProfileSectionObserver
import unnamed.LoadStateListener
import unnamed.LoadState
import unnamed.Navigator

/**
 * Pages through a profile's sections and saves edits to them: the collections of the section
 * selected (saveSections), a page at a time from the stored listing the server fills.
 */
public class ProfileSectionViewModel(
  public val sectionRepo: SectionRepository,
  public val navigator: Navigator,
  commonSharer: ItemSharer,
  public val accountManager: AccountManager,
  refresher: EventSink,
  public val error: ErrorReporter,
) : ViewModel() {
  /**
   * Starts as None. It is atomic so jobs running on other dispatchers see the latest selection.
   */
  public val selectedSection: AtomicReference<SectionSelection> = AtomicReference(SectionSelection.None)

  // Same sharer, but reporting failures through this screen's error handler.
  public val sharer: ItemSharer =
    ItemSharer(commonSharer.sharer, error, commonSharer.navigator)

  public val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

  /**
   * Tied to viewModelScope, so paging stops when the model is cleared.
   */
  public val sectionPager = Pager(
    onError = ProfileSectionObserver(this, 1) as (Int?) -> Unit,
    mapper = { it: ListedCollection -> it.toDisplayModel(false, false) },
    loader = ProfileSectionContent(this, 1),
    viewModelScope,
  )

  init {
    // Registered at construction, so a PROFILE_SECTIONS refresh event reaches this model from the
    // start.
    refresher.register(RefreshType.PROFILE_SECTIONS, this) { reload() }
  }

  /**
   * Must stay below sectionPager, because property initialisers run in declaration order and
   * sectionPager would still be unset above it.
   */
  public val sectionsFlow = sectionPager.state

  public fun saveSections(
    profileId: String,
    sections: List<*>,
    id: String?,
  ) {
    // The section list and optional id go to the job along with profileId. On the main dispatcher
    // the jobs run in the order they were asked for (on IO a screen's opening none could run
    // after a section tapped just after it, and empty its list).
    viewModelScope.launch(Dispatchers.Main, block = SaveSectionsJob(this, profileId, id, sections, null))
  }

  /** Loads the selected section's collections again (a refresh keeps the list shown meanwhile). */
  public fun reload() {
    sectionPager.load(if (selectedSection.get() is SectionSelection.Section) LoadState.REFRESHING else LoadState.IDLE)
  }
}
