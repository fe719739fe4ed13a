/*
 * Once the load state reports that it is no longer loading, saves a copy of the form state with
 * its scrape taken from the current scrape state. The ids, callback and refresh flag are passed
 * through unchanged. While still loading, it does nothing.
 */
package unnamed

class ReloadLambda(
    private val holder: SaveHost,
    private val scope: ScrapeFormState,
    private val source: SaveRunner,
    private val collectionId: String,
    private val spaceId: String,
    private val userId: String,
    private val callback: Function0<*>,
    private val forceRefresh: Boolean
) : suspend (LoadState) -> Unit
{
    override suspend operator fun invoke(state: LoadState)
    {
        if(!state.isLoading)
        {
            val cache = scope.scrapeState
            // When scrapeState is null, the copy's scrape is null too.
            val state2 = scope.copy(
                scrape = cache?.value
            )
            SaveRunner.save(
                holder,
                state2,
                source,
                collectionId,
                spaceId,
                userId,
                callback,
                forceRefresh
            )
        }
    }
}
