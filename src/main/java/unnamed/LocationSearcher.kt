/*
 * Fetches the input through the repository's safe caller on its dispatcher. Success data is copied
 * with the input, or a new ScrapeData is built from the input when there is none. Errors keep only
 * their code.
 */
package unnamed


class LocationSearcher(
    private val repository: ScrapeRepository
) {
    suspend fun search(input: String) = when (
        val result = repository.safeCaller
            .safeApiCallOnScope(
                repository.dispatcher,
                true
            ) { repository.fetch(input) }
    ) {
        is ServiceSuccess -> ServiceSuccess(
            (result.data as ScrapeData?)?.let { ScrapeData.`copy$default`(it, input, null, 55) } ?: ScrapeData(
                input, null, null,
                input, null, 22
            )
        )
        is ErrorResponse2 -> ErrorResponse2(result.code)
    }
}
