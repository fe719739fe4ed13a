/*
 * Holds the state of a PDF screen: load state, title, a file, a page string, loading and
 * refreshing flags, and text. It has no methods, so every change comes from code that holds this
 * view model and writes the public mutable flows. Each flow except isLoadingState has a read-only
 * twin for the UI to collect. The item model is created in viewModelScope, so its work ends when
 * the view model is cleared.
 */
package com.telsavia.telsavia.ui.component.screen

import java.io.File
import androidx.lifecycle.ViewModel
import unnamed.ErrorReporter
import unnamed.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PdfRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Navigator
import unnamed.ItemLikeViewModel
import unnamed.ItemLikeViewModelFactory
import androidx.lifecycle.viewModelScope

public class PdfViewModel(
  modelFactory: ItemLikeViewModelFactory,
  public val repo: PdfRepository,
  public val navigator: Navigator,
  public val error: ErrorReporter,
) : ViewModel() {
  public val model: ItemLikeViewModel = modelFactory.create(viewModelScope)

  /**
   * Starts IDLE, before any load has begun.
   */
  public val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)

  public val loadStateFlow: StateFlow<LoadState> = loadState.asStateFlow()

  public val titleState: MutableStateFlow<String> = MutableStateFlow("")

  public val titleStateFlow: StateFlow<String> = titleState.asStateFlow()

  /** The downloaded (or cached) PDF file. */
  public val errorState: MutableStateFlow<File?> = MutableStateFlow(null)

  public val errorStateFlow: StateFlow<File?> = errorState.asStateFlow()

  /**
   * The PDF's size in megabytes (PdfStateSync reads it before any download), or null.
   */
  public val pageState: MutableStateFlow<String?> = MutableStateFlow(null)

  public val pageStateFlow: StateFlow<String?> = pageState.asStateFlow()

  /**
   * Exposed only in its mutable form, with no read-only twin.
   */
  public val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  /**
   * Refreshing is tracked apart from loading, so a refresh can be shown without clearing what is
   * already on screen.
   */
  public val isRefreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val isRefreshingFlow: StateFlow<Boolean> = isRefreshingState.asStateFlow()

  public val textState: MutableStateFlow<String> = MutableStateFlow("")

  public val textStateFlow: StateFlow<String> = textState.asStateFlow()
}
