/*
 * Points the PDF view model at a key: it sets the title, clears the page and stores the cached
 * file lookup in errorState. The size is loaded into page state only when nothing is cached.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.PdfViewModel
import kotlinx.coroutines.flow.update

class PdfStateSync(
  private val viewModel: PdfViewModel,
  private val key: String,
) {
  suspend fun run() {
    viewModel.titleState.update { key }
    viewModel.pageState.update { null }
    val file = viewModel.repo.getCachedFile(key)
    viewModel.errorState.update { file }
    if (file != null) return
    val result = viewModel.repo.loadPdfSize(key)
    when (result) {
      is ServiceSuccess -> {
        viewModel.pageState.update {
          // Null or blank text is stored as null.
          val value = result.data as String?
          if (value.isNullOrBlank()) null else value
        }
      }
      is ErrorResponse2 -> {
        viewModel.error.handleResult(result, "reset")
      }
    }
  }
}
