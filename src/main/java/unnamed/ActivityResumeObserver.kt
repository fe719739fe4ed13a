/*
 * Runs a MainActivityCollector for the activity each time it reaches RESUMED, and
 * repeatOnLifecycle cancels that run whenever the activity drops below RESUMED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telsavia.telsavia.MainActivity
import kotlinx.coroutines.CoroutineScope

class ActivityResumeObserver(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) { MainActivityCollector(activity)() }
    }
}
