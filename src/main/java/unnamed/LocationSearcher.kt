package unnamed

class LocationSearcher(
    private val repository: ScrapeRepository
) {
    /**
     * A successful fetch always reports input as original_url; a null result becomes a guess
     * titled with input.
     */
    suspend fun search(input: String) = when (
        val result = repository.scope
            .execute(
                repository.dispatcher,
                true,
                ScrapeFetchCoroutine(repository, input)
            )
    ) {
        is ApiSuccess -> ApiSuccess(
            result.value?.copy(original_url = input) ?: GuessedScrape(
                title = input,
                original_url = input
            )
        )
        is ApiFailure -> ApiFailure(result.code)
    }
}
