package com.telsavia.telsavia.ui.component.screen

import unnamed.AccountProvider
import unnamed.CloseableResource
import unnamed.ContentToSaveFactory
import unnamed.LogRepository
import unnamed.MutableStateFlow
import unnamed.ReadOnlyStateFlow
import unnamed.SaveRunner
import unnamed.ViewResult

/**
 * State for scraping a URL before saving. Every value starts as null or false.
 */
public class ScrapeViewModel(
  public val viewingUser: AccountProvider,
  public val requirementBuilder: ContentToSaveFactory,
  public val logRepo: LogRepository,
  public val nav: SaveRunner,
) : CloseableResource() {
  public val urlState: MutableStateFlow<String?> = MutableStateFlow(null)

  public val urlStateFlow: ReadOnlyStateFlow<String?> = ReadOnlyStateFlow(urlState)

  public val resultState: MutableStateFlow<Any?> = MutableStateFlow(null)

  public val resultStateFlow: ReadOnlyStateFlow<Any?> = ReadOnlyStateFlow(resultState)

  public val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val loadingStateFlow: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(loadingState)

  public val errorState: MutableStateFlow<ViewResult?> = MutableStateFlow(null)
}
