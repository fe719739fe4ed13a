package com.telsavia.telsavia.ui.component.screen

import java.util.concurrent.atomic.AtomicReference
import unnamed.AccountManager
import unnamed.AppDispatchers
import unnamed.CloseableResource
import unnamed.CommonSharer
import unnamed.CursorPaging
import unnamed.CursorType
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ItemSharer
import unnamed.MutableStateFlow
import unnamed.Pagination
import unnamed.PagingConfig
import unnamed.ReadOnlyStateFlow
import unnamed.RefreshType
import unnamed.SaveSectionsJob
import unnamed.SectionPageHandler
import unnamed.SectionPageLoader
import unnamed.SectionRefreshListener
import unnamed.SectionRepository
import unnamed.SectionSelection
import unnamed.ShortcutViewModel
import unnamed.launch
import unnamed.viewModelScope

/**
 * Pages through a profile's sections and saves edits to them.
 */
public class ProfileSectionViewModel(
  public val sectionRepo: SectionRepository,
  public val navigator: ShortcutViewModel,
  commonSharer: ItemSharer,
  public val accountManager: AccountManager,
  refresher: EventSink,
  public val error: ErrorReporter,
) : CloseableResource() {
  /**
   * Starts as None. It is atomic so jobs running on other dispatchers see the latest selection.
   */
  public val selectedSection: AtomicReference<SectionSelection> = AtomicReference(SectionSelection.None)

  // Same sharer, but reporting failures through this screen's error handler.
  public val sharer: CommonSharer =
    CommonSharer((commonSharer as CommonSharer).sharer, error, commonSharer.navigator)

  public val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val loadingStateFlow: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(loadingState)

  /**
   * Tied to viewModelScope, so paging stops when the model is cleared.
   */
  public val sectionPager = Pagination(
    SectionPageLoader(this, 1),
    PagingConfig(CursorPaging(CursorType.SECTIONS, false, 3), 4),
    SectionPageHandler(this, 1),
    viewModelScope,
  )

  init {
    // Registered at construction, so a PROFILE_SECTIONS refresh event reaches this model from the
    // start.
    refresher.register(RefreshType.PROFILE_SECTIONS, SectionRefreshListener())
  }

  /**
   * Must stay below sectionPager, because property initialisers run in declaration order and
   * sectionPager would still be unset above it.
   */
  public val sectionsFlow = sectionPager.pages

  public fun saveSections(
    profileId: String,
    sections: List<*>,
    id: String?,
  ) {
    // The section list and optional id go to the job on the IO dispatcher along with profileId.
    viewModelScope.launch(AppDispatchers.IO, block = SaveSectionsJob(this, profileId, id, sections, null))
  }
}
