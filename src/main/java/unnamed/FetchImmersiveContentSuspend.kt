/*
 * Looks up immersive content for a URL through the article service.
 */
package unnamed

public suspend fun CollectionRepository.fetchImmersiveContentSuspend(url: String): Any? {
  return immersiveContentService.getArticle(url)
}
