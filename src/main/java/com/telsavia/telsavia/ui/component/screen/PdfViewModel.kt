package com.telsavia.telsavia.ui.component.screen

import android.graphics.pdf.PdfRenderer
import androidx.lifecycle.ViewModel as CloseableResource
import unnamed.ErrorReporter
import unnamed.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PdfRepository
import unnamed.ReadOnlyStateFlow
import unnamed.Navigator as ShortcutViewModel
import unnamed.ItemLikeViewModel as StateFactory
import unnamed.StateFactory2 as StateFactoryProvider
import androidx.lifecycle.viewModelScope

/**
 * State holder for a PDF screen. Each mutable flow has a read-only wrapper for observers, except
 * isLoadingState.
 */
public class PdfViewModel(
  modelFactory: StateFactoryProvider,
  public val repo: PdfRepository,
  public val navigator: ShortcutViewModel,
  public val error: ErrorReporter,
) : CloseableResource() {
  public val model: StateFactory = modelFactory.create(viewModelScope)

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

  public val errorState: MutableStateFlow<Throwable?> = MutableStateFlow(null)

  public val errorStateFlow: ReadOnlyStateFlow<Throwable?> = ReadOnlyStateFlow(errorState)

  /**
   * PdfRenderer allows only one open page at a time. A page held here must be closed before
   * another is opened.
   */
  public val pageState: MutableStateFlow<PdfRenderer.Page?> = MutableStateFlow(null)

  public val pageStateFlow: ReadOnlyStateFlow<PdfRenderer.Page?> = ReadOnlyStateFlow(pageState)

  public val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val isRefreshingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val isRefreshingFlow: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(isRefreshingState)

  public val textState: MutableStateFlow<String> = MutableStateFlow("")

  public val textStateFlow: ReadOnlyStateFlow<String> = ReadOnlyStateFlow(textState)
}
