package unnamed

import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel
import kotlinx.coroutines.flow.drop

/** Each change of the current space after the first shows that space's bookmarks. */
suspend fun collectBookmarks(viewModel : BookmarksViewModel) {
    viewModel.viewingUser.currentSpaceFlow.drop(1).collect { viewModel.reload() }
}
