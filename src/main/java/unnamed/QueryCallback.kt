package unnamed

import com.telsavia.telsavia.ui.component.image.UnsplashViewModel

/** Reloads the Unsplash photos when the search text settles on a new query. */
class QueryCallback(private val viewModel: UnsplashViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.reloadPhotos(query, LoadState.LOADING)
    }
}
