/*
 * Loads one page of collection photos ordered by "latest", passing the queries, perPage and the
 * paging request's load size.
 */
package unnamed

import androidx.paging.PagingSource

class UnsplashLatestLoader(
    private val source: UnsplashPagingSource,
    private val queries: Map<String, String>,
    private val perPage: Int,
    private val loadParams: PagingSource.LoadParams<Int>
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = source.service
        .getCollectionPhotos(queries, perPage, loadParams.loadSize, "latest")
}
