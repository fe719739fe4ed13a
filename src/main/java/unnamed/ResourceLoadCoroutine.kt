/*
 * Loads the given URL through the repository's API and returns the untyped result.
 */
package unnamed

private suspend fun ResourceLoadCoroutine(
    repository: RemoteDataSource,
    url: String
): Any? = repository.api.load(url)
