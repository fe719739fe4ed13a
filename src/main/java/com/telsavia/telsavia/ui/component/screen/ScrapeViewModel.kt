package com.telsavia.telsavia.ui.component.screen

import unnamed.ScopeStateHolder as AccountProvider
import androidx.lifecycle.ViewModel
import unnamed.ContentToSaveFactory
import unnamed.EventLogger2 as LogRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Navigator as SaveRunner
import unnamed.RawSaveRequirements as ViewResult

/**
 * State for scraping a URL before saving. Every value starts as null or false.
 */
public class ScrapeViewModel(
  public val viewingUser: AccountProvider,
  public val requirementBuilder: ContentToSaveFactory,
  public val logRepo: LogRepository,
  public val nav: SaveRunner,
) : ViewModel() {
  public val urlState: MutableStateFlow<String?> = MutableStateFlow(null)

  public val urlStateFlow: StateFlow<String?> = urlState.asStateFlow()

  public val resultState: MutableStateFlow<Any?> = MutableStateFlow(null)

  public val resultStateFlow: StateFlow<Any?> = resultState.asStateFlow()

  public val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

  public val errorState: MutableStateFlow<ViewResult?> = MutableStateFlow(null)
}
