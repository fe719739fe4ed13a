/*
 * A suspend function value whose invocation returns source.delegate.follow(key) unchanged.
 */
package unnamed

internal class ListFetchCall(
    private val source: FollowingFetcher,
    private val key: String,
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        return source.delegate.follow(key)
    }
}
