package unnamed

class KeyedLoadAction(private val repository: FollowingFetcher, private val key: String) : suspend () -> Any? {
    /**
     * Unfollows the profile given at construction.
     */
    override suspend operator fun invoke(): Any? = repository.delegate.unfollow(key)
}
