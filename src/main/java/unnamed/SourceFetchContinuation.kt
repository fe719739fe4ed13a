/*
 * Returns the source repository's collection for the given key.
 */
package unnamed

private suspend fun fetchSourceCollection(source: CollectionSourceHolder, key: String): Any? {
	return source.repository.getCollection(key)
}
