/*
 * Loads the immersive reader for an item in two ordered steps: first the item's content, then a
 * reader token. The view model's state is filled in only when both steps succeed. A failure at
 * either step reports the result, sets FAILED and stops.
 */
package unnamed

import com.telsavia.commons.data.ImmersiveReaderContent
import com.telsavia.commons.data.TelsaviaItem
import com.telsavia.network.rest.responses.ImmersiveReaderTokenResponse
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads what the immersive reader shows for an item: its content, then the reader service's
 * token. Either failure is reported and leaves the reader empty.
 */
class LoadReaderContentJob(
    private val model: ImmersiveReaderViewModel,
    private val item: TelsaviaItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = model.loadReaderContent(item)
        // Returning here means no token is requested after a content failure.
        if (content !is ServiceSuccess) {
            model.errorHandler.handleResult(content, "loading immersive reader content")
            model.loadState.value = LoadState.FAILED
            return
        }
        val repository = model.contentRepository
        // safeCaller runs the call on the repository's dispatcher and wraps the outcome, success
        // or failure, as a ServiceResult.
        val token = repository.safeCaller.safeApiCallOnScope(repository.dispatcher) { repository.getImmersiveReaderToken() }
        if (token !is ServiceSuccess) {
            model.errorHandler.handleResult(token, "reading the immersive reader token")
            model.loadState.value = LoadState.FAILED
            return
        }
        model.readerContent.value = ReaderPreferences((token.data as ImmersiveReaderTokenResponse).token)
        model.selectedItem.value = content.data as ImmersiveReaderContent
        // READY is set last, so anything watching loadState finds the token and the content
        // already in place.
        model.loadState.value = LoadState.READY
    }
}
