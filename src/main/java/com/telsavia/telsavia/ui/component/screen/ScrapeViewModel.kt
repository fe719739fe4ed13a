/*
 * Holds the state of a URL-scraping screen as four flows: the URL, a result of any type, a loading
 * flag and a nullable RawSaveRequirements. It has no methods, so code holding this view model
 * writes these values and the UI reads the read-only twins.
 */
package com.telsavia.telsavia.ui.component.screen

import androidx.lifecycle.ViewModel
import unnamed.ScopeStateHolder
import unnamed.ContentToSaveFactory
import unnamed.EventLogStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Navigator
import unnamed.RawSaveRequirements

public class ScrapeViewModel(
  public val viewingUser: ScopeStateHolder,
  public val requirementBuilder: ContentToSaveFactory,
  public val logRepo: EventLogStore,
  public val nav: Navigator,
) : ViewModel() {
  public val urlState: MutableStateFlow<String?> = MutableStateFlow(null)

  public val urlStateFlow: StateFlow<String?> = urlState.asStateFlow()

  public val resultState: MutableStateFlow<Any?> = MutableStateFlow(null)

  public val resultStateFlow: StateFlow<Any?> = resultState.asStateFlow()

  public val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

  /**
   * Unlike the other three flows, this one has no read-only view, and it starts as null.
   */
  public val errorState: MutableStateFlow<RawSaveRequirements?> = MutableStateFlow(null)
}
