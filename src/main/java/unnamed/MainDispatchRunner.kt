/*
 * Suspends inside a pointer input scope until the first pointer goes down, then returns that
 * change.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class MainDispatchRunner() {
    suspend fun AwaitPointerEventScope.run(): PointerInputChange {
        // false lets a down already consumed by others still count.
        return awaitFirstDown(false, PointerEventPass.Main)
    }
}
