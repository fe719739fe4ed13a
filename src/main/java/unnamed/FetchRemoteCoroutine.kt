package unnamed

/**
 * An invokable object wrapper for a suspended remote call to the authentication service.
 */
class FetchRemoteCoroutine(
    val repository: AnonymousAuthRepository,
    val url: String,
    val token: String
) : suspend () -> Any? {
    /**
     * Only url and token are sent; the other five arguments are null.
     */
    override suspend fun invoke(): Any? =
        repository.service.request(url, null, null, token, null, null, null)
}
