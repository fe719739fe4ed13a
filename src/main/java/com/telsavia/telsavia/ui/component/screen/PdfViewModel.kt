package com.telsavia.telsavia.ui.component.screen

import java.io.File
import androidx.lifecycle.ViewModel as CloseableResource
import unnamed.ErrorReporter
import unnamed.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PdfRepository
import unnamed.ReadOnlyStateFlow
import unnamed.Navigator
import unnamed.ItemLikeViewModel
import unnamed.StateFactory2
import androidx.lifecycle.viewModelScope

/**
 * State holder for a PDF screen. Each mutable flow has a read-only wrapper for observers, except
 * isLoadingState.
 */
public class PdfViewModel(
  modelFactory: StateFactory2,
  public val repo: PdfRepository,
  public val navigator: Navigator,
  public val error: ErrorReporter,
) : CloseableResource() {
  public val model: ItemLikeViewModel = modelFactory.create(viewModelScope)

  /**
   * Starts IDLE. Nothing in this class moves it out of that state.
   */
  public val loadState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)

  public val loadStateFlow: ReadOnlyStateFlow<LoadState> = ReadOnlyStateFlow(loadState)

  /**
   * Title and text start as empty strings rather than null.
   */
  public val titleState: MutableStateFlow<String> = MutableStateFlow("")

  public val titleStateFlow: ReadOnlyStateFlow<String> = ReadOnlyStateFlow(titleState)

  /** The downloaded (or cached) PDF file. */
  public val errorState: MutableStateFlow<File?> = MutableStateFlow(null)

  public val errorStateFlow: ReadOnlyStateFlow<File?> = ReadOnlyStateFlow(errorState)

  /**
   * The PDF's size in megabytes (PdfStateSync reads it before any download), or null.
   */
  public val pageState: MutableStateFlow<String?> = MutableStateFlow(null)

  public val pageStateFlow: ReadOnlyStateFlow<String?> = ReadOnlyStateFlow(pageState)

  public val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val isRefreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val isRefreshingFlow: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(isRefreshingState)

  public val textState: MutableStateFlow<String> = MutableStateFlow("")

  public val textStateFlow: ReadOnlyStateFlow<String> = ReadOnlyStateFlow(textState)
}
