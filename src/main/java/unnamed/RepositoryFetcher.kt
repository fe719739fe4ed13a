package unnamed

class RepositoryFetcher(
        private val repository: InviteRepository,
        private val name: String, private val refresh: Boolean
) {
    /**
     * Returns whatever fetchRepo returns; name and refresh are passed through unchanged.
     */
    suspend operator fun invoke() = repository.api.fetchRepo(name, refresh)
}
