package unnamed

import com.telsavia.telsavia.ui.component.screen.menu.AboutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The About screen's debug switch: turns the debug (dev screen) mode on or off. */
class AboutToggleLambda(private val model: AboutViewModel, private val enabled: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.debugEnabled.value = enabled
    }
}
