package unnamed

import com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The About screen's tracking-consent switch: stores the consent with the analytics logger and shows it. */
class TrackingAllowedUpdater(private val model: AboutViewModel, private val allowed: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.analyticsManager.setLogEnabled(allowed)
        model.viewerState.value = model.analyticsManager.logEnabled.get()
    }
}
