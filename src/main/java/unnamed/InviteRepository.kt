package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.DeletedCache as Logger3
import unnamed.ErrorResponse2 as ErrorInfo
import unnamed.SafeCaller as CallRunner
import unnamed.ScopeStateHolder as AccountProvider
import unnamed.ServiceResult as Result2
import unnamed.ServiceSuccess as Success
import unnamed.SuspendingDelegate as DefaultItemRepository
import unnamed.SharingApi as ItemRepository2

/**
 * A collection's sharing (the DI's createDeletedContentRepository): its invite code, inviting people, removing one,
 * leaving it - each through the safe caller on [dispatcher].
 */
open class InviteRepository(
    api: DefaultItemRepository,
    val store: AccountProvider,
    dispatcher: CoroutineDispatcher,
    val logger: Logger3,
    val monitor: CallRunner,
) {
    val api: ItemRepository2 = api
    val dispatcher: CoroutineContext = dispatcher

    suspend fun fetchSession(id: String, secure: Boolean): Result2 {
        // A Success whose data is null is turned into ErrorInfo(2504), so callers never see a
        // Success carrying null.
        return when (val result = monitor.safeApiCallOnScope(dispatcher, true) { RepositoryFetcher(this, id, secure)() }) {
            is Success -> result.data?.let { Success(it) }
                ?: ErrorInfo(2504)
            is ErrorInfo -> result
        }
    }

    suspend fun fetchList(collectionId: String, contacts: List<*>?, emailAddress:String?): Result2 {
        return when (val result = monitor.safeApiCallOnScope(dispatcher, true) { @Suppress("UNCHECKED_CAST") api.verifyListMatches(collectionId, contacts as List<String>?, emailAddress) }) {
            is Success -> Success(result.data)
            is ErrorInfo -> result
        }
    }

    suspend fun fetchStatus(session: String, sig:String?, scope:String?) : Result2{
        // Success(true) only when the server confirmed the removal; a refusal is Success(false),
        // a failed call the original error.
        return when(val result = monitor.safeApiCallOnScope(dispatcher, true) { api.isItemShared(session, sig, scope) }) {
            is ErrorInfo -> result
            is Success -> Success(result.data == true)
        }
    }


    suspend fun fetchItem(id:String): Result2{
        // Like fetchStatus, any success becomes Success(true) and errors pass through unchanged.
        return when(val result = monitor.safeApiCallOnScope(dispatcher, true) { api.isItemShared(id, store.getSession().userId, null) }){
            is ErrorInfo -> result
            is Success -> Success(true)
        }
    }
}
