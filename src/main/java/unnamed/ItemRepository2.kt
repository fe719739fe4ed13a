package unnamed

/**
 * A collection's sharing calls (SuspendingDelegate, over NetworkRepository): its invite code, a contributor's role,
 * inviting people, removing one.
 */
interface ItemRepository2 {
    /** The invite code of the collection [url], a new one when [flag]. */
    suspend fun requestByUrl(url: String, flag: Boolean): Any?

    /** Gives [second] the [role] in the collection [first]. */
    suspend fun assignRole(first: String, second: String, role: Role): Any?

    /** Invites the people [list] (handles), or else [second] (an e-mail address), to the collection [first]. */
    suspend fun fetchItems(first: String, list: List<*>?, second: String?): Any?

    /** Removes the person [second], or else the invited e-mail [third], from the collection [first]. */
    suspend fun submit(first: String, second: String?, third: String?): Any?
}

class RequestByUrlCoroutine(val owner: SuspendingDelegate, val url: String, val flag: Boolean, unused: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.delegate.fetchStringResult(url, flag)
}

class AssignRoleCoroutine(val owner: SuspendingDelegate, val first: String, val second: String, val role: Role, unused: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.delegate.checkCollectionRole(first, second, role)
}

class FetchItemsCoroutine(val owner: SuspendingDelegate, val first: String, val list: List<*>?, val second: String?, unused: Any?) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = owner.delegate.verifyListMatches(first, list as List<String>?, second)
}

class SubmitCoroutine(val owner: SuspendingDelegate, val first: String, val second: String?, val third: String?, unused: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.delegate.isItemShared(first, second, third)
}
