package unnamed

import com.telsavia.telsavia.ui.component.image.UnsplashViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the Unsplash photos again for the view model's current query, in the given load state. */
class UnsplashTask(
    private val viewModel: UnsplashViewModel,
    private val load: LoadState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pager.load(load)
    }
}
