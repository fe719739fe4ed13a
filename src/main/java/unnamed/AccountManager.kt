package unnamed

/**
 * The signed-in session as the rest of the app sees it. UserSessionManager is the implementation;
 * callers cast to it for its other operations.
 */
interface AccountManager {
    /**
     * The spaces the user [userId] can act in: their own first, then the others; null when none is
     * known. [refresh] reloads them from the server.
     */
    suspend fun reloadUserScopes(userId: String?, status: RefreshStatus, refresh: Boolean): Pair<AccountScope, List<AccountScope>>?
}
