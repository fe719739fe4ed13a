/*
 * Passes the activity and a ResumedActivityBlock to CoroutineUtils.repeatOnLifecycle with RESUMED
 * as the state.
 */
package unnamed

import com.telsavia.telsavia.MainActivity

class ActivityResumeJob(private val activity: MainActivity) {
    suspend fun run() {
        CoroutineUtils.repeatOnLifecycle(activity, ResumeState.RESUMED, ResumedActivityBlock(activity, null))
    }
}
