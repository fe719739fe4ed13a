package unnamed

import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel

suspend fun collectBookmarks(viewModel : BookmarksViewModel) {
    // Suspends for as long as currentSpaceFlow keeps emitting.
    viewModel.viewingUser.currentSpaceFlow.collect(viewModel.observeSpace())
}
