package unnamed

import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * An invokable object wrapper that will reset dialog view flags after a short delay.
 */
class DelayedFlagResetCoroutine(
    val model: CreateCollectionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // After a 20 ms pause the create dialog is shown, then the name dialog is hidden.
        delay(DELAY_MS)
        model.showCreateDialog.update { true }
        model.showNameDialog.update { false }
    }

    private companion object {
        const val DELAY_MS = 20L
    }
}
