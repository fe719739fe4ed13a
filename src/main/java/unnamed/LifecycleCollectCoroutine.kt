/*
 * Each time the fragment reaches STARTED, the view model is initialised with the current account
 * id, or with null.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telsavia.telsavia.ui.splash.V9Fragment

suspend fun lifecycleCollectCoroutine(fragment: V9Fragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.init(fragment.viewModel.getCurrentAccount()?.id)
    }
}
