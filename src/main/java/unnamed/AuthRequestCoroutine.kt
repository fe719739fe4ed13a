package unnamed

import com.telsavia.telsavia.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The switch-account step came back OK while the sign-in waited for it (MainActivityCallback's
 * contact launcher): the sign-in is requested afresh, for the account to switch to.
 */
class AuthRequestCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.delegate.reset()
        activity.delegate.startAuth(true)
    }
}
