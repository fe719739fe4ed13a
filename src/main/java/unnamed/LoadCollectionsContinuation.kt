/*
 * Logs the source's cache key, then loads one page from its service, flagging an alphabetical sort
 * order separately.
 */
package unnamed

internal suspend fun loadCollections(source: CollectionListSource, pageKey: Int, page: PageRequest): Any? {
	(source.errorLog as ErrorLogImpl).logInfo("load collections for ${source.cacheKey}")
	return source.service.load(source.userScope, source.query, source.sortOrder, source.sortOrder == SortOrder.ALPHABETICAL, pageKey, page.cursor)
}
