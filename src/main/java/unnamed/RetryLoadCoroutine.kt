package unnamed

import androidx.paging.PagingSource

/** Loads one page of the Unsplash photos found for the paging source's query. */
class RetryLoadCoroutine(
    private val source: UnsplashPagingSource,
    private val headers: Map<String, String>,
    private val page: Int,
    private val loadParams: PagingSource.LoadParams<Int>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = source.service.searchPhotos(headers, source.query.orEmpty(), page, loadParams.loadSize)
}
