/*
 * Runs the fragment's doInvoke each time its view lifecycle reaches STARTED, and cancels that work
 * whenever the lifecycle falls below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telsavia.telsavia.ui.splash.V9Fragment
import kotlinx.coroutines.CoroutineScope

class SplashRepeatOnStartCoroutine(
    val fragment: V9Fragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.doInvoke()
        }
    }
}
