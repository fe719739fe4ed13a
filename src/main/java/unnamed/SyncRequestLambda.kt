/*
 * Deferred call that fetches one item by account, item and collection id through the source's api.
 */
package unnamed

class SyncRequestLambda(
    private val source: RequestSource,
    private val accountId: String,
    private val itemId: String,
    private val collectionId: String
) : suspend () -> Any?
{
    override suspend operator fun invoke(): Any?
    {
        return source.api.fetchItem(accountId, itemId, collectionId)
    }
}
