/*
 * Returns the holder's remote fetch result for the given key and name.
 */
package unnamed

private suspend fun fetchFromRepository(holder: RepositoryHolder, key: String, name: String): Any? {
	return holder.remote.fetch(key, name)
}
