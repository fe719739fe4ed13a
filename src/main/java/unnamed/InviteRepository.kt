package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A collection's sharing (the DI's createDeletedContentRepository): its invite code, inviting people, removing one,
 * leaving it - each through the safe caller on [dispatcher].
 */
open class InviteRepository(
    api: SuspendingDelegate,
    val viewingUser: ScopeStateHolder,
    dispatcher: CoroutineDispatcher,
    val deletedCache: DeletedCache,
    val safeCaller: SafeCaller,
) {
    val api: SharingApi = api
    val dispatcher: CoroutineContext = dispatcher

    suspend fun fetchSession(id: String, secure: Boolean): ServiceResult {
        // A ServiceSuccess whose data is null is turned into ErrorResponse2(2504), so callers never see a
        // ServiceSuccess carrying null.
        return when (val result = safeCaller.safeApiCallOnScope(dispatcher, true) { RepositoryFetcher(this, id, secure)() }) {
            is ServiceSuccess -> result.data?.let { ServiceSuccess(it) }
                ?: ErrorResponse2(2504)
            is ErrorResponse2 -> result
        }
    }

    suspend fun fetchList(collectionId: String, contacts: List<*>?, emailAddress:String?): ServiceResult {
        return when (val result = safeCaller.safeApiCallOnScope(dispatcher, true) { @Suppress("UNCHECKED_CAST") api.verifyListMatches(collectionId, contacts as List<String>?, emailAddress) }) {
            is ServiceSuccess -> ServiceSuccess(result.data)
            is ErrorResponse2 -> result
        }
    }

    suspend fun fetchStatus(session: String, sig:String?, scope:String?) : ServiceResult{
        // ServiceSuccess(true) only when the server confirmed the removal; a refusal is ServiceSuccess(false),
        // a failed call the original error.
        return when(val result = safeCaller.safeApiCallOnScope(dispatcher, true) { api.isItemShared(session, sig, scope) }) {
            is ErrorResponse2 -> result
            is ServiceSuccess -> ServiceSuccess(result.data == true)
        }
    }


    suspend fun fetchItem(id:String): ServiceResult{
        // Like fetchStatus, ServiceSuccess(true) only when the server confirmed the leave; a refusal is
        // ServiceSuccess(false), and errors pass through unchanged.
        return when(val result = safeCaller.safeApiCallOnScope(dispatcher, true) { api.isItemShared(id, viewingUser.getSession().userId, null) }){
            is ErrorResponse2 -> result
            is ServiceSuccess -> ServiceSuccess(result.data == true)
        }
    }
}
