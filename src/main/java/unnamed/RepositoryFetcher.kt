package unnamed

class RepositoryFetcher(
        private val repository: InviteRepository,
        private val name: String, private val refresh: Boolean
) {
    /**
     * Returns the collection's invite code as fetchStringResult gives it; name and refresh are passed through unchanged.
     */
    suspend operator fun invoke() = repository.api.fetchStringResult(name, refresh)
}
