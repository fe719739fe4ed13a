/*
 * Casts the model's viewing user to ProfileSource and collects its refresh status flow, passing
 * each update to RefreshStatusHandler.
 */
package unnamed

import com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel

class AboutLoader(private val model: AboutViewModel) {

    suspend operator fun invoke() {

        val userSource = model.viewingUser as ProfileSource

        // react to refresh status updates
        CoroutineUtils.collectWith(userSource.refreshStatusFlow, RefreshStatusHandler(model, null))
    }
}
