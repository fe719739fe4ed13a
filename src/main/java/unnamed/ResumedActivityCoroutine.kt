/*
 * Runs installExceptionHandlerCoroutine whenever the activity reaches RESUMED, and cancels it when
 * the activity drops below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telsavia.telsavia.SaveActivity

suspend fun resumedActivityCoroutine(activity: SaveActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        activity.installExceptionHandlerCoroutine()
    }
}
