/*
 * Runs MainActivityResumedBlock each time the activity is resumed, cancelling it when the activity
 * leaves that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telsavia.telsavia.MainActivity

class MainActivityResumeJob(
    private val mainActivity: MainActivity
) {

    suspend fun run() {
        mainActivity.repeatOnLifecycle(Lifecycle.State.RESUMED, MainActivityResumedBlock(mainActivity))
    }
}
