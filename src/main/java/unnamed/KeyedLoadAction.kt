package unnamed

class KeyedLoadAction(private val repository: FollowingFetcher, private val key: String) {
    /**
     * Fetches the following list for the key given at construction.
     */
    suspend operator fun invoke(): Any? = repository.dataSource.fetchFollowing(key)
}
