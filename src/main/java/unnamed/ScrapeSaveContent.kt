/*
 * Acts on the ordinal of the viewing user's space type. Ordinal 1 posts a login-required save
 * status to navigation. Ordinals 2 to 6 record the content and start a scrape on the IO
 * dispatcher. Any other ordinal does nothing. In every case, loading state becomes true after 200
 * ms.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.telsavia.telsavia.data.ContentToSaveArguments
import com.telsavia.telsavia.ui.component.screen.ScrapeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ScrapeSaveContent(
    viewModel: ScrapeViewModel,
    contentToSave: ContentToSaveArguments?,
) {

    val scrapeHandlerLogger = viewModel.logRepo.startEntry

    when (viewModel.viewingUser.spaceType.value.ordinal) {
        1 -> {
            viewModel.nav.state.update {
                OneShotReference(SaveStatus.LOGIN_REQUIRED)
            }
        }

        2, 3, 4, 5, 6 -> {
            // Null content skips both the error-state update and the scrape.
            contentToSave?.let { toSave ->
                // Only set if we have a new ContentToSave
                if (toSave != viewModel.errorState.value?.contentToSave) {
                    viewModel.errorState.update {
                        RawSaveRequirements(toSave)
                    }
                }

                val key = KeyUtils.resolve(
                    viewModel.viewingUser.getCurrentSpace()
                )

                // The scrape runs in the view model's scope, so this function does not wait for
                // it, and a null key skips it.
                if (key != null) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        ScrapeContentCoroutine(viewModel, key, toSave, scrapeHandlerLogger).invoke(this)
                    }
                }
            }
        }

        else -> {}
    }

    delay(200)
    viewModel.loadingState.update { true }
}
