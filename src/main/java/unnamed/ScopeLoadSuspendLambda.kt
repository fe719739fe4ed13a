/*
 * Inserts one account scope through the repository and returns whatever that insert returns.
 */
package unnamed


final class ScopeLoadSuspendLambda(private val repository: AccountScopeRepository, private val scope: AccountScope) {

    suspend fun invokeSuspend(): Any? {
        return repository.insertAccountScope(scope)
    }
}
