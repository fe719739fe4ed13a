package com.telsavia.telsavia.ui.component.screen

import android.app.Application
import java.util.concurrent.atomic.AtomicReference
import unnamed.AccountManager
import unnamed.AppDispatchers
import unnamed.CollectionService
import unnamed.CommonSharer
import unnamed.DetectorState
import unnamed.DetectorStateJob
import unnamed.ErrorReporter
import unnamed.EventSink
import unnamed.ItemSharer
import unnamed.ListReaderFactory
import unnamed.ProfileData
import unnamed.ProfileRepository
import unnamed.SectionLoader
import unnamed.SectionRepository
import unnamed.ShortcutViewModel
import unnamed.ViewModelBase
import unnamed.launch
import unnamed.viewModelScope

public class ProfileViewModel(
  public val listReaderFactory: ListReaderFactory,
  public val sectionLoader: SectionLoader,
  public val data: ProfileData,
  public val collectionsRepo: CollectionService,
  commonSharer: ItemSharer,
  public val navigator: ShortcutViewModel,
  public val profileRepo: ProfileRepository?,
  public val sectionListingRepo: SectionRepository,
  public val refresher: EventSink,
  public val accountManager: AccountManager,
  application: Application?,
  public val error: ErrorReporter,
  detectorState: DetectorState,
) : ViewModelBase(application) {
  /**
   * Starts empty (null).
   */
  public val pendingJob: AtomicReference<Any?> = AtomicReference()

  /**
   * The cast throws ClassCastException unless the given sharer is a CommonSharer. The copy reports
   * failures through this screen's error handler.
   */
  public val sharer: CommonSharer =
    CommonSharer((commonSharer as CommonSharer).sharer, error, commonSharer.navigator)

  init {
    // Runs after pendingJob and sharer are set, since init blocks follow the property initialisers
    // above them.
    viewModelScope.launch(AppDispatchers.IO, block = DetectorStateJob(detectorState, this, null))
  }
}
