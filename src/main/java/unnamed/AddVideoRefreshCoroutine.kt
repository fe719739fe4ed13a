/*
 * Refetches the view model's quota, calling fetchQuota with true.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.menu.AddVideoViewModel

suspend fun AddVideoViewModel.addVideoRefreshCoroutine() {
    quota.fetchQuota(true)
}
