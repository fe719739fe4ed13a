package unnamed

import androidx.paging.PagingConfig
import androidx.paging.map
import com.telsavia.telsavia.ui.component.screen.SearchPublicViewModel
import kotlinx.coroutines.flow.map
import androidx.paging.Pager

/**
 * Starts one load of the public search's results for the query typed: [kind] 0 the collections,
 * 1 the profiles (as the screen lists them).
 */
class SearchPageLoader(private val viewModel: SearchPublicViewModel, private val kind: Int) : (LoadState, LoadStateListener) -> Any? {
    override fun invoke(load: LoadState, listener: LoadStateListener): Any? {
        val query = viewModel.searchQuery.text.value.trim()
        return if (kind == 0) {
            val search = viewModel.searchCollectionsRepo
            Pager(PagingConfig(search.pageSize)) { search.pagingSource(query, listener) }.flow
        } else {
            val search = viewModel.searchProfilesRepo
            Pager(PagingConfig(search.pageSize)) { search.pagingSource(query, listener) }.flow
                .map { data -> data.map { profile -> profile.toAvatar().let { ProfileDetails(it.id, it.name, it.handle, it.url) } } }
        }
    }
}

/** Reports a failed load of the public search's results ([kind] as in SearchPageLoader). */
class SearchPageHandler(private val viewModel: SearchPublicViewModel, private val kind: Int) : (Int?) -> Any? {
    override fun invoke(code: Int?): Any? {
        viewModel.error.logMessage(code, if (kind == 0) "searching collections" else "searching profiles", null)
        return null
    }
}
