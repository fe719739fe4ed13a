/*
 * Refreshes an account's access token when it expires within five minutes. Only one caller works
 * at a time. A caller that can't take the single permit waits 10 ms and retries. Error reporting
 * is turned off while it works. The finally block releases the permit and turns reporting back on
 * at every exit.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.TimeUnit

class TokenRefresher(
    private val authRepository: ZoomTokenManager,
    private val  viewingUser: ScopeStateHolder,
    private val errorLog: ErrorLog
) {
    private val refreshLimiter = Semaphore(1)

    suspend fun refreshIfExpiring(accountId: AccountId?): AccountId? {
        if(!refreshLimiter.tryAcquire()) {
            delay(10)
            return refreshIfExpiring(accountId)
        }
        try {
            (errorLog as? ErrorReporter)?.enabled?.set(false)
            // A null accountId falls back to the primary source's current state.
            val r = accountId?:viewingUser.primarySource.currentState

            if (r.token == null) {
                return r
            }
            // An expiry that can't be read returns r unchanged. For example, an expiry at now plus
            // 4 minutes is before now plus 5, so the token is refreshed.
            val shouldRefresh = r.parseAccessToken()?.expiresAt
                ?.let { it.time < System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5) }?:return r

            if (shouldRefresh) {
                val refreshTokenResult = authRepository.refreshAccessToken(r.refreshToken)
                errorLog.handleResult(refreshTokenResult, "on token refresh")
                // If the result isn't a ServiceSuccess or its data is null, the stored state is
                // left as is and the old r is returned.
                val check = (refreshTokenResult as? ServiceSuccess)?.data as AccountId? ?: return r
                viewingUser.primarySource.updateState(check)
                return check
            }
            return r
        } finally {
            refreshLimiter.release()
            (errorLog as? ErrorReporter)?.enabled?.set(true)
        }
    }
}
