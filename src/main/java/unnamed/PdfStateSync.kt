package unnamed

import com.telsavia.telsavia.ui.component.screen.PdfViewModel
import kotlinx.coroutines.flow.update

class PdfStateSync(
  private val viewModel: PdfViewModel,
  private val key: String,
) {
  suspend fun run() {
    viewModel.titleState.update { key }
    val file = viewModel.pdfRepo.cacheFile(key)
    viewModel.errorState.update { file }
    // A non-null cached file ends here, so the info fetch is skipped.
    if (file != null) return
    val result = viewModel.pdfRepo.fetchPdfInfo(key)
    when (result) {
      is ServiceSuccess -> {
        viewModel.pageState.update {
          val value = result.getOrNull()
          // Blank or missing page info is stored as null.
          if (value.isNullOrBlank()) null else value
        }
      }
      is ErrorResponse2 -> {
        viewModel.error.errorThis(result.errorOrNull(), "reset")
      }
    }
  }
}
