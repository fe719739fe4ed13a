package unnamed

import unnamed.Account2 as CollectionRef

final class ScopeLoadSuspendLambda(private val repository: AccountScopeRepository, private val scope: CollectionRef) {

    suspend fun invokeSuspend(): Any? {
        // Whatever insertAccountScope returns is passed back untyped as the lambda's result.
        return repository.insertAccountScope(scope)
    }
}
