package com.telsavia.telsavia.ui.component.screen

import unnamed.ScopeStateHolder
import androidx.lifecycle.ViewModel as CloseableResource
import unnamed.ContentToSaveFactory
import unnamed.EventLogger2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow as ReadOnlyStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Navigator
import unnamed.RawSaveRequirements

/**
 * State for scraping a URL before saving. Every value starts as null or false.
 */
public class ScrapeViewModel(
  public val viewingUser: ScopeStateHolder,
  public val requirementBuilder: ContentToSaveFactory,
  public val logRepo: EventLogger2,
  public val nav: Navigator,
) : CloseableResource() {
  public val urlState: MutableStateFlow<String?> = MutableStateFlow(null)

  public val urlStateFlow: ReadOnlyStateFlow<String?> = urlState.asStateFlow()

  public val resultState: MutableStateFlow<Any?> = MutableStateFlow(null)

  public val resultStateFlow: ReadOnlyStateFlow<Any?> = resultState.asStateFlow()

  public val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val loadingStateFlow: ReadOnlyStateFlow<Boolean> = loadingState.asStateFlow()

  public val errorState: MutableStateFlow<RawSaveRequirements?> = MutableStateFlow(null)
}
