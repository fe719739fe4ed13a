/*
 * Passes both strings and the optional limit straight to api.fetch and returns its result.
 */
package unnamed

suspend fun LimitedFetchOwner.fetchWithLimitCoroutine(
    string: String,
    string2: String,
    limit: Int?
) = api.fetch(string, string2, limit)
