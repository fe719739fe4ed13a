/*
 * When enabled, gets the collection's named views from `findNamedViews`, falling back to
 * `fetchNamedViews`. It then publishes whether they include `"portfolio"` to both `pendingSave`
 * and `busyFlow`.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private class LoadNamedViews(
    private val shouldLoad: Boolean,
    private val skipFetch: Boolean,
    private val viewModel: EditCollectionViewModel,
    private val collectionId: String,
) {
    suspend operator fun CoroutineScope.invoke() {
        if (!shouldLoad) return
        val namedViews =
            (
                if (skipFetch) {
                    null
                } else {
                    viewModel.repository.findNamedViews(collectionId)
                }
            ) ?: run {
                val namedViewsResult = viewModel.repository.fetchNamedViews(collectionId)
                viewModel.errorHandler.handleResult(namedViewsResult, "reading named views for $collectionId")
                (namedViewsResult.valueOrNull() as List<*>?) ?: emptyList<Any?>()
            }
        // `contains` uses `equals`, so only an element equal to the string `"portfolio"` sets the
        // flags.
        val includes = namedViews.contains("portfolio")
        viewModel.pendingSave.set(includes)
        viewModel.busyFlow.update { includes }
    }
}
